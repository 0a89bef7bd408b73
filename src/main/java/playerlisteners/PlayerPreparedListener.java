package playerlisteners;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    // Selects which owner's prepared handler is called
    public final int type;
    public final Object target;

    public PlayerPreparedListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        if (this.type != 0) {
            DashBoardFragment.forwardPlayerPrepared((DashBoardFragment) this.target, mediaPlayer);
        } else {
            FullScreenActivity.onMediaPrepared((FullScreenActivity) this.target, mediaPlayer);
        }
    }
}
