package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

// one card of a home section (image, title, price). "offline" cards are the placeholders shown before
// the panel answers: their image is a drawable id.
public class MainItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv_image;
    public TextView tv_title;
    public TextView tv_price;

    public MainItemViewHolder(@NonNull View itemView) {
        super(itemView);
        iv_image = itemView.findViewById(R.id.iv_image);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_price = itemView.findViewById(R.id.tv_price);
    }

    public static MainItemViewHolder create(ViewGroup parent) {
        return new MainItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false));
    }

    public static void loadImage(Context context, String type, String path, ImageView into) {
        if ("offline".equals(type))
            into.setImageResource(Integer.parseInt(path));
        else
            Glide.with(context).load(new ClsSharedPreference(context).get_file_url() + path)
                    .placeholder(R.drawable.ic_placholder).transform(new RoundedCorners(20)).dontAnimate().into(into);
    }

    // "0" free, "-2" bought, a number its price in toman; nothing for the rest
    public static String priceLabel(String price) {
        if ("0".equals(price))
            return "رایگان";
        if ("-2".equals(price))
            return "ثبت نام شده";
        if (price == null || !price.matches("\\d+"))
            return null;
        Number_Formater_Aln aln = new Number_Formater_Aln();
        return aln.replaceEngToArb(aln.GetMoneyFormat(price)) + " تومان";
    }

    public void bind(Context context, String type, String image, String title, String price, View.OnClickListener click) {
        iv_image.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null)
            loadImage(context, type, image, iv_image);
        tv_title.setText(title);
        tv_price.setText(price);
        tv_price.setVisibility(price == null ? View.GONE : View.VISIBLE);
        itemView.setOnClickListener("offline".equals(type) ? null : click);
    }
}
