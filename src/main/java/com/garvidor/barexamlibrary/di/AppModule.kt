package com.garvidor.barexamlibrary.di

import com.garvidor.barexamlibrary.utils.build_config.BuildConfig
import com.garvidor.barexamlibrary.utils.manager.DialogManager
import com.garvidor.barexamlibrary.utils.tools.HandelErrorTools
import com.garvidor.barexamlibrary.utils.tools.ToastTools
import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.Response

import org.koin.dsl.module

// the quiz module's definitions
val quizModule = module {
    single { Gson() }
    single { ToastTools() }
    single { HandelErrorTools() }
    single { DialogManager(get(), get()) }
}

// every quiz request carries the signed-in user that Option.start handed over
fun interceptRequest(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url().newBuilder()
        .addQueryParameter("api_token", BuildConfig.USER_API_TOKEN_VALUE)
        .addQueryParameter("uuid", BuildConfig.USER_UUID_VALUE).build()
    return chain.proceed(request.newBuilder().url(url).build())
}
