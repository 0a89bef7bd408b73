package garvidor.companyapp.training.Base_Partion.Download.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

// the download queue: fetches the queued files (status 0) from the file server into the folder of their
// type, under the name Global.encryptedFileName gives their link; status 3 while downloading, 2 when done
public class Act_ListDownload extends AppCompatActivity {
    private static final String[] STATUS = {"صف دانلود", "متوقف شده", "دانلود شده", "در حال دانلود"};

    private static Thread downloader; // one download thread, whichever screen started it
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Obj_File> queue = new ArrayList<>();
    private RecyclerView rvList;
    private DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ((TextView) findViewById(R.id.tv_title)).setText("لیست دانلود");
        rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new QueueAdapter());
        dbAdapter = new DbAdapter(this);
        sharedPreference = new ClsSharedPreference(this);
        showQueue();
        if (Global.getProviderFindFile().checkEnvoirmentHide() && (downloader == null || !downloader.isAlive())) {
            downloader = new Thread(this::downloadQueued);
            downloader.start();
        }
    }

    private void showQueue() {
        dbAdapter.open();
        List<Obj_File> rows = dbAdapter.SELECT_LISTDownload(sharedPreference.get_uuid());
        dbAdapter.close();
        queue.clear();
        queue.addAll(rows);
        rvList.getAdapter().notifyDataSetChanged();
    }

    // the download thread hands its writes to the main thread, which alone uses dbAdapter
    private void setStatus(String token, int status) {
        handler.post(() -> {
            dbAdapter.open();
            dbAdapter.UPDATE_STATUS_DOWNLOAD(token, status);
            dbAdapter.close();
            showQueue();
        });
    }

    private void downloadQueued() {
        ProviderFindFile files = Global.getProviderFindFile();
        OkHttpClient client = new OkHttpClient();
        for (Obj_File file : new ArrayList<>(queue)) {
            if (file.getStatus() != 0)
                continue;
            setStatus(file.getToken(), 3);
            File target = new File(folder(files, file.getType()), Global.encryptedFileName(file.getToken()));
            Request.Builder request = new Request.Builder();
            try (Response response = client.newCall(request.url(sharedPreference.get_file_url() + file.getToken()).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(target)) {
                if (!response.isSuccessful())
                    throw new java.io.IOException("HTTP " + response.code());
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = in.read(buffer)) != -1; )
                    out.write(buffer, 0, n);
                setStatus(file.getToken(), 2);
            } catch (Exception e) {
                target.delete();
                setStatus(file.getToken(), 0);
            }
        }
    }

    private static String folder(ProviderFindFile files, int type) {
        if (type == 0)
            return files.getActiveDirFileImage();
        if (type == 1)
            return files.getActiveDirFileVideo();
        if (type == 2)
            return files.getActiveDirFileVoice();
        return files.getActiveDirFilePdf();
    }

    private class QueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_sub, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Obj_File file = queue.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(file.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_content)).setText(STATUS[file.getStatus()]);
        }

        @Override
        public int getItemCount() {
            return queue.size();
        }
    }
}
