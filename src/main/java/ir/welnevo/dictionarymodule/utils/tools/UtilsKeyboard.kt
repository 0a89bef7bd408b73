package ir.welnevo.dictionarymodule.utils.tools

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object UtilsKeyboard {
    fun focusKeyboard(editText: EditText) {
        editText.requestFocus()
        val keyboard = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
