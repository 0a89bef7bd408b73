package webinar.list;

import androidx.appcompat.app.AppCompatActivity;

public class WebinarActivity extends AppCompatActivity {
}
