package com.garvidor.barexamlibrary.ui.view.fragment

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment

// reached only from the click dispatchers (viewlisteners, playerlisteners)
class QuizDetailsFragment : Fragment() {
    // how a quiz is paid for
    enum class TypePayment { ONLINE, WALLET }

    companion object {
        @JvmStatic
        fun onFirstButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onSecondButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onThirdButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onFourthButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onFifthButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onSixthButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onSeventhButtonClick(fragment: QuizDetailsFragment, view: View) {
        }

        @JvmStatic
        fun onQuizDetailsChanged(fragment: QuizDetailsFragment, value: Any?) {
        }

        @JvmStatic
        fun onQuizDetailsRefreshed(fragment: QuizDetailsFragment, value: Any?) {
        }

        @JvmStatic
        fun onFirstAnswerClick(fragment: QuizDetailsFragment, answer: String, view: View) {
        }

        @JvmStatic
        fun onSecondAnswerClick(fragment: QuizDetailsFragment, answer: String, view: View) {
        }

        @JvmStatic
        fun onFirstDialogResult(fragment: QuizDetailsFragment, dialog: Dialog, firstView: View, secondView: View, value: Any?) {
        }

        @JvmStatic
        fun onSecondDialogResult(fragment: QuizDetailsFragment, dialog: Dialog, firstView: View, secondView: View, value: Any?) {
        }

        @JvmStatic
        fun onFirstPaymentClick(answerInput: EditText, fragment: QuizDetailsFragment, payment: TypePayment, firstLabel: TextView, secondLabel: TextView, thirdLabel: TextView, firstView: View, secondView: View, thirdView: View, fourthView: View, view: View) {
        }

        @JvmStatic
        fun onSecondPaymentClick(answerInput: EditText, fragment: QuizDetailsFragment, payment: TypePayment, firstLabel: TextView, secondLabel: TextView, thirdLabel: TextView, firstView: View, secondView: View, thirdView: View, fourthView: View, view: View) {
        }

    }
}
