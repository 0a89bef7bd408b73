package webinar.single;

import androidx.appcompat.app.AppCompatActivity;

public class WebinarSingleActivity extends AppCompatActivity {
}
