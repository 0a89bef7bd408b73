package ir.welnevo.dictionarymodule.utils.tools

import java.io.IOException

import retrofit2.HttpException

// what to tell the user about a failed request
class ThrowableTools {
    fun getThrowableError(throwable: Throwable): String = when (throwable) {
        is HttpException -> "خطای سرور (${throwable.code()})"
        is IOException -> "اتصال اینترنت را بررسی کنید"
        else -> throwable.message ?: "خطا"
    }
}
