/*
 * Records itself as the shared current activity in AppDictionary when created, and passes
 * permission and activity results on to the fragments nested one level inside its top-level
 * fragments.
 */
package ir.welnevo.dictionarymodule.utils.base

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ir.welnevo.dictionarymodule.utils.application.AppDictionary

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each onCreate overwrites this shared reference, so the most recently created instance is
        // the one stored.
        AppDictionary.activity = this
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        supportFragmentManager.fragments.forEach {
            // Only children of top-level fragments get the call here; fragments nested deeper are
            // not reached.
            it.childFragmentManager.fragments.forEach { fragment ->
                fragment.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Same two-level walk as the permission forwarding, with the same depth limit.
        supportFragmentManager.fragments.forEach {
            it.childFragmentManager.fragments.forEach { fragment ->
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

}
