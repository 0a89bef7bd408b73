package garvidor.companyapp.training.PushNotification;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Getpush extends AppCompatActivity {
}
