package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;

public class Adapter_Carets extends MainListAdapter<Obj_Carets> {

    public Adapter_Carets(Context context, String type) {
        super(context, type);
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_Carets item, int position) {
        holder.bind(context, type, null, "#" + item.getTitle(), null, v -> context.startActivity(
                new Intent(context, Act_Single_post_Hashtag.class).putExtra("product_uuid", item.getUuid())));
    }
}
