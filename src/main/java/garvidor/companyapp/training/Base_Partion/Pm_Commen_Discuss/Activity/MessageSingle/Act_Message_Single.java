package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.MessageSingle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Message_Single extends AppCompatActivity {
}
