package webinar.UserComment;

import androidx.appcompat.app.AppCompatActivity;

public class Act_UserComments extends AppCompatActivity {
}
