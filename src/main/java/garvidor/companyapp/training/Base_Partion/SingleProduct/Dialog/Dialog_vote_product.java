package garvidor.companyapp.training.Base_Partion.SingleProduct.Dialog;

import androidx.appcompat.app.AppCompatActivity;

public class Dialog_vote_product extends AppCompatActivity {
}
