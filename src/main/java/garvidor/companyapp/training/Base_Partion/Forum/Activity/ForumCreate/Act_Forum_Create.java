package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Forum_Create extends AppCompatActivity {
    private static Act_Forum_Create instance;

    // the open screen, or null: Dialog_Ok closes it after a send
    public static Act_Forum_Create getInstance() {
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
