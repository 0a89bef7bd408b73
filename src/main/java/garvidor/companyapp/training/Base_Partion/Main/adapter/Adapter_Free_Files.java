package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;

// free files of the home page; a tap opens the file's course
public class Adapter_Free_Files extends MainListAdapter<Obj_File_Free> {

    public Adapter_Free_Files(Context context, int type) {
        super(context, "main");
    }

    @Override
    protected void bind(MainItemViewHolder holder, Obj_File_Free item, int position) {
        holder.itemView.setTag(position);
        holder.bind(context, type, item.getImagePath(), item.getTitle(), "رایگان", v -> onItemClick(this, v));
    }

    // a tap on a free file (the view carries its position) opens the file's course
    public static void onItemClick(Adapter_Free_Files adapter, View view) {
        Obj_File_Free item = adapter.listinfo.get((int) view.getTag());
        adapter.context.startActivity(new Intent(adapter.context, Act_Course_Single_New.class).putExtra("product_uuid", item.getCourse_uuid()));
    }
}
