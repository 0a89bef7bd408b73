package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_Single_Channel {
    public static void onItemClick(Adapter_Single_Channel adapter, View view) {
    }
}
