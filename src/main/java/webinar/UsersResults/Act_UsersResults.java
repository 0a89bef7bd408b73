package webinar.UsersResults;

import androidx.appcompat.app.AppCompatActivity;

public class Act_UsersResults extends AppCompatActivity {
}
