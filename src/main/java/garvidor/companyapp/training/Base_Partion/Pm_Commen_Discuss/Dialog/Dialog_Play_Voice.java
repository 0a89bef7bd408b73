package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;

// plays the voice link the caller stored (setLinkVoiceComment); its button stops and closes
public class Dialog_Play_Voice extends AppCompatActivity {
    private MediaPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        String link = new ClsSharedPreference(this).getLinkVoiceComment();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.voice);
        ((TextView) findViewById(R.id.tv_message)).setText(link);
        TextView stop = findViewById(R.id.tv_ok);
        stop.setText(R.string.stop);
        stop.setOnClickListener(v -> finish());
        try {
            player = new MediaPlayer();
            player.setDataSource(link);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        if (player != null)
            player.release();
        super.onDestroy();
    }
}
