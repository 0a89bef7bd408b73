package ir.welnevo.dictionarymodule.di

import com.garvidor.barexamlibrary.di.RequestInterceptor
import com.google.gson.Gson

import ir.welnevo.dictionarymodule.data.api.ApiHelper
import ir.welnevo.dictionarymodule.data.api.ApiService
import ir.welnevo.dictionarymodule.data.repository.DicRepository
import ir.welnevo.dictionarymodule.ui.viewmodel.DicViewModel
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig
import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools
import ir.welnevo.dictionarymodule.utils.tools.ThrowableTools
import ir.welnevo.dictionarymodule.utils.tools.ToastTools

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// the dictionary's definitions; its server is the address OptionDic.start set
val dictionaryModule = module {
    single { ToastTools() }
    single { ThrowableTools() }
    single { HandelErrorTools() }
    single { Gson() }
    single { OkHttpClient.Builder().addInterceptor(RequestInterceptor.dictionaryModule).build() }
    single {
        Retrofit.Builder().baseUrl(BuildConfig.BASE_URL).client(get())
            .addConverterFactory(GsonConverterFactory.create(get())).build()
    }
    single { get<Retrofit>().create(ApiService::class.java) }
    single { ApiHelper(get()) }
    single { DicRepository(get()) }
    factory { DicViewModel(get()) }
}

// every dictionary request names the application it comes from
fun interceptRequest(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val url = request.url().newBuilder().addQueryParameter("app_uuid", BuildConfig.APP_UUID_VALUE).build()
    return chain.proceed(request.newBuilder().url(url).build())
}
