/*
 * Lists categories in a RecyclerView, one row per category showing its title and its translations
 * joined into one string. updateList swaps in a new backing list and redraws every row.
 * onCreateViewHolder inflates the item_category_fa row layout. onBindViewHolder hands each
 * position's category to bind, which looks up the row's two text views and sets their text.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.Category

class CategoryFaAdapter(private val context: Context) : RecyclerView.Adapter<CategoryFaAdapter.CategoryViewHolder>() {

    private var list : ArrayList<Category> = arrayListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_category_fa, parent, false)
        )
    }

    /**
     * The old items are cleared first, so after the call the adapter shows exactly the passed
     * categories.
     */
    fun updateList(listCategoryList: List<Category>){
        list.clear()
        list.addAll(listCategoryList)
        notifyDataSetChanged()
    }

    inner class CategoryViewHolder(private val binding : View) : RecyclerView.ViewHolder(binding) {
        private lateinit var txtTitle : TextView
        private lateinit var txtValue : TextView

        /**
         * Joins with " , " only between items: ["x","y"] becomes "x , y" and ["x"] stays "x". An
         * empty list yields "" since the loop never runs.
         */
        private fun initTranslate(translations: List<String>): String {
            var finalTranslation = ""
            for (i in 0..translations.size - 1) {
                finalTranslation += if (translations.lastIndex == i) {
                    translations[i]
                }else{
                    translations[i] + " , "
                }
            }
            return finalTranslation
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: Category) {

            txtTitle = binding.findViewById(R.id.txtTitle)
            txtValue = binding.findViewById(R.id.txtValue)

            txtTitle.text = "${item.title} : "
            txtValue.text = initTranslate(item.translations)
        }
    }

}
