package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Teacher;
import garvidor.companyapp.training.Base_Partion.Teachers.Activity.TeachersSingle.Act_Teachers_Single;

public class Adapter_Teachers extends MainListAdapter<Obj_Teacher> {

    public Adapter_Teachers(Context context, String type) {
        super(context, type);
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_Teacher item, int position) {
        holder.bind(context, type, item.getImage(), item.getName(), null, v -> context.startActivity(
                new Intent(context, Act_Teachers_Single.class).putExtra("product_uuid", item.getUuid())));
    }
}
