package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.view.View;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class AdapterPager_FreeFile {
    public static void onPageClick(AdapterPager_FreeFile adapter, View view) {
    }
}
