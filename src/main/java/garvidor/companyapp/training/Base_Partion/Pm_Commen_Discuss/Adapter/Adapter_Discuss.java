package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_Discuss {
    public static class ItemViewHolder {
    }

    public static void c(Adapter_Discuss adapter, int position, View view) {
    }

    public static void f(Adapter_Discuss adapter, int position, View view) {
    }

    public static void g(Adapter_Discuss adapter, int position, View view) {
    }

    public static void e(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
    }

    public static void i(Adapter_Discuss adapter, int position, ItemViewHolder holder, View view) {
    }
}
