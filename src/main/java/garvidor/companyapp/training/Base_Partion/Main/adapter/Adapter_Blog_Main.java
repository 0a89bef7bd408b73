package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_blog;

public class Adapter_Blog_Main extends MainListAdapter<Obj_blog> {

    public Adapter_Blog_Main(Context context, String type) {
        super(context, type);
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_blog item, int position) {
        holder.bind(context, type, item.getImage(), item.getTitle(), null, v -> context.startActivity(
                new Intent(context, Act_BlogSingle.class).putExtra("product_uuid", item.getUuid())));
    }
}
