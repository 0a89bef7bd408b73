/*
 * Static entry points that write the base URL, token, user id and product or quiz values into the
 * shared BuildConfig fields, then launch QuizActivity from the given activity.
 */
package com.garvidor.barexamlibrary.utils.option

import android.app.Activity
import android.content.Intent
import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig

class Option (
) {
    companion object{
        @JvmStatic
        fun start(activity: Activity, baseUrl: String, token: String, userId : String, productUuid: String = "") {
            BuildConfig.BASE_URL = baseUrl
            BuildConfig.USER_API_TOKEN_VALUE = token
            BuildConfig.USER_UUID_VALUE = userId
            // start never touches QUIZ_UUID_VALUE, so a value left by an earlier startSingle call
            // stays set.
            BuildConfig.PRODUCT_UUID_VALUE = productUuid

            val intent = Intent()
            intent.setClass(activity, QuizActivity::class.java)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun startSingle(activity: Activity, baseUrl: String, token: String, userId : String,quizUuid : Int = 0) {
            BuildConfig.BASE_URL = baseUrl
            BuildConfig.USER_API_TOKEN_VALUE = token
            BuildConfig.USER_UUID_VALUE = userId
            // Always blanks the product value; quizUuid, 0 by default, is stored in BuildConfig
            // and also sent as the "quizId" extra.
            BuildConfig.PRODUCT_UUID_VALUE = ""
            BuildConfig.QUIZ_UUID_VALUE = quizUuid

            val intent = Intent()
            intent.setClass(activity, QuizActivity::class.java)
            intent.putExtra("quizId",quizUuid)
            activity.startActivity(intent)
        }
    }


}
