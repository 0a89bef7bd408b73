package ir.welnevo.dictionarymodule.utils.tools

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide

// a word's picture; a word without one shows none
class GlideTools(private val activity: Activity, private val handelErrorTools: HandelErrorTools) {
    fun displayImageOriginal(imageView: ImageView, url: String) {
        if (url.isEmpty()) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        try {
            Glide.with(activity).load(url).into(imageView)
        } catch (e: Exception) {
            handelErrorTools.handelError(e)
        }
    }
}
