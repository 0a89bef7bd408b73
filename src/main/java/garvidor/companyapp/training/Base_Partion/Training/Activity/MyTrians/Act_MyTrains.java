package garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians;

import androidx.appcompat.app.AppCompatActivity;

public class Act_MyTrains extends AppCompatActivity {
}
