/*
 * Shows each Obj_Data item from a list the caller supplies as a row with its title, a rounded
 * image that Glide loads from the stored file URL plus the item's image path, and the number of
 * records that DbAdapter.SELECT_LISTCourse returns for that item. setData must run before the
 * adapter is used, because getItemCount, clear and binding all read that list directly. Tapping a
 * row opens Act_Offline_Course with the item's uuid and title as extras.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.content.Context;
import android.content.Intent;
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
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder> {

    private Context continst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * Shared by all rows and replaced on every bind, so it only holds the result for the row bound
     * last.
     */
    private List<Obj_Data> obj_courses;
    private DbAdapter dbAdapter;

    /**
     * The database and preference helpers are made once per adapter; the list stays null until
     * setData is called.
     */
    public Adapter_Offline_Train(Context context, int tag) {
        this.continst = context;
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * Empties the same list object that was passed to setData, so the caller's list is emptied
     * too; no change notification is sent.
     */
    public void clear() {
        listinfo.clear();
    }

    @NonNull
    public List<Obj_Data> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        setSize(holder);
        obj_courses = new ArrayList<>();
        // Each bind opens the database, runs one query keyed by the item uuid and the stored user
        // uuid, then closes it.
        dbAdapter.open();
        obj_courses = dbAdapter.SELECT_LISTCourse(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();
        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The base URL and image path are joined as they are, with no separator added;
        // RoundedCorners(30) rounds the corners by 30 pixels.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);

        // A fixed label followed by the size of the list the query returned.
        holder.tv_count.setText("تعداد فصل دانلود شده : "+obj_courses.size());
        // The listener keeps the position from bind time and reads listinfo again when the row is
        // clicked.
        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent2 = new Intent(continst, Act_Offline_Course.class);
                intent2.putExtra("uuid_training", listinfo.get(position).getUuid());
                intent2.putExtra("train_name", listinfo.get(position).getTitle());
                continst.startActivity(intent2);
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(itemView);
    }

    /**
     * Stores the reference without copying it or notifying the RecyclerView.
     */
    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count)
        public TextView tv_count;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // If binding throws, the exception is only printed and the view fields stay null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Sizes the image from the screen size value, for example 1080 gives a height of 270 and a
     * width of 360.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        layoutParams.width = Global.getSizeScreen(continst) / 3;
        holder.iv_image.setLayoutParams(layoutParams);
    }

}
