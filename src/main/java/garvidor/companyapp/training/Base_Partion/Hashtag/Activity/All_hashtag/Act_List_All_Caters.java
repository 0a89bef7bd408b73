package garvidor.companyapp.training.Base_Partion.Hashtag.Activity.All_hashtag;

import androidx.appcompat.app.AppCompatActivity;

public class Act_List_All_Caters extends AppCompatActivity {
}
