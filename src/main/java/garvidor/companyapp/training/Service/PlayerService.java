package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import java.io.File;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

// plays a downloaded voice file: startservicep and init play the file "idfile", stopservicep stops
public class PlayerService extends Service {
    public static final String ACTION_START = "garvidor.company.training.component.action.startservicep";
    public static final String ACTION_INIT = "garvidor.company.training.component.action.init";
    public static final String ACTION_STOP = "garvidor.company.training.component.action.stopservicep";

    // what plays now, for the player screens
    public static Obj_File playing;
    private MediaPlayer player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? ACTION_STOP : intent.getAction();
        if (ACTION_START.equals(action) || ACTION_INIT.equals(action)) {
            release();
            DbAdapter dbAdapter = new DbAdapter(this);
            dbAdapter.open();
            Obj_File file = dbAdapter.SELECT_File(intent.getStringExtra("idfile"));
            dbAdapter.close();
            try {
                File stored = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(file.getToken()), TYPE_DECRYPT.VOICE.getValue());
                player = new MediaPlayer();
                player.setDataSource(Global.decryptToCache(stored, file.getKeyNumber()).getPath());
                player.setOnPreparedListener(MediaPlayer::start);
                player.prepareAsync();
                playing = file;
            } catch (Exception e) {
                stopSelf();
            }
        } else {
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private void release() {
        if (player != null)
            player.release();
        player = null;
        playing = null;
    }

    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
