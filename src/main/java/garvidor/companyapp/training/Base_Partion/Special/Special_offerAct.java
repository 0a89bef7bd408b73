package garvidor.companyapp.training.Base_Partion.Special;

import androidx.appcompat.app.AppCompatActivity;

public class Special_offerAct extends AppCompatActivity {
}
