/*
 * When the timer fires, this task moves to the UI thread, resets the fragment's paging to page 1
 * and starts a search with the typed text.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.text.Editable

import java.util.TimerTask

class SearchAfterTypingTask(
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
