package ir.welnevo.dictionarymodule.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide

import ir.welnevo.dictionarymodule.R

// a word's picture over the whole screen; its close button goes back
class FragmentFullscreenImage : Fragment() {
    private var image = ""

    fun setImage(url: String) {
        image = url
        arguments = Bundle().apply { putString("image", url) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_fullscreen_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(this).load(arguments?.getString("image") ?: image).into(view.findViewById<ImageView>(R.id.imgFull))
        view.findViewById<View>(R.id.imgClose).setOnClickListener { onCloseClick(this, it) }
    }

    companion object {
        @JvmStatic
        fun onCloseClick(fragment: FragmentFullscreenImage, view: View) {
            fragment.parentFragmentManager.popBackStack()
        }

        @JvmStatic
        fun onBackgroundClick(view: View) {
        }
    }
}
