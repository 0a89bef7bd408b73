package com.garvidor.barexamlibrary.ui.view.activity

import android.media.MediaPlayer
import android.view.View
import androidx.appcompat.app.AppCompatActivity

// reached only from the click dispatchers (viewlisteners, playerlisteners)
class FullScreenActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun onFirstButtonClick(activity: FullScreenActivity, view: View) {
        }

        @JvmStatic
        fun onSecondButtonClick(activity: FullScreenActivity, view: View) {
        }

        @JvmStatic
        fun onThirdButtonClick(activity: FullScreenActivity, view: View) {
        }

        @JvmStatic
        fun onMediaCompletion(activity: FullScreenActivity, mediaPlayer: MediaPlayer) {
        }

        @JvmStatic
        fun onMediaPrepared(activity: FullScreenActivity, mediaPlayer: MediaPlayer) {
        }

    }
}
