/*
 * Shows dictionary search results as RecyclerView rows, each with a word, a shortened translation
 * line, an image, an optional voice button and a nested list of categories. Callers fill rows
 * through addList or updateList and must register listeners through the setOnClick methods before
 * the matching views are tapped. Each bind joins the item's translations until five are used,
 * counting them in the adapter's counter field, which every view holder shares. Voice and image
 * taps go to the registered listeners with the item's values.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.data.model.search_list.Category
import ir.welnevo.dictionarymodule.data.model.search_list.SearchList
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAny
import ir.welnevo.dictionarymodule.interfaces.OnClickListenerAnyRippleBackground
import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground
import ir.welnevo.dictionarymodule.utils.tools.GlideTools

class SearchFaAdapter(private val context: Context, private val glideTools: GlideTools) :
    RecyclerView.Adapter<SearchFaAdapter.SearchViewHolder>() {

    /**
     * addList replaces these rows and updateList appends to them. Both redraw every row through
     * notifyDataSetChanged.
     */
    private var list = ArrayList<SearchList>()
    /**
     * Tapping a voice button or image before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onClickListenerAnyRippleBackground: OnClickListenerAnyRippleBackground
    private lateinit var onClickListenerAnyImage: OnClickListenerAny
    private lateinit var onClickListenerAnyMore: OnClickListenerAny
    /**
     * Counts translations used for the row being bound. It lives on the adapter, so all holders
     * share it, and initTranslateItem resets it to 0 per row.
     */
    var counter = 0

    fun addList(listSearchList: List<SearchList>) {
        list.clear()
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_fa, parent, false)
        return SearchViewHolder(view)
    }

    fun setOnClickItem(onClickListenerAnyRippleBackground: OnClickListenerAnyRippleBackground) {
        this.onClickListenerAnyRippleBackground = onClickListenerAnyRippleBackground
    }

    fun setOnClickItemImage(onClickListenerAnyImage: OnClickListenerAny) {
        this.onClickListenerAnyImage = onClickListenerAnyImage
    }

    fun setOnClickItemMore(onClickListenerAnyMore: OnClickListenerAny) {
        this.onClickListenerAnyMore = onClickListenerAnyMore
    }

    /**
     * Appends without clearing, so repeated calls grow the list.
     */
    fun updateList(listSearchList: List<SearchList>) {
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

    inner class SearchViewHolder(private val binding: View) : RecyclerView.ViewHolder(binding) {

        private lateinit var rippleBackground : RippleBackground
        private lateinit var txtMoreTranslate : TextView
        private lateinit var txtTranslate: TextView
        private lateinit var imgBtnVoice : View
        private lateinit var image: ImageView
        private lateinit var rcCategories: RecyclerView
        private lateinit var txtTitle: TextView

        // Joins translations; once five have been shown, stops and reveals the "more" label.
        private fun initTranslate(lists: List<String>, txtMoreTranslate: TextView): String {
            var string = ""
            // An empty list gives the range 0..-1, which has no steps, so an empty string is
            // returned.
            for (i in 0..lists.size - 1) {
                // A category's last translation gets no separator and is not checked against the
                // limit. If counter reaches 5 here, initTranslateItem skips the categories that
                // follow.
                if (lists.lastIndex == i) {
                    counter += 1
                    string += lists[i]
                } else {
                    counter += 1
                    // The fifth translation overall shows the "more" label and returns early,
                    // dropping the rest of the category. For example, the categories [a1,a2,a3]
                    // and [b1,b2,b3] give "a1, a2, a3, b1, b2", and b3 is dropped.
                    if (counter == 5) {
                        txtMoreTranslate.visibility = View.VISIBLE
                        return string + lists[i]
                    } else {
                        txtMoreTranslate.visibility = View.GONE
                        string += "${lists[i]}, "
                    }
                }
            }
            return string
        }

        private fun initTranslateItem(txtMoreTranslate: TextView, lists: List<Category>): String {
            // Reset so the previous row's count does not carry over.
            counter = 0
            var string = ""
            for (category in lists) {
                // After five translations, the remaining categories add nothing and keep the label
                // visible.
                if (counter == 5) {
                    txtMoreTranslate.visibility = View.VISIBLE
                } else {
                    // Hidden before each category, initTranslate may show the label again. If the
                    // fifth translation is the last one of the last category, the label stays
                    // hidden.
                    txtMoreTranslate.visibility = View.GONE
                    // No comma is added before the first part, so the text never starts with a
                    // separator.
                    string += (if (string.isEmpty()) "" else ", ") + initTranslate(category.translations, txtMoreTranslate)
                }
            }
            return string
        }

        fun bind(item: SearchList) {
            // Views are looked up again on every bind rather than kept from an earlier one.
            txtTitle = binding.findViewById(R.id.txtTitle)
            rcCategories = binding.findViewById(R.id.rcCategories)
            image = binding.findViewById(R.id.image)
            imgBtnVoice = binding.findViewById(R.id.imgBtnVoice)
            txtTranslate = binding.findViewById(R.id.txtTranslate)
            txtMoreTranslate = binding.findViewById(R.id.txtMoreTranslate)
            rippleBackground = binding.findViewById(R.id.rippleBackground)

            txtTitle.text = item.word

            txtTranslate.text = initTranslateItem(txtMoreTranslate, item.categories)

            glideTools.displayImageOriginal(image, item.image)

            // Passes the voice value together with this row's RippleBackground to the listener set
            // by setOnClickItem.
            imgBtnVoice.setOnClickListener {
                onClickListenerAnyRippleBackground.onClickListener(
                    item.voice,
                    rippleBackground
                )
            }

            // Rows with an empty voice value hide the button, so its listener cannot fire for
            // them.
            if (item.voice.isEmpty()) {
                imgBtnVoice.visibility = View.GONE
            } else {
                imgBtnVoice.visibility = View.VISIBLE
            }

            // Sends the same image value that was given to glideTools above.
            image.setOnClickListener {
                onClickListenerAnyImage.onClickListener(item.image)
            }

            initAdapter(rcCategories, item)
        }

        /**
         * Builds a fresh CategoryFaAdapter and a vertical layout manager on every bind, so a
         * recycled row never keeps the previous item's categories.
         */
        private fun initAdapter(rcCategories: RecyclerView, item: SearchList) {
            val adapter = CategoryFaAdapter(context)
            rcCategories.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rcCategories.setHasFixedSize(true)
            rcCategories.adapter = adapter
            adapter.updateList(item.categories)
        }

    }
}
