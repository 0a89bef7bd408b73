package garvidor.companyapp.training.Base_Partion.Introduce.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog_SendPhone extends AppCompatActivity {
}
