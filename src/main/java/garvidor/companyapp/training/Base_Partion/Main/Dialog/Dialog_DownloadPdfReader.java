/*
 * Shows a dialog-styled screen that offers a PDF reader app, which the user can download in the
 * app, open in a browser, or decline. onCreate sets link_app from Global.BASE_GARVIDOR_PDF.
 * Tapping download starts DownloadFileAsync on that link. The task opens the managed progress
 * dialog, streams the body into pdfReader.apk under the provider-supplied directory, then
 * dismisses the dialog and passes the file to doInstall. The downloadTask and mProgressDialog
 * fields are shared between the activity and the task, so the dialog's cancel listener can stop
 * the running download.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

public class Dialog_DownloadPdfReader extends AppCompatActivity {


    private Context contInst;
    private ClsSharedPreference sharedPreferences;
    private String version_app, link_app;
    private ProgressDialog mProgressDialog;
    private DownloadFileAsync downloadTask;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;


    private void doInstall(String path, String name_file) {
        Intent intent = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent = new Intent(android.content.Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri data = FileProvider.getUriForFile(getContInst(Dialog_DownloadPdfReader.this), "garvidor.companyapp.vadaie.provider", new File(path + "/" + name_file));
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        } else {
            intent = new Intent(android.content.Intent.ACTION_VIEW)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri data = Uri.fromFile(new File(path + "/" + name_file));
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        }

        contInst.startActivity(intent);
    }



    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        // A new task is created on each tap because an AsyncTask instance can be executed only
        // once. The field keeps the latest task so the progress dialog's cancel listener can reach
        // it.
        downloadTask = new DownloadFileAsync();
        downloadTask.execute(link_app);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applies the scale animations to the closing transition.
        overridePendingTransition(R.anim.anim_scale_in , R.anim.anim_scale_out);
        finish();
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(intent);
        finish();

    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_pdfreader);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;
        link_app=Global.BASE_GARVIDOR_PDF;
        sharedPreferences = new ClsSharedPreference(this);


        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES
        };
        // Asks for all four permissions in one request, with request code 1, whenever
        // hasPermissions reports any of them missing.
        if (!hasPermissions(Dialog_DownloadPdfReader.this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(Dialog_DownloadPdfReader.this, PERMISSIONS, 1);
        }

        // Portrait is locked only below API 26.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Only DIALOG_DOWNLOAD_PROGRESS (0) builds a dialog; any other id returns null.
        switch (id) {
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(true);
                // Canceling calls downloadTask.cancel(true), after which AsyncTask runs
                // onCancelled instead of onPostExecute, so no install starts.
                mProgressDialog.setOnCancelListener(dialog -> downloadTask.cancel(true));
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }






    public class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the download starts. The first showDialog call goes
            // through onCreateDialog, which assigns mProgressDialog for onProgressUpdate.
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {
            int count;

            try {

                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // Returns -1 when the server sends no length, and the guard in the loop then skips
                // every progress update.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                String PATH_unzip = Global.getProviderFindFile().getPathEnviroment().toString();

                File folder1 = new File(PATH_unzip);
                folder1.mkdirs();
                File output = new File(folder1, "pdfReader.apk");
                // Removes any earlier copy so the new download starts from an empty file.
                if (output.exists()) {
                    output.delete();
                }
                try (FileOutputStream fos = new FileOutputStream(output.getPath());
                     InputStream input = conexion.getInputStream()) {

                    byte data[] = new byte[1024];

                    long total = 0;
                    // read may fill less than the 1024-byte buffer, so only count bytes are
                    // written and counted. With a length of 2048, the first full read makes total
                    // 1024, and 1024*100/2048 publishes "50". Because total is a long, total*100
                    // does not overflow for large files.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        fos.write(data, 0, count);
                    }

                    fos.flush();
                }

                // Ends the activity once the file is fully written, which happens before
                // onPostExecute runs.
                finish();

            } catch (Exception e) {
                // Any failure, such as a bad URL, a network error or a storage error, comes back
                // as non-null text that onPostExecute treats as an error.
                return e.toString();
            }

            return null;
        }

        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Parses the published percent string back to an int for the bar.
            getProgressDialog(Dialog_DownloadPdfReader.this).setProgress(Integer.parseInt(progress[0]));

        }

        @Override
        public void onPostExecute(String error) {
            try {
                // A failure to dismiss is swallowed so the error toast or the install still runs.
                dismissDialog(DIALOG_DOWNLOAD_PROGRESS);

            } catch (Exception ignore) {
            }

            if (error != null) {
                Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                return;
            }
            String PATH_unzip = Global.getProviderFindFile().getPathEnviroment().toString();
            // Uses the same provider directory that doInBackground wrote into.
            installApk(Dialog_DownloadPdfReader.this, PATH_unzip, "/pdfReader.apk");

        }

    }




    public static Context getContInst(Dialog_DownloadPdfReader dialog) {
        return dialog.contInst;
    }

    public static ProgressDialog getProgressDialog(Dialog_DownloadPdfReader dialog) {
        return dialog.mProgressDialog;
    }

    public static void installApk(Dialog_DownloadPdfReader dialog, String path, String name_file) {
        dialog.doInstall(path, name_file);
    }

    /**
     * Returns true below API 23, when context or permissions is null, or when the array is empty.
     * Otherwise it returns false at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


}
