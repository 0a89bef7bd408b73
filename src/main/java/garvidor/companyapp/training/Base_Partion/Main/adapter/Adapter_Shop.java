package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;
public class Adapter_Shop extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private final String type;
    private List<Obj_Data> listinfo = new ArrayList<>();

    public Adapter_Shop(Context context, String type) {
        this.context = context;
        this.type = type;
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
        holder.bind(context, type, item.getImagePath(), item.getTitle(), MainItemViewHolder.priceLabel(item.getPrice()), v -> context.startActivity(
                new Intent(context, Act_ShopProductSingle.class).putExtra("product_uuid", item.getUuid())));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
