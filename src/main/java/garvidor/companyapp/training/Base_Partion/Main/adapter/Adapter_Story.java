package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Story;
import garvidor.companyapp.training.R;

// stories of the home page; those not watched yet are framed
public class Adapter_Story extends RecyclerView.Adapter<MainItemViewHolder> {

    public interface OnStoryClickListener {
        void onClick(String type, int pos, long currentTime, List<Obj_Story> stories, ImageView imageView);
    }

    private final Context context;
    private final String type;
    private final OnStoryClickListener listener;
    private List<Obj_Story> listinfo = new ArrayList<>();
    private List<Obj_Story> notWatched = new ArrayList<>();
    private long currentTime;

    public Adapter_Story(Context context, String type, OnStoryClickListener listener) {
        this.context = context;
        this.type = type;
        this.listener = listener;
    }

    public void setData(List<Obj_Story> list, List<Obj_Story> notWatched, long currentTime) {
        this.listinfo = list;
        this.currentTime = currentTime;
        setNew_notwatch(notWatched);
    }

    public void setNew_notwatch(List<Obj_Story> notWatched) {
        this.notWatched = notWatched == null ? new ArrayList<>() : notWatched;
        notifyDataSetChanged();
    }

    private boolean isNotWatched(Obj_Story story) {
        for (Obj_Story other : notWatched)
            if (other.getUuid() != null && other.getUuid().equals(story.getUuid()))
                return true;
        return false;
    }

    @NonNull
    @Override
    public MainItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MainItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MainItemViewHolder holder, int position) {
        Obj_Story item = listinfo.get(position);
        holder.bind(context, type, item.getImgPath(), item.getTitle(), null,
                v -> listener.onClick(type, position, currentTime, listinfo, holder.iv_image));
        holder.iv_image.setBackgroundResource(isNotWatched(item) ? R.color.colorAccent : 0);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
