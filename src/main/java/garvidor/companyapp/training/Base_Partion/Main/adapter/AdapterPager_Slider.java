package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

// pages of slider images; a tap opens what the slide points at
public class AdapterPager_Slider extends PagerAdapter {
    protected final Context context;
    protected final String type;
    protected List<Obj_Slider> listinfo = new ArrayList<>();

    public AdapterPager_Slider(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<Obj_Slider> list) {
        listinfo = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listinfo.size();
    }

    // a new list replaces every page
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.item_slider, container, false);
        ImageView image = page.findViewById(R.id.iv_image);
        Obj_Slider item = listinfo.get(position);
        MainItemViewHolder.loadImage(context, type, item.getCover(), image);
        if (!"offline".equals(type))
            page.setOnClickListener(v -> Global.IntentMain(context, item.getFile() == null ? -1 : item.getFile().getType(),
                    item.getAction_type(), item.getTarget(), item.getAction_uuid(), item.getFile() == null ? null : item.getFile().getPath()));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
