package garvidor.companyapp.training.Base_Partion.PlayFile;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

// shows what PlayerService plays; its button stops it
public class Act_PlayFile extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.voice);
        ((TextView) findViewById(R.id.tv_message)).setText(PlayerService.playing == null ? "" : PlayerService.playing.getName());
        TextView stop = findViewById(R.id.tv_ok);
        stop.setText(R.string.stop);
        stop.setOnClickListener(v -> {
            startService(new Intent(this, PlayerService.class).setAction(PlayerService.ACTION_STOP));
            finish();
        });
    }
}
