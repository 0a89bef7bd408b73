package garvidor.companyapp.training.Base_Partion.PlayFile;

import androidx.appcompat.app.AppCompatActivity;

public class Act_PlayFilePro extends AppCompatActivity {
}
