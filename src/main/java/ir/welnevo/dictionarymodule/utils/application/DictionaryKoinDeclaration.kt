package ir.welnevo.dictionarymodule.utils.application

import android.content.Context

import ir.welnevo.dictionarymodule.di.dictionaryModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

// what AppDictionary.init starts Koin with
class DictionaryKoinDeclaration(private val context: Context) : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        app.androidContext(context)
        app.modules(dictionaryModule)
    }
}
