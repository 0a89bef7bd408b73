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

    public PlayerCompletionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                FullScreenActivity.onMediaCompletion((FullScreenActivity) obj, mediaPlayer);
                return;
            case 1:
                ExamFragment.onAudioCompletion((ExamFragment) obj, mediaPlayer);
                return;
            case 2:
                DashBoardFragment.forwardPlaybackCompleted((DashBoardFragment) obj, mediaPlayer);
                return;
            default:
                PlayerProvider.onPlaybackCompletion((PlayerProvider) obj, mediaPlayer);
                return;
        }
    }
}
