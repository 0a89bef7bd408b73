package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
public class Adapter_All_Train extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private final String type;
    private final boolean percentActive;
    private List<Obj_Data> listinfo = new ArrayList<>();

    public Adapter_All_Train(Context context, String type, boolean percentActive) {
        this.context = context;
        this.type = type;
        this.percentActive = percentActive;
    }

    public void setData(List<Obj_Data> list) {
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
        Obj_Data item = listinfo.get(position);
        String label = percentActive && item.getPercent() >= 0 ? item.getPercent() + "%" : MainItemViewHolder.priceLabel(item.getPrice());
        holder.bind(context, type, item.getImagePath(), item.getTitle(), label, v -> context.startActivity(
                Act_Main.getInstance().getIntentByTypeProduct(item.getType() == null ? "training" : item.getType())
                        .putExtra("product_uuid", item.getUuid())));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
