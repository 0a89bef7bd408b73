package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Register;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Register extends AppCompatActivity {
}
