package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Message;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Message extends AppCompatActivity {
}
