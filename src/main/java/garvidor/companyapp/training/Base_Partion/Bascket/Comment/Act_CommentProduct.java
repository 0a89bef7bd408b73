package garvidor.companyapp.training.Base_Partion.Bascket.Comment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_CommentProduct extends AppCompatActivity {
    private static Act_CommentProduct instance;

    // the open screen, or null: Dialog_Ok closes it after a send
    public static Act_CommentProduct getInstance() {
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
