package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Training_Single extends AppCompatActivity {
}
