/*
 * Logs caught exceptions or throwables at debug level under tag "TAG", without rethrowing them.
 */
package ir.welnevo.dictionarymodule.utils.tools

import android.util.Log

class HandelErrorTools {
    fun handelError(e: Exception) {
        Log.d("TAG", "handelError Exception: $e")
    }

    fun handelError(t: Throwable){
        Log.d("TAG", "handelError Throwable: $t")
    }
}
