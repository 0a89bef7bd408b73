package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_File_Free;

// free files of the home page; a tap opens the file's course
public class Adapter_Free_Files extends RecyclerView.Adapter<MainItemViewHolder> {
    private final Context context;
    private final int type;
    private List<Obj_File_Free> listinfo = new ArrayList<>();

    public Adapter_Free_Files(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<Obj_File_Free> list) {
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
        Obj_File_Free item = listinfo.get(position);
        holder.itemView.setTag(position);
        holder.bind(context, "main", item.getImagePath(), item.getTitle(), "رایگان", v -> onItemClick(this, v));
    }

    // a tap on a free file (the view carries its position) opens the file's course
    public static void onItemClick(Adapter_Free_Files adapter, View view) {
        Obj_File_Free item = adapter.listinfo.get((int) view.getTag());
        adapter.context.startActivity(new Intent(adapter.context, Act_Course_Single_New.class).putExtra("product_uuid", item.getCourse_uuid()));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
