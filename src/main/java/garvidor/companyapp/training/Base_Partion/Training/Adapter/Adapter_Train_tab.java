package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_Train_tab {
    public static class ViewHolder {
        public static void onTabClick(ViewHolder holder, View view) {
        }
    }
}
