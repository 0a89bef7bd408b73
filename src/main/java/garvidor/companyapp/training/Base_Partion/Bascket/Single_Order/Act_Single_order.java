package garvidor.companyapp.training.Base_Partion.Bascket.Single_Order;

import androidx.appcompat.app.AppCompatActivity;

public class Act_Single_order extends AppCompatActivity {
}
