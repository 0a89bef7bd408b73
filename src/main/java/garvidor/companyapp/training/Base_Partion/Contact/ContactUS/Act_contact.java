package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import androidx.appcompat.app.AppCompatActivity;

public class Act_contact extends AppCompatActivity {
}
