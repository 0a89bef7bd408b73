package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Adapters;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_SendType {
    public static class ItemViewHolder {
    }

    public static void onItemClick(ItemViewHolder holder, View view) {
    }
}
