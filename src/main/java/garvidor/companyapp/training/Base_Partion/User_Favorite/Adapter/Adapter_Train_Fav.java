/*
 * Shows a user's favourite trainings as a RecyclerView list. Each row has a screen-scaled image, a
 * title, a price line driven by special price codes and an optional struck-through earlier price.
 * setData must supply the list before display. onBindViewHolder formats each Obj_Data with
 * Number_Formater_Aln and loads the image from the base URL kept in preferences. A row click opens
 * a training screen chosen by the stored percent flag and passes along the item's uuid.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_Train_Fav extends RecyclerView.Adapter<Adapter_Train_Fav.ViewHolder> {
    private Context continst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * These fields are refilled on every bind, so price only holds the string of the row bound
     * last.
     */
    private Number_Formater_Aln number_formater_aln;
    private String price;
    /**
     * The preference wrapper is built once here and supplies the base file URL and the percent
     * flag for every row.
     */
    public Adapter_Train_Fav(Context continst) {
        this.continst = continst;
        sharedPreference= new ClsSharedPreference(continst);
    }

    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so setData must come before the RecyclerView
        // asks for the count.
        return listinfo.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new formatter is made on each bind and serves both price lines below.
        number_formater_aln=new Number_Formater_Aln();
        ViewGroup.LayoutParams params = holder.iv_train.getLayoutParams();
        // The image is a quarter of Global.getSizeScreen tall and a third of it wide, so a value
        // of 1080 gives 270 by 360.
        params.height=Global.getSizeScreen(continst)/4;
        params.width=Global.getSizeScreen(continst)/3;
        holder.iv_train.setLayoutParams(params);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        price = listinfo.get(position).getPrice();
        // Visibility is reset first because codes -1 and -3 hide the view, and a recycled row
        // would otherwise stay hidden for a normal price.
        holder.tv_price.setVisibility(View.VISIBLE);
        // The price is matched as text. "0" shows a fixed free label, "-2" a fixed registered
        // label, and "-1" and "-3" hide the line. Any other string goes through GetMoneyFormat and
        // then replaceEngToArb, with the currency word appended.
        switch (price) {
            case "0":
                holder.tv_price.setText("رایگان");
                break;
            case "-1":
                holder.tv_price.setVisibility(View.GONE);
                break;
            case "-2":
                holder.tv_price.setText("ثبت نام شده");
                break;
            case "-3":
                holder.tv_price.setVisibility(View.GONE);
                break;
            default:
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()))+" تومان");
                break;
        }
        // The earlier price appears only when it is non-null and longer than one character. So "0"
        // or an empty string hides it, while "90000" is shown struck through and formatted the
        // same way as the price.
        if(listinfo.get(position).getEx_price()!=null&&listinfo.get(position).getEx_price().length()>1){
            holder.tv_display_price.setVisibility(View.VISIBLE);
            holder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price()))+" تومان");
        }else {
            holder.tv_display_price.setVisibility(View.GONE);
        }
        // The URL is the stored base file URL joined directly to the image path with no separator
        // added, and corners are rounded with radius 30.
        Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder).transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(holder.iv_train);
        // The click reads listinfo at the position bound here. Unlike the file list, it always
        // opens a training screen and sends the item's own uuid under product_uuid.
        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                if(sharedPreference.get_Percent_Active()){
                    intent = new Intent(continst, Act_Training_Single_Percent.class);
                }else {
                    intent = new Intent(continst, Act_Training_Single.class);
                }
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(continst).inflate(R.layout.item_train_fav, parent, false);
        return new ViewHolder(item);
    }
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
    }
    public List<Obj_Data> getData() {
        return listinfo;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;


        /**
         * ButterKnife fills the annotated fields from this view, so item_train_fav must contain
         * every bound id.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
