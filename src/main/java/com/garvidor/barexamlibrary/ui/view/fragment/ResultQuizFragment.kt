package com.garvidor.barexamlibrary.ui.view.fragment

import android.view.View
import androidx.fragment.app.Fragment

// reached only from the click dispatchers (viewlisteners, playerlisteners)
class ResultQuizFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: ResultQuizFragment, view: View) {
        }

        @JvmStatic
        fun onSecondButtonClick(fragment: ResultQuizFragment, view: View) {
        }

    }
}
