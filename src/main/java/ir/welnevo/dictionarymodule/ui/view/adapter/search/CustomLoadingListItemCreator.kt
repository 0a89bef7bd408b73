package ir.welnevo.dictionarymodule.ui.view.adapter.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.paginate.recycler.LoadingListItemCreator

import ir.welnevo.dictionarymodule.R

// the row the list shows while the next page loads
class CustomLoadingListItemCreator : LoadingListItemCreator {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
