package webinar.single;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class WebinarSingleActivity extends AppCompatActivity {
    private static WebinarSingleActivity instance;

    public static WebinarSingleActivity getInstance() {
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
