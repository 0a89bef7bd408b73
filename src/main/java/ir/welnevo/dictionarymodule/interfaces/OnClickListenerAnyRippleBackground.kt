package ir.welnevo.dictionarymodule.interfaces

import ir.welnevo.dictionarymodule.utils.custom_view.RippleBackground

interface OnClickListenerAnyRippleBackground {
    fun onClickListener(any: Any, rippleBackground: RippleBackground)
}
