package com.garvidor.barexamlibrary.ui.view.fragment

import android.view.View
import androidx.fragment.app.Fragment

// reached only from the click dispatchers (viewlisteners, playerlisteners)
class FragmentFullscreenSliderImage : Fragment() {
    companion object {
        @JvmStatic
        fun onCloseClick(fragment: FragmentFullscreenSliderImage, view: View) {
        }

        @JvmStatic
        fun onBackgroundClick(view: View) {
        }

    }
}
