package garvidor.companyapp.training.Base_Partion;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

// plays file_name: an address online, or a downloaded video (decrypted first)
public class Act_VideoPlayer extends AppCompatActivity {
    public VideoView video;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        video = new VideoView(this);
        setContentView(video);
        video.setMediaController(new MediaController(this));
        String name = getIntent().getStringExtra("file_name");
        try {
            video.setVideoURI(name.startsWith("http") ? Uri.parse(name) : Uri.fromFile(local(name)));
            video.start();
        } catch (Exception e) {
            finish();
        }
    }

    private File local(String token) throws Exception {
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        Obj_File row = dbAdapter.SELECT_File(token);
        dbAdapter.close();
        return Global.decryptToCache(Global.getProviderFindFile().getFileByType(Global.encryptedFileName(token), TYPE_DECRYPT.VIDEO.getValue()), row.getKeyNumber());
    }
}
