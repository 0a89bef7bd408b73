package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Discuss.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_DisscussTab {
    public static class ViewHolder {
        public static void onTabClick(ViewHolder holder, View view) {
        }
    }
}
