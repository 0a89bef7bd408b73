package garvidor.companyapp.training.Base_Partion.Search.adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_SearchTab {
    public static class ViewHolder {
        public static void onTabClick(ViewHolder holder, View view) {
        }
    }
}
