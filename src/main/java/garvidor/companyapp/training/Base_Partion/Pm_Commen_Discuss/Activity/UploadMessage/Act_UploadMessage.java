package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import androidx.appcompat.app.AppCompatActivity;

public class Act_UploadMessage extends AppCompatActivity {
}
