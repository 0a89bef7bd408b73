/*
 * Fills a RecyclerView with search results. Each row shows a word, a comma-joined preview of its
 * translations across categories, an image, a voice button and a nested vertical list of
 * categories. The host supplies rows through addList, which replaces them, or updateList, which
 * appends them, and registers click callbacks through the setters. Rows forward image taps and
 * voice taps to those callbacks. The shared counter field caps each row's preview at five
 * translations: initTranslateItem resets it and initTranslate advances it, so they run together in
 * that order during bind.
 */
package ir.welnevo.dictionarymodule.ui.view.adapter.search

import android.annotation.SuppressLint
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

class SearchEnAdapter(private val context: Context,private val glideTools: GlideTools) :
    RecyclerView.Adapter<SearchEnAdapter.SearchViewHolder>() {

    /**
     * Rows are copied in with addAll, so later changes to a caller's list do not alter this one.
     */
    private var list = ArrayList<SearchList>()
    /**
     * These lateinit callbacks must be set before the matching view is tapped, otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onClickListenerAnyRippleBackground: OnClickListenerAnyRippleBackground
    private lateinit var onClickListenerAnyImage: OnClickListenerAny
    private lateinit var onClickListenerAnyMore: OnClickListenerAny

    /**
     * Replaces every row with the given ones and redraws the whole list.
     */
    fun addList(listSearchList: List<SearchList>) {
        list.clear()
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

    /**
     * Keeps the existing rows and appends the new ones after them, then redraws everything.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(listSearchList: List<SearchList>){
        list.addAll(listSearchList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_search_en, parent, false)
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
     * Counts translations already placed in the current row's preview. It is shared by all holders
     * and reset for each row by initTranslateItem.
     */
    var counter = 0

    inner class SearchViewHolder(private val binding: View) : RecyclerView.ViewHolder(binding) {

        private lateinit var txtTitle: TextView
        private lateinit var txtMoreTranslate: TextView
        private lateinit var txtTranslate: TextView
        private lateinit var imgBtnVoice: View
        private lateinit var image: ImageView
        private lateinit var rcCategories: RecyclerView
        private lateinit var rippleBackground: RippleBackground

        /**
         * Views are looked up again on every bind, then text, image, click handlers and the nested
         * category list are refreshed for this item.
         */
        fun bind(item: SearchList) {

            initViews()

            txtTitle.text = item.word
            txtTranslate.text = initTranslateItem(txtMoreTranslate,item.categories)
            glideTools.displayImageOriginal(image, item.image)

            // The lambda captures this bind's item, so a recycled row plays the voice of the item
            // it currently shows.
            imgBtnVoice.setOnClickListener { onPlayVoiceClick(this@SearchEnAdapter,item,this,it) }

            initImage(image, item)
            initAdapter(rcCategories,item)

            // The voice button is hidden when the item's voice value is empty.
            if (item.voice.isEmpty()){
                imgBtnVoice.visibility = View.GONE
            }else{
                imgBtnVoice.visibility = View.VISIBLE
            }

        }

        private fun initViews(){

            txtTitle = binding.findViewById(R.id.txtTitle)
            txtMoreTranslate = binding.findViewById(R.id.txtMoreTranslate)
            txtTranslate = binding.findViewById(R.id.txtTranslate)
            imgBtnVoice = binding.findViewById(R.id.imgBtnVoice)
            image = binding.findViewById(R.id.image)
            rcCategories = binding.findViewById(R.id.rcCategories)
            rippleBackground = binding.findViewById(R.id.rippleBackground)

        }

        private fun initAdapter(rcCategories: RecyclerView, item: SearchList) {
            // A new CategoryEnAdapter is built on every bind, so a recycled row does not keep the
            // previous item's categories.
            val adapterItem = CategoryEnAdapter(context)
            rcCategories.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            rcCategories.setHasFixedSize(true)
            rcCategories.adapter = adapterItem
            adapterItem.updateList(item.categories)
        }

        private fun initImage(image: ImageView, item: SearchList) {
            image.setOnClickListener {
                onClickListenerAnyImage.onClickListener(item.image)
            }
        }

        // Joins translations; stops at the fifth one and shows the "more" label
        private fun initTranslate(trans: List<String>,txtMoreTranslate: TextView): String {
            var strTranslate = ""
            for (i in 0..trans.size - 1) {
                if (trans.lastIndex ==i) {
                    counter++
                    strTranslate += trans[i]
                }else{
                    // The counter is checked only for entries that are not last. A category's last
                    // translation can bring it to 5 without showing the label, so
                    // initTranslateItem shows it at the next category.
                    counter++
                    if (counter==5){
                        txtMoreTranslate.visibility = View.VISIBLE
                        strTranslate += trans[i]
                        return strTranslate
                    }else{
                        txtMoreTranslate.visibility = View.GONE
                        strTranslate += trans[i] + ", "
                    }
                }
            }
            return strTranslate
        }

        private fun initTranslateItem(txtMoreTranslate: TextView,items: List<Category>): String {
            var strTranslate = ""
            // Resetting here makes each row start its five-item budget from zero.
            counter = 0
            for (i in 0..items.size - 1) {
                // Example: with categories [a,b,c] and [d,e,f], the first category gives "a, b, c"
                // and counter 3. In the second, d makes 4 and e reaches 5, which returns "d, e".
                // The row shows "a, b, c, d, e" with the label visible, and f is dropped. Later
                // categories then add nothing.
                if (counter==5){
                    txtMoreTranslate.visibility = View.VISIBLE
                }else {
                    txtMoreTranslate.visibility = View.GONE
                    strTranslate += (if (strTranslate.isEmpty()) "" else ", ") + initTranslate(items[i].translations,txtMoreTranslate)
                }
            }
            return strTranslate
        }

        /**
         * The callback receives the voice value and this row's RippleBackground, so the caller can
         * drive that row's ripple while playing.
         */
        private fun onPlayVoiceClick(adapter: SearchEnAdapter, item: SearchList, holder: SearchViewHolder, view: View) {
            adapter.onClickListenerAnyRippleBackground.onClickListener(item.voice,holder.rippleBackground)
        }

    }
}
