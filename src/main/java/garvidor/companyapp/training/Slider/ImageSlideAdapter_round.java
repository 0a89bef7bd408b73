package garvidor.companyapp.training.Slider;

import android.content.Context;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Base_Partion.Main.adapter.AdapterPager_Slider;

// the top slider of the home page, given its slides at once
public class ImageSlideAdapter_round extends AdapterPager_Slider {

    public ImageSlideAdapter_round(Context context, List<Obj_Slider> list, String type) {
        super(context, type);
        listinfo = list;
    }
}
