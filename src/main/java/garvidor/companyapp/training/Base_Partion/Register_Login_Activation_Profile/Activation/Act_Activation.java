package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Activation;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Activation extends AppCompatActivity {
}
