/*
 * Callback contract for clicks that carry a payload of any type.
 */
package com.garvidor.barexamlibrary.interfaces

interface OnClickListenerAny {
    /**
     * Kotlin's Any is non-null, so callers cannot pass null here.
     */
    fun onClickListener(any: Any)
}
