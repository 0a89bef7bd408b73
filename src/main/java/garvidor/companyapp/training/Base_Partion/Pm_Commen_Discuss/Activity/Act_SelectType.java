package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_SelectType extends AppCompatActivity {
    private static Act_SelectType instance;

    // the open screen, or null: Dialog_Ok closes it after a send
    public static Act_SelectType getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (instance == this)
            instance = null;
        super.onDestroy();
    }
}
