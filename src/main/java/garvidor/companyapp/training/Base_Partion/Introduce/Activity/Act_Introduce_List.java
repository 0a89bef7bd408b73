package garvidor.companyapp.training.Base_Partion.Introduce.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Introduce_List extends AppCompatActivity {
}
