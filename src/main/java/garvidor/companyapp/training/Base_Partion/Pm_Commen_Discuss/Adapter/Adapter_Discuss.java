package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_Discuss {
    public static class ItemViewHolder {
    }

    public static void onThirdClick(Adapter_Discuss adapter, int position, View view) {
    }

    public static void onFirstClick(Adapter_Discuss adapter, int position, View view) {
    }

    public static void onSecondClick(Adapter_Discuss adapter, int position, View view) {
    }

    public static void onFirstHolderClick(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
    }

    public static void onSecondHolderClick(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
    }
}
