package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_ProfileTab {
    public static class ViewHolder {
        public static void onTabClick(ViewHolder holder, View view) {
        }
    }
}
