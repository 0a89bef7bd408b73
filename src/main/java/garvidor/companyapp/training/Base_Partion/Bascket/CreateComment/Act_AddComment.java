package garvidor.companyapp.training.Base_Partion.Bascket.CreateComment;

import androidx.appcompat.app.AppCompatActivity;

public class Act_AddComment extends AppCompatActivity {
}
