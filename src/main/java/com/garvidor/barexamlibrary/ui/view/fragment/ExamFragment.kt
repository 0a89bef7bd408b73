package com.garvidor.barexamlibrary.ui.view.fragment

import android.media.MediaPlayer
import android.view.View
import androidx.fragment.app.Fragment

// reached only from the click dispatchers (viewlisteners, playerlisteners)
class ExamFragment : Fragment() {
    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onSecondButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onThirdButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onFourthButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onFifthButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onSixthButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onSeventhButtonClick(fragment: ExamFragment, view: View) {
        }

        @JvmStatic
        fun onExamDetailsChanged(fragment: ExamFragment, value: Any?) {
        }

        @JvmStatic
        fun onExamEventChanged(fragment: ExamFragment, value: Any?) {
        }

        @JvmStatic
        fun onAudioCompletion(fragment: ExamFragment, mediaPlayer: MediaPlayer) {
        }

    }
}
