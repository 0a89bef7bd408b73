package garvidor.companyapp.training.Base_Partion.Blog.Fav_Blog;

import androidx.appcompat.app.AppCompatActivity;

public class Act_FavBlog extends AppCompatActivity {
}
