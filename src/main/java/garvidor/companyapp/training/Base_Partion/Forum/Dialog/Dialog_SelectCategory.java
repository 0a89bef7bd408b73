package garvidor.companyapp.training.Base_Partion.Forum.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog_SelectCategory extends AppCompatActivity {
}
