/*
 * Shows a long-duration toast with a custom layout: the message in white text on a black card,
 * built from whatever activity AppQuiz.getActivity() returns.
 */
package com.garvidor.barexamlibrary.utils.tools

import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.utils.application.AppQuiz

class ToastTools  {

    fun toast(message: String){
        val inflater = AppQuiz.getActivity().layoutInflater
        // If the current activity contains a view with this id, the two-argument inflate attaches
        // the layout to it and returns that parent; otherwise it returns the newly inflated layout
        // itself.
        val layout: View =
            inflater.inflate(R.layout.toast_layout, AppQuiz.getActivity().findViewById(R.id.custom_toast_layout_id))

        // set a message
        val text: TextView = layout.findViewById(R.id.text)
        text.setTextColor(Color.WHITE)
        text.text = message

        // Set BackColor
        val card = layout.findViewById<CardView>(R.id.lyt_card)
        card.setCardBackgroundColor(AppQuiz.getActivity().resources.getColor(R.color.colorBlack))


        val toast = Toast(AppQuiz.getActivity())
        toast.duration = Toast.LENGTH_LONG
        toast.view = layout
        toast.show()
    }
}
