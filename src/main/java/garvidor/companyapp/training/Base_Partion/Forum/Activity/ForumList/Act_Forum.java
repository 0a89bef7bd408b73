package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumList;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Forum extends AppCompatActivity {
}
