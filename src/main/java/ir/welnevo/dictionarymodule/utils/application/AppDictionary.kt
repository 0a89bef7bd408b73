/*
 * The application installs MultiDex when its base context is attached. init and initStopKoin start
 * and stop the global Koin container, and a flag keeps startKoin from running twice. The companion
 * holds a static context and activity for other code to read.
 */
package ir.welnevo.dictionarymodule.utils.application

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class AppDictionary : MultiDexApplication() {

    companion object {

        @SuppressLint("StaticFieldLeak")
        lateinit var activity: Activity

        @SuppressLint("StaticFieldLeak")
        lateinit var context : Context
    }

    /**
     * True while Koin has been started by init and not yet stopped, since calling startKoin again
     * on a running global context fails.
     */
    private var load = false

    private fun checkLoad(load: Boolean) {
        this.load = load
    }

    private fun isLoad(): Boolean {
        return load
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs right after super.attachBaseContext so that secondary dex files are loaded before
        // other application code runs.
        MultiDex.install(this)
    }


    fun init(context: Context) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // This is set before the flag check, so each init call replaces the stored context even
        // when Koin is already running.
        AppDictionary.context = context

        if (!isLoad()) {
            startKoin(appDeclaration = DictionaryKoinDeclaration(context))

            checkLoad(true)
        }
    }

    fun initStopKoin() {
        if (isLoad()) {
            // The flag is cleared before stopping, so a later init can start Koin again.
            checkLoad(false)
            stopKoin()
        }
    }
}
