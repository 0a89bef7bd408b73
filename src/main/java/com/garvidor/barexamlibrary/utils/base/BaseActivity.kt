package com.garvidor.barexamlibrary.utils.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.garvidor.barexamlibrary.utils.application.AppQuiz

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppQuiz.setActivity(this)
    }
}
