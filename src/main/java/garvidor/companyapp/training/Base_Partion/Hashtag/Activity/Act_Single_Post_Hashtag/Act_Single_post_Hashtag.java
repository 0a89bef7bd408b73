package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Single_post_Hashtag extends AppCompatActivity {
}
