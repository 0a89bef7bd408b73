package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Activity.Act_ShopProductSingle;

public class Adapter_Shop extends MainListAdapter<Obj_Data> {

    public Adapter_Shop(Context context, String type) {
        super(context, type);
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_Data item, int position) {
        holder.bind(context, type, item.getImagePath(), item.getTitle(), MainItemViewHolder.priceLabel(item.getPrice()), v -> context.startActivity(
                new Intent(context, Act_ShopProductSingle.class).putExtra("product_uuid", item.getUuid())));
    }
}
