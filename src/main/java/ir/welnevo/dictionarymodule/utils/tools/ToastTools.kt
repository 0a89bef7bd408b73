/*
 * Shows a long custom toast on the activity held by AppDictionary: it inflates toast_layout, puts
 * the message in white text and gives its card the colorBlack background.
 */
package ir.welnevo.dictionarymodule.utils.tools

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.utils.application.AppDictionary

class ToastTools {
    fun toast(message: String){
        val inflater: LayoutInflater = AppDictionary.activity.getLayoutInflater()
        val layout: View = inflater.inflate(
            R.layout.toast_layout,
            AppDictionary.activity.findViewById<ViewGroup>(R.id.custom_toast_layout_id)
        )

        // set a message
        val text: TextView = layout.findViewById(R.id.text)
        text.setTextColor(Color.WHITE)
        text.text = message

        val card: CardView = layout.findViewById<CardView>(R.id.lyt_card)
        // The color ID is resolved to a color value through the activity's resources before it is
        // applied to the card.
        card.setCardBackgroundColor(AppDictionary.activity.getResources().getColor(R.color.colorBlack))

        val toast = Toast(AppDictionary.activity)
        toast.duration = Toast.LENGTH_LONG
        // The custom view replaces the toast's default text layout.
        toast.view = layout
        toast.show()
    }
}
