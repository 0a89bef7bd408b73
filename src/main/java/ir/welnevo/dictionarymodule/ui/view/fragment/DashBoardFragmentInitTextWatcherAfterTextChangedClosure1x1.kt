package ir.welnevo.dictionarymodule.ui.view.fragment

import android.text.Editable

import java.util.TimerTask

@Suppress("NAME_SHADOWING")
class DashBoardFragmentInitTextWatcherAfterTextChangedClosure1x1(
    private val fragment: DashBoardFragment,
    private val editable: Editable?
) : TimerTask() {

    override fun run() {
        fragment.activity!!.runOnUiThread {
            fragment.page = 1
            fragment.initRequestSearch(editable.toString())
        }
    }
}
