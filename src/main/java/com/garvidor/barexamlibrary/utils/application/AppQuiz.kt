package com.garvidor.barexamlibrary.utils.application

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import com.garvidor.barexamlibrary.di.quizModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

// the quiz module's entry: Koin for its classes, and the activity its dialogs and toasts show on
class AppQuiz {

    companion object {

        @SuppressLint("StaticFieldLeak")
        private lateinit var activity: Activity

        @JvmStatic
        fun getActivity(): Activity = activity

        @JvmStatic
        fun setActivity(activity: Activity) {
            this.activity = activity
        }
    }

    private var load = false

    fun init(context: Context) {
        if (!load) {
            startKoin {
                androidContext(context)
                modules(quizModule)
            }
            load = true
        }
    }

    fun initStopKoin() {
        if (load) {
            load = false
            stopKoin()
        }
    }
}
