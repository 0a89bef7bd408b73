package ir.welnevo.dictionarymodule.ui.view.activity

import android.os.Bundle

import ir.welnevo.dictionarymodule.R
import ir.welnevo.dictionarymodule.utils.base.BaseActivity

// hosts the dictionary's navigation; it starts at DashBoardFragment
class DictionaryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary)
    }
}
