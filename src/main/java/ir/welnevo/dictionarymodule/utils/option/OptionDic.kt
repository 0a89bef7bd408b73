/*
 * Stores the caller's base URL, page total and app UUID in BuildConfig fields, then opens
 * DictionaryActivity from the given activity.
 */
package ir.welnevo.dictionarymodule.utils.option

import android.app.Activity
import android.content.Intent
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity
import ir.welnevo.dictionarymodule.utils.build_config.BuildConfig

class OptionDic {
    companion object {
        @JvmStatic
        fun start(activity: Activity, baseUrlDictionary: String, app_uuid: String, totalPage: Int) {
            // These are set before startActivity, so they already hold the new values when
            // DictionaryActivity launches.
            BuildConfig.BASE_URL = baseUrlDictionary
            BuildConfig.TOTAL_PAGE = totalPage
            BuildConfig.APP_UUID_VALUE = app_uuid
            val intent = Intent()
            intent.setClass(activity, DictionaryActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
