package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_add_new_address extends AppCompatActivity {
}
