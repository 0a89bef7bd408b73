package ir.welnevo.dictionarymodule.utils.abstracts

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
