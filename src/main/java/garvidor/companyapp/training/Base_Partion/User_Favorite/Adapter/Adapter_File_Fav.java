/*
 * Shows a user's favourite files as a RecyclerView list, each row with a screen-scaled thumbnail,
 * a title, a type label and two click targets. The caller hands the list in through setData before
 * the list is displayed. onBindViewHolder then reads each row's Obj_Data and loads its image from
 * the base URL kept in preferences. Both click targets go through doIntent, which opens a detail
 * screen chosen by the item's next level and the stored percent flag.
 */
package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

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

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Adapter_File_Fav extends RecyclerView.Adapter<Adapter_File_Fav.ViewHolder> {
    private Context continst;
    private List<Obj_Data> listinfo;
    private ClsSharedPreference sharedPreference;
    /**
     * The preference wrapper is built once here and reused for every row's image base URL and for
     * the percent flag read on each click.
     */
    public Adapter_File_Fav(Context context, int horizental) {
        this.continst = context;
        sharedPreference= new ClsSharedPreference(context);
    }
    @Override
    public int getItemCount() {
        // listinfo stays null until setData runs, so setData must be called before the
        // RecyclerView asks for the count.
        return listinfo.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        // The thumbnail is sized from Global.getSizeScreen, a quarter of that value tall and a
        // third of it wide, so a value of 1080 gives 270 high by 360 wide.
        params.height=Global.getSizeScreen(continst)/4;
        params.width=Global.getSizeScreen(continst)/3;
        holder.iv_file.setLayoutParams(params);

        // Marking the title selected is what lets a TextView with marquee ellipsizing scroll its
        // text.
        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getTitle());
        // Types 1, 2 and 3 each get their own fixed Persian label, and any other value leaves the
        // label text as it was.
        switch (listinfo.get(position).getFile().getType()){
            case 1:
                holder.tv_Type.setText("فایل ویدیویی");
                break;
            case 2:
                holder.tv_Type.setText("فایل صوتی");
                break;
            case 3:
                holder.tv_Type.setText("فایل متنی");
                break;
        }
        // The URL is the stored base file URL joined directly to the item's path with no separator
        // added, so one of them must carry the slash. Corners are rounded with radius 30 and every
        // cache level is kept.
        Glide.with(continst).load(sharedPreference.get_file_url()+listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder).transform(new RoundedCorners(30))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate().into(holder.iv_file);

        // Both the whole row and the show button open the same screen, and each lambda keeps the
        // position bound here.
        holder.rl_Item.setOnClickListener(view -> doIntent(position));
        holder.tv_show.setOnClickListener(view -> doIntent(position));
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(continst).inflate(R.layout.item_file_fav, parent, false);
        return new ViewHolder(item);
    }
    public void setData(List<Obj_Data> data) {
        this.listinfo = data;
    }
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Items whose next level is 1 open a training screen, with the percent or the plain variant
     * picked by the preference flag, and every other value opens the course screen. The parent
     * uuid is sent under the product_uuid key, so each target screen reads it from there.
     */
    private void doIntent(final int position) {
        Intent intent;
        if(listinfo.get(position).getNext_level()==1) {
            if(sharedPreference.get_Percent_Active()){
                intent = new Intent(continst, Act_Training_Single_Percent.class);
            }else {
                intent = new Intent(continst, Act_Training_Single.class);
            }
        }else {
            intent = new Intent(continst, Act_Course_Single_New.class);
        }
        intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
        continst.startActivity(intent);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.tv_Type)
        public TextView tv_Type;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;


        /**
         * ButterKnife fills the annotated fields from this view, so item_file_fav must contain
         * every bound id.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
