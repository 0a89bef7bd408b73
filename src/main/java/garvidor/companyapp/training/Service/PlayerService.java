package garvidor.companyapp.training.Service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PlayerService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "garvidor.company.training.component.action.stopservicep".equals(intent.getAction()))
            stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
