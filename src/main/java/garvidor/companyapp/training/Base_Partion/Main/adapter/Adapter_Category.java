package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;
public class Adapter_Category extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private final String type;
    private List<Obj_Category> listinfo = new ArrayList<>();

    public Adapter_Category(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<Obj_Category> list) {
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
        Obj_Category item = listinfo.get(position);
        holder.bind(context, type, item.getImage(), item.getTitle(), null, v -> context.startActivity(
                new Intent(context, Act_Category_Single.class).putExtra("product_uuid", item.getUuid())));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
