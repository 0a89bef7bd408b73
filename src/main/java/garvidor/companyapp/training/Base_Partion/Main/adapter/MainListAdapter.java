package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// a home section's list of cards; each section binds its own items
public abstract class MainListAdapter<T> extends RecyclerView.Adapter<MainItemViewHolder> {
    protected final Context context;
    protected final String type;
    protected List<T> listinfo = new ArrayList<>();

    protected MainListAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    public void setData(List<T> list) {
        listinfo = list;
        notifyDataSetChanged();
    }

    protected abstract void bind(MainItemViewHolder holder, T item, int position);

    @NonNull
    @Override
    public MainItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MainItemViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MainItemViewHolder holder, int position) {
        bind(holder, listinfo.get(position), position);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }
}
