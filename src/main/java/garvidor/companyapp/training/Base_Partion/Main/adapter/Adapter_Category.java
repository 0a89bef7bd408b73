package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Category_SIngle.Act_Category_Single;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Obj_Category;

public class Adapter_Category extends MainListAdapter<Obj_Category> {

    public Adapter_Category(Context context, String type) {
        super(context, type);
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_Category item, int position) {
        holder.bind(context, type, item.getImage(), item.getTitle(), null, v -> context.startActivity(
                new Intent(context, Act_Category_Single.class).putExtra("product_uuid", item.getUuid())));
    }
}
