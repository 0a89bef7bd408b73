package garvidor.companyapp.training.Base_Partion.Forum.Adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class Adapter_ForumTab {
    public static class ViewHolder {
        public static void onTabClick(ViewHolder holder, View view) {
        }
    }
}
