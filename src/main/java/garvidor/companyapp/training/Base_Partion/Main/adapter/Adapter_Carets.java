package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
public class Adapter_Carets extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private final String type;
    private List<Obj_Carets> listinfo = new ArrayList<>();

    public Adapter_Carets(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<Obj_Carets> list) {
        listinfo = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MainItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MainItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MainItemViewHolder holder, int position) {
        Obj_Carets item = listinfo.get(position);
        holder.bind(context, type, null, "#" + item.getTitle(), null, v -> context.startActivity(
                new Intent(context, Act_Single_post_Hashtag.class).putExtra("product_uuid", item.getUuid())));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
