package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Training_Single_Percent extends AppCompatActivity {
}
