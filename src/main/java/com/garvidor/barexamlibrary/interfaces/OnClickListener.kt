package com.garvidor.barexamlibrary.interfaces

interface OnClickListener {
    fun onClickListener()
}
