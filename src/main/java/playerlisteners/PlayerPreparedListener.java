/*
 * Forwards a MediaPlayer prepared event to FullScreenActivity when type is 0, and to
 * DashBoardFragment for any other type, casting the stored Object target to that class.
 */
package playerlisteners;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    // Selects which owner's prepared handler is called
    public final int type;
    public final Object target;

    public PlayerPreparedListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Any nonzero type, not only 1, takes the DashBoardFragment branch, so the target must
        // then be a DashBoardFragment.
        if (this.type != 0) {
            DashBoardFragment.onPlayerPrepared((DashBoardFragment) this.target, mediaPlayer);
        } else {
            FullScreenActivity.onMediaPrepared((FullScreenActivity) this.target, mediaPlayer);
        }
    }
}
