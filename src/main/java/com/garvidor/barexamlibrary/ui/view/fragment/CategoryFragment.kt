package com.garvidor.barexamlibrary.ui.view.fragment

import android.view.View

import androidx.fragment.app.Fragment

// the quiz module's first screen: QuizActivity navigates here and hands it the quizId it was opened with as the "quizId" argument
class CategoryFragment : Fragment() {

    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: CategoryFragment, view: View) {
        }

        @JvmStatic
        fun onSecondButtonClick(fragment: CategoryFragment, view: View) {
        }

        @JvmStatic
        fun onQuizListChanged(fragment: CategoryFragment, value: Any?) {
        }
    }
}
