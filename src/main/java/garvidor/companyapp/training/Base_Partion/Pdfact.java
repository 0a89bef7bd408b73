package garvidor.companyapp.training.Base_Partion;

import androidx.appcompat.app.AppCompatActivity;

public class Pdfact extends AppCompatActivity {
}
