package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;

public class Adapter_All_Train extends MainListAdapter<Obj_Data> {
    private final boolean percentActive;

    public Adapter_All_Train(Context context, String type, boolean percentActive) {
        super(context, type);
        this.percentActive = percentActive;
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_Data item, int position) {
        String label = percentActive && item.getPercent() >= 0 ? item.getPercent() + "%" : MainItemViewHolder.priceLabel(item.getPrice());
        holder.bind(context, type, item.getImagePath(), item.getTitle(), label, v -> context.startActivity(
                Act_Main.getInstance().getIntentByTypeProduct(item.getType() == null ? "training" : item.getType())
                        .putExtra("product_uuid", item.getUuid())));
    }
}
