package garvidor.companyapp.training.Base_Partion.Contact;

import androidx.appcompat.app.AppCompatActivity;

public class Act_WebView extends AppCompatActivity {
}
