/*
 * Binds a list of Obj_Data items to card rows that show an image, a title, a subtitle, a price and
 * an optional progress bar. The list comes from setData, and every count and bind reads it, so
 * setData must run before the RecyclerView asks for items. The type string given at construction
 * decides which subtitle a row shows and which activity a tap opens. Rows of type "train" also get
 * a struck-through ex_price. Shared preferences supply the image URL prefix and the percent-mode
 * flag.
 */
package garvidor.companyapp.training.Base_Partion.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.R;

public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.Viewholder> {
    /**
     * Holds the caller's list reference as passed to setData, so clear() and getData() act on that
     * same list object.
     */
    private List<Obj_Data> listinfo;
    /**
     * Replaced with a new instance on every bind, so the field only keeps the most recent one.
     */
    private Number_Formater_Aln number_formater_aln;
    /**
     * Holds the price string of the row most recently bound and is only read inside
     * onBindViewHolder.
     */
    private String price;
    private Context context;
    /**
     * Compared against "train" in onBindViewHolder, and any other value takes the shop-product
     * branch.
     */
    private String type;
    /**
     * Created once per adapter from the context and read on every bind and every click.
     */
    private ClsSharedPreference sharedPreference;

    public Adapter_TrainsProduct_All(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the shared list in place without notifying observers, so the caller must trigger the
     * refresh.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder viewholder, final int position) {
        // A percent of -1 or lower hides the progress section. For example, a percent of 40 shows
        // "%40" and sets the bar's progress to 40.
        if (listinfo.get(position).getPercent() > -1) {
            viewholder.ll_present.setVisibility(View.VISIBLE);
            viewholder.viewMiddle.setVisibility(View.VISIBLE);
            viewholder.tv_present.setText("%" + listinfo.get(position).getPercent());
            viewholder.progressbar.setProgress(listinfo.get(position).getPercent());
        } else {
            viewholder.ll_present.setVisibility(View.GONE);
            viewholder.viewMiddle.setVisibility(View.GONE);
        }
        number_formater_aln = new Number_Formater_Aln();
        // The image URL is the stored file URL prefix followed by the item's image path. The
        // placeholder shows until loading finishes, and dontAnimate disables Glide's transition.
        Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder).dontAnimate().into(viewholder.ivItemTrainsAllTrains);
        android.view.ViewGroup.LayoutParams layoutParams = viewholder.ivItemTrainsAllTrains.getLayoutParams();
        // The size is derived with integer division from Global.getSizeScreen. For example, a
        // value of 1080 gives a width of 360 and a height of 270.
        layoutParams.width = Global.getSizeScreen(context) / 3;
        layoutParams.height = Global.getSizeScreen(context) / 4;
        viewholder.ivItemTrainsAllTrains.setLayoutParams(layoutParams);
        viewholder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());

        price = listinfo.get(position).getPrice();
        // Recycled holders keep their old visibility, so the struck-through view is hidden first
        // and only the discount branch shows it again.
        viewholder.tv_display_price.setVisibility(View.GONE);
        // "0" is free, "-2" is already registered, "-1" and "-3" hide the price
        switch (price) {
            case "0":
                viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                viewholder.tvPriceItemTrainsAllTrains.setText("رایگان");
                break;
            case "-1":
                viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            case "-2":
                viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                viewholder.tvPriceItemTrainsAllTrains.setText("ثبت نام شده");
                break;
            case "-3":
                viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            default:
                viewholder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                // When a discount applies, the discounted price goes in the main view and the full
                // price appears struck through. Both are passed through GetMoneyFormat and
                // replaceEngToArb and followed by the currency word.
                if (listinfo.get(position).getDiscount_percent() > 0) {
                    viewholder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " " + "تومان");
                    viewholder.tv_display_price.setVisibility(View.VISIBLE);
                    viewholder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " " + "تومان");
                    // setPaintFlags replaces all paint flags with strike-through alone instead of
                    // adding it to the existing ones.
                    viewholder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    viewholder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " " + "تومان");
                }

                break;
        }
        // For training rows this block overrides whatever the price switch did to the
        // struck-through view. It is shown only when ex_price is longer than one character, so a
        // value like "0" hides it even after a discount.
        if (type.equals("train")) {
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {
                viewholder.tv_display_price.setVisibility(View.VISIBLE);
                viewholder.tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                viewholder.tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " " + "تومان");
            } else {
                viewholder.tv_display_price.setVisibility(View.GONE);
            }
        }
        if (type != null && type.equals("train")) {
            viewholder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());
            // Each bind installs a new listener that captures this bind's position, so a recycled
            // card opens the item it currently shows.
            viewholder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // The percent flag is read at click time, so a change in preferences takes
                    // effect without rebinding.
                    if (sharedPreference.get_Percent_Active()) {
                        intent = new Intent(context, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                    }
                    // Both click targets receive the item's uuid under the same "product_uuid"
                    // key.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        } else {
            // Non-training rows show the category title and open the shop product screen.
            viewholder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCategory_title());
            viewholder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });


        }
    }


    /**
     * Stores the reference without notifying observers, so the caller must refresh the view.
     */
    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }


    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v;
        // The view is inflated without attaching to the parent, because the RecyclerView attaches
        // it itself.
        v = LayoutInflater.from(context).inflate(R.layout.item_trains_alltrains, viewGroup, false);
        return new Viewholder(v);
    }


    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tvPriceItemTrainsAllTrains;
        @BindView(R.id.tv_display_price)
        public TextView tv_display_price;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.viewMiddle)
        public View viewMiddle;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; this must happen before onBindViewHolder
            // touches any of them.
            ButterKnife.bind(this, itemView);

        }


    }
}
