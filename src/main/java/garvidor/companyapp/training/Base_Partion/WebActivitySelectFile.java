package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivitySelectFile extends AppCompatActivity {
}
