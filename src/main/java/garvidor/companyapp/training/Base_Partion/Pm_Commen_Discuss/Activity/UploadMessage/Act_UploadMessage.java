package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_UploadMessage extends AppCompatActivity {
    private static Act_UploadMessage instance;

    // the open screen, or null: Dialog_Ok closes it after a send
    public static Act_UploadMessage getInstance() {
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
