/*
 * Forwards a MediaPlayer completion event to a static handler on one of four owner classes, picked
 * by the integer type fixed at construction. The owner is held as a plain Object and cast in each
 * branch, so the target passed in must be of the class that the type selects.
 */
package playerlisteners;

import android.media.MediaPlayer;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;
import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;

import garvidor.companyapp.training.Base_Partion.Channel.Adapter.PlayerProvider;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    // Selects which owner's completion handler is called
    public final int type;
    public final Object target;

    public PlayerCompletionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // A target that does not match its type throws ClassCastException here, at completion time
        // rather than at construction; any type other than 0, 1 or 2 casts to PlayerProvider.
        switch (this.type) {
            case 0:
                FullScreenActivity.onMediaCompletion((FullScreenActivity) this.target, mediaPlayer);
                return;
            case 1:
                ExamFragment.onAudioCompletion((ExamFragment) this.target, mediaPlayer);
                return;
            case 2:
                DashBoardFragment.onPlaybackCompleted((DashBoardFragment) this.target, mediaPlayer);
                return;
            default:
                PlayerProvider.onPlaybackCompletion((PlayerProvider) this.target, mediaPlayer);
                return;
        }
    }
}
