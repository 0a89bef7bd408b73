package ir.welnevo.dictionarymodule.ui.view.activity

import ir.welnevo.dictionarymodule.utils.base.BaseActivity

class DictionaryActivity : BaseActivity()
