package webinar.category;

import androidx.appcompat.app.AppCompatActivity;

public class WebinarCategoryActivity extends AppCompatActivity {
}
