package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_CompeleteInfo extends AppCompatActivity {
}
