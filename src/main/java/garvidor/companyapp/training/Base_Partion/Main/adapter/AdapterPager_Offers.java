package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

// pages of the special offers
public class AdapterPager_Offers extends AdapterPager_Slider {

    public AdapterPager_Offers(Context context, String type) {
        super(context, type);
    }
}
