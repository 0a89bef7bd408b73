package garvidor.companyapp.training.Base_Partion;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

// shows img_url[img_position]: an address, or (type 1) a downloaded image decrypted with key_number
public class Act_ShowPic_adpter extends AppCompatActivity {
    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = new ImageView(this);
        setContentView(image);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("img_url");
        int position = Math.min(getIntent().getIntExtra("img_position", 0), urls.size() - 1);
        String url = urls.get(position);
        try {
            if (getIntent().getIntExtra("type", 0) == 1)
                Glide.with(this).load(Global.decryptToCache(Global.getProviderFindFile().getFileByType(Global.encryptedFileName(url), TYPE_DECRYPT.IMAGE.getValue()),
                        getIntent().getIntExtra("key_number", 0))).into(image);
            else
                Glide.with(this).load(url).into(image);
        } catch (Exception e) {
            finish();
        }
    }
}
