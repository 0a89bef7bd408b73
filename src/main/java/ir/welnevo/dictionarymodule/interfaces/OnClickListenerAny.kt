package ir.welnevo.dictionarymodule.interfaces

interface OnClickListenerAny {
    fun onClickListener(any: Any)
}
