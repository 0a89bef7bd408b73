package garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Act_List_Buy_Packet extends AppCompatActivity {
}
