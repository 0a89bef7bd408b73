package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Forum_Create extends AppCompatActivity {
}
