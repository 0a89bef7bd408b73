package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_Answer {
    public static void onItemClick(Adapter_Answer adapter, View view) {
    }
}
