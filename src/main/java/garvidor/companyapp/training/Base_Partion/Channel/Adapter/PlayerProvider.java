package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.media.MediaPlayer;

// reached only from the click dispatchers (viewlisteners, playerlisteners)
public class PlayerProvider {
    public static void onPlaybackCompletion(PlayerProvider provider, MediaPlayer mediaPlayer) {
    }
}
