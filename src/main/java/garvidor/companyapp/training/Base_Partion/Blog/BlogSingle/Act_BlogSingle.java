package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import androidx.appcompat.app.AppCompatActivity;

public class Act_BlogSingle extends AppCompatActivity {
}
