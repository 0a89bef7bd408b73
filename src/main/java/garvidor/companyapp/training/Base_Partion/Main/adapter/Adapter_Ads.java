package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;

public class Adapter_Ads extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private List<Obj_Slider> listinfo = new ArrayList<>();

    public Adapter_Ads(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Slider> list) {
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
        Obj_Slider item = listinfo.get(position);
        holder.bind(context, "main", item.getCover(), item.getTitle(), null, v -> Global.IntentMain(context,
                item.getFile() == null ? -1 : item.getFile().getType(), item.getAction_type(), item.getTarget(), item.getAction_uuid(),
                item.getFile() == null ? null : item.getFile().getPath()));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
