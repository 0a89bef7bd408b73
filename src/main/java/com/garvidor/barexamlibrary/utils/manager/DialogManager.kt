/*
 * Builds and shows a yes/no confirmation dialog over the activity that AppQuiz.getActivity()
 * returns. It shows the caller's description text and calls the supplied listener only when the
 * yes view is tapped; every other way of closing it just dismisses.
 */
package com.garvidor.barexamlibrary.utils.manager

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.gson.Gson
import com.garvidor.barexamlibrary.R
import com.garvidor.barexamlibrary.interfaces.OnClickListener
import com.garvidor.barexamlibrary.utils.application.AppQuiz
import com.garvidor.barexamlibrary.utils.tools.ToastTools

class DialogManager(
    private val gson: Gson,
    private val toastTools: ToastTools
) {
    fun initExitApp(
        description : String,
        onClickListener : OnClickListener
    ) {
        val dialogExit = Dialog(AppQuiz.getActivity())
        dialogExit.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogExit.setContentView(R.layout.dialog_exit)
        dialogExit.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press or a touch outside closes the dialog without calling the listener.
        dialogExit.setCancelable(true)

        val txtDescription: TextView = dialogExit.findViewById(R.id.txtDescription)
        val txtNo: View = dialogExit.findViewById(R.id.txtNo)
        val txtYes: View = dialogExit.findViewById(R.id.txtYes)
        txtDescription.text = description

        txtNo.setOnClickListener {
            dialogExit.dismiss()
        }

        // Dismisses before calling the listener, so the dialog is already closed when the callback
        // runs.
        txtYes.setOnClickListener {
            dialogExit.dismiss()
            onClickListener.onClickListener()
        }

        dialogExit.show()
    }

}
