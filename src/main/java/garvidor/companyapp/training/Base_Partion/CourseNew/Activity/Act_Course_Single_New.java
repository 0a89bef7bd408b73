package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Course_Single_New extends AppCompatActivity {
    private static Act_Course_Single_New instance;

    public static Act_Course_Single_New getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
}
