package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

public class Act_ShowPic_adpter extends AppCompatActivity {
}
