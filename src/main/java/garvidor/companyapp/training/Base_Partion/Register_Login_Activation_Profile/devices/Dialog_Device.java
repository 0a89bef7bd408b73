package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog_Device extends AppCompatActivity {
}
