package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Training_Single extends AppCompatActivity {
    private static Act_Training_Single instance;

    public static Act_Training_Single getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
}
