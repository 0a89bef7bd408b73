package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.training.R;

// the drawer: groups with their items; a tap hands the item's title (or a group's with no items) to the listener
public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> {

    public interface OnclickListener {
        void OnclickListener(String title);
    }

    private final Context context;
    private List<Obj_Navigation_Drawer_Item> listinfo = new ArrayList<>();
    private OnclickListener listener;

    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;
    }

    // keeps the caller's list: the caller edits it and calls notifyDataSetChanged
    public void setData(List<Obj_Navigation_Drawer_Item> list) {
        listinfo = list;
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Navigation_Drawer_Item item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.iv_icon.setImageResource(item.getIcone());
        holder.itemView.setOnClickListener(item.getSubItems().isEmpty() ? v -> listener.OnclickListener(item.getTitle()) : null);
        holder.ll_sub.removeAllViews();
        holder.ll_sub.setVisibility(item.isExpand() ? View.VISIBLE : View.GONE);
        for (Obj_SubItem_NavigationDrawer sub : item.getSubItems()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_navigation_sub, holder.ll_sub, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(sub.getTitle());
            ((TextView) row.findViewById(R.id.tv_content)).setText(sub.getContent());
            row.setOnClickListener(v -> listener.OnclickListener(sub.getTitle()));
            holder.ll_sub.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_icon;
        public final TextView tv_title;
        public final LinearLayout ll_sub;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            ll_sub = itemView.findViewById(R.id.ll_sub);
        }
    }
}
