package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog_EditProfile extends AppCompatActivity {
}
