package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog_Vote extends AppCompatActivity {
}
