package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;

import garvidor.companyapp.training.BaseModel.Obj_Slider;
import garvidor.companyapp.training.Component.Global;

public class Adapter_Ads extends MainListAdapter<Obj_Slider> {

    public Adapter_Ads(Context context) {
        super(context, "main");
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_Slider item, int position) {
        holder.bind(context, type, item.getCover(), item.getTitle(), null, v -> Global.IntentMain(context,
                item.getFile() == null ? -1 : item.getFile().getType(), item.getAction_type(), item.getTarget(), item.getAction_uuid(),
                item.getFile() == null ? null : item.getFile().getPath()));
    }
}
