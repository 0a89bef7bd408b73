package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;
public class Adapter_Blog_Main extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private final String type;
    private List<Obj_blog> listinfo = new ArrayList<>();

    public Adapter_Blog_Main(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<Obj_blog> list) {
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
        Obj_blog item = listinfo.get(position);
        holder.bind(context, type, item.getImage(), item.getTitle(), null, v -> context.startActivity(
                new Intent(context, Act_BlogSingle.class).putExtra("product_uuid", item.getUuid())));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
