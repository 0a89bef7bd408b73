package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_User_Favorite extends AppCompatActivity {
}
