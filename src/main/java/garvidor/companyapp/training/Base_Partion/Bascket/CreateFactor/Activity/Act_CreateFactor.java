package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_CreateFactor extends AppCompatActivity {
}
