/*
 * Binds a list of offline file records to a RecyclerView, showing a thumbnail, title, free marker
 * and a duration or page line for each row. It sends taps to a viewer picked by the record's type
 * code: 2 starts PlayerService and opens a play screen, 1 opens the video player, 3 opens a bottom
 * sheet for reading the PDF, and 0 opens the picture viewer. Each tap first checks whether
 * PlayerService is running. If it is, type 2 sends an init action instead of a start action, and
 * type 1 first asks whether to stop playback. Deleting a row removes its stored file, its database
 * row and its list entry. Reading a PDF locally decrypts the stored file on a background task into
 * a fixed output path and then opens the reader, with selectedPosition, fileType and pdfToken
 * carrying the chosen row between clicks, dialogs and that task.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

public class Adapter_Offline_Files extends RecyclerView.Adapter<Adapter_Offline_Files.ItemViewHolder> {

    /**
     * Backing list, assigned by setData; getItemCount calls size() on it, so it has to be set
     * before the RecyclerView queries the adapter.
     */
    private List<Obj_File> listinfo;
    private Context continst;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Both preference objects wrap the same context: this one stores the current course id, and
     * sharedPreference supplies the base URL for thumbnails.
     */
    private ClsSharedPreference sharedpref;
    public DbAdapter dbAdapter;
    private ClsSharedPreference sharedPreference;
    /**
     * selectedPosition is the last tapped row and fileType its type code; click handlers write
     * them and the dialog callbacks and play_file read them.
     */
    public int selectedPosition, fileType;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Token of the PDF being opened, set by show_pdffile and read later by the bottom sheet's
     * external option, doInBackground and onPostExecute.
     */
    public String pdfToken;
    public Activity activity;

    /**
     * showDialogPdfReader casts the context to Activity, so the context passed here needs to be an
     * Activity; act is handed separately to the external PDF reader.
     */
    public Adapter_Offline_Files(Context context, Activity act) {
        this.continst = context;
        sharedpref = new ClsSharedPreference(continst);
        dbAdapter = new DbAdapter(continst);
        sharedPreference = new ClsSharedPreference(continst);
        activity = act;
    }

    /**
     * Compares the fully qualified class name with each running service reported by
     * ActivityManager, returning true at the first match and false when nothing matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the caller's list reference without copying it, so clear and removeItem change the
     * caller's list too.
     */
    public void setData(List<Obj_File> list) {
        listinfo = list;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    /**
     * No notify call is made here, so the view shows the emptied list only after the adapter is
     * notified elsewhere.
     */
    public void clear() {
        listinfo.clear();
    }

    /**
     * Asks whether to stop playback; on confirm it stops PlayerService if it is running, then
     * opens the viewer for the given type (1 video, 3 PDF sheet, 0 picture); cancel only
     * dismisses, so playback continues and nothing opens.
     */
    private void dialog_stopservice(final int position, final int type) {
        selectedPosition = position;
        fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                // The stop action is sent only while the service runs, because startService with
                // that action would otherwise start the service just to deliver the stop.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent iplayservice = new Intent(continst, PlayerService.class);
                    iplayservice.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(iplayservice);
                }

                if (fileType == 1) {
                    Intent i_play = new Intent(continst, Act_VideoPlayer.class);
                    i_play.putExtra("file_name", listinfo.get(position).getToken());
                    i_play.putExtra("name_file", listinfo.get(position).getName());
                    i_play.putExtra("name_train", listinfo.get(position).getName_train());
                    i_play.putExtra("name_course", listinfo.get(position).getName_course());
                    i_play.putExtra("id_file", listinfo.get(position).getId());
                    i_play.putExtra("id_train", listinfo.get(position).getId_train());
                    i_play.putExtra("id_course", listinfo.get(position).getId_course());
                    i_play.putExtra("img_file", listinfo.get(position).getImg());
                    i_play.putExtra("course_img", listinfo.get(position).getCourse_img());
                    i_play.putExtra("train_img", listinfo.get(position).getImg_train());
                    i_play.putExtra("watermarkable", listinfo.get(position).getWatermarkable());
                    i_play.putExtra("favVisibility", true);
                    i_play.putExtra("type", "offline");
                    continst.startActivity(i_play);
                } else if (fileType == 3) {
                    // selectedPosition was set to position on entry, so both lookups read the same
                    // row.
                    show_pdffile(listinfo.get(selectedPosition).getToken(), listinfo.get(position).getKeyNumber());
                } else if (fileType == 0) {
                    intentToPic(listinfo.get(selectedPosition).getToken(), position);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Opens the viewer for a row when PlayerService is not running. Type 2 starts the service with
     * the start action and the file and course ids, records the course as current, and opens the
     * pro or standard play screen depending on Global.playerIsPro. Type 1 builds the video intent.
     * Types 3 and 0 hand off and return early because they start their own screens, and any other
     * type returns without opening anything.
     */
    private void play_file(final int position) {

        // i_play is assigned in both branches that fall through to the final startActivity; every
        // other branch returns first.
        Intent i_service, i_play = null;
        if (listinfo.get(position).getType() == 2) {
            i_service = new Intent(continst, PlayerService.class);
            i_service.setAction("garvidor.company.training.component.action.startservicep");
            i_service.putExtra("idfile", listinfo.get(position).getId());
            i_service.putExtra("course_id", listinfo.get(position).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(position).getId_course());
            continst.startService(i_service);
            if (Global.playerIsPro())
                i_play = new Intent(continst, Act_PlayFilePro.class);
            else
                i_play = new Intent(continst, Act_PlayFile.class);
            i_play.putExtra("train_img", getData().get(position).getImg_train());
            i_play.putExtra("course_img", getData().get(position).getCourse_img());
        } else if (listinfo.get(position).getType() == 1) {

            i_play = new Intent(continst, Act_VideoPlayer.class);
            i_play.putExtra("file_name", getData().get(position).getToken());
            i_play.putExtra("name_file", getData().get(position).getName());
            i_play.putExtra("name_train", getData().get(position).getName_train());
            i_play.putExtra("name_course", getData().get(position).getName_course());
            i_play.putExtra("id_file", getData().get(position).getId());
            i_play.putExtra("id_train", getData().get(position).getId_train());
            i_play.putExtra("id_course", getData().get(position).getId_course());
            i_play.putExtra("img_file", getData().get(position).getImg());
            i_play.putExtra("course_img", getData().get(position).getCourse_img());
            i_play.putExtra("train_img", getData().get(position).getImg_train());
            i_play.putExtra("watermarkable", getData().get(position).getWatermarkable());
            i_play.putExtra("favVisibility", true);
            i_play.putExtra("type", "offline");
        } else if (listinfo.get(position).getType() == 3) {
            // Callers set selectedPosition to the tapped position before calling, so this reads
            // the same row as position.
            show_pdffile(listinfo.get(selectedPosition).getToken(), listinfo.get(selectedPosition).getKeyNumber());
            return;
        } else if (listinfo.get(position).getType() == 0) {
            // The row position is passed in the key_number slot; intentToPic uses it to index
            // listinfo.
            intentToPic(listinfo.get(selectedPosition).getToken(), position);
            return;
        } else {
            return;
        }

        continst.startActivity(i_play);
    }

    /**
     * Handles a tap while PlayerService already runs. Type 2 sends the init action instead of the
     * start action, updates the current course and opens the play screen without the image extras
     * that play_file adds. Types 0 and 3 do not touch playback, so they go through play_file.
     * Every other type, including video, goes to the stop-playback confirmation.
     */
    private void play_file_whenservicerun(final int position) {
        Intent i_service, i_play = null;
        if (listinfo.get(position).getType() == 2) {
            i_service = new Intent(continst, PlayerService.class);
            i_service.setAction("garvidor.company.training.component.action.init");
            i_service.putExtra("idfile", listinfo.get(position).getId());
            i_service.putExtra("course_id", listinfo.get(position).getId_course());
            sharedpref.setIdClassCurrent(listinfo.get(position).getId_course());
            continst.startService(i_service);
            if (Global.playerIsPro())
                i_play = new Intent(continst, Act_PlayFilePro.class);
            else
                i_play = new Intent(continst, Act_PlayFile.class);

            continst.startActivity(i_play);
        } else if (listinfo.get(position).getType() == 0 || listinfo.get(position).getType() == 3) {
            play_file(position);
        } else {
            dialog_stopservice(position, listinfo.get(position).getType());
        }
    }

    /**
     * On confirm, stops PlayerService if it is running, finds the stored file by the encrypted
     * form of the token and the row's type, and deletes it if present. The database row and the
     * list entry are removed even when no file was found or the delete returned false; the toast
     * appears only after a successful delete.
     */
    private void showdialog_delete(final int position) {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent iplayservice = new Intent(continst, PlayerService.class);
                    iplayservice.setAction("garvidor.company.training.component.action.stopservicep");
                    continst.startService(iplayservice);
                }
                File fileForDelete = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(listinfo.get(position).getToken()), listinfo.get(position).getType());

                if (fileForDelete != null && fileForDelete.exists()) {
                    if (fileForDelete.delete()) {
                        Toast.makeText(continst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                    }
                }

                // The database connection is opened just for this single delete and closed right
                // after.
                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(listinfo.get(position).getId());
                dbAdapter.close();
                removeItem(position);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });

        Dialog_CustomeInst.setTitle("حذف فایل ");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه");
        Dialog_CustomeInst.show();

    }

    /**
     * position must be within the list, or List.remove throws IndexOutOfBoundsException before any
     * notification.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Every row uses the same item_file_offline layout whatever the view type.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst).inflate(R.layout.item_file_offline, parent, false);
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_free)
        public TextView tv_free;
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.tv_play)
        public TextView tv_play;
        @BindView(R.id.rl_play)
        public RelativeLayout rl_play;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;


        public ItemViewHolder(View view) {
            super(view);
            try {
                // If binding throws, the exception is printed and swallowed, leaving the annotated
                // fields unassigned.
                ButterKnife.bind(this, view);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sizes the thumbnail from Global.getSizeScreen: for a value of 1080 it becomes 360 wide and
     * 270 high. The image is loaded from the preference base URL plus the record's image path with
     * corner radius 30. The type code then decides the info line: minutes for 1 and 2, and a
     * hidden line for 3 and 0.
     */
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {

        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        params.width = Global.getSizeScreen(continst) / 3;
        params.height = Global.getSizeScreen(continst) / 4;
        holder.iv_file.setLayoutParams(params);

        holder.tv_title.setSelected(true);
        holder.tv_title.setText(listinfo.get(position).getName());

        // The free label shows only when getIs_free() returns 0; INVISIBLE keeps its space in the
        // layout so rows stay aligned.
        holder.tv_free.setVisibility(listinfo.get(position).getIs_free() == 0 ? View.VISIBLE : View.INVISIBLE);
        int corner = 30;
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(corner)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_file);

        // Reset on every bind because a recycled holder may still have these hidden from an
        // earlier type 0 or type 3 row.
        holder.iv_play.setVisibility(View.VISIBLE);
        holder.tv_time.setVisibility(View.VISIBLE);
        if (listinfo.get(position).getType() == 1) {
            // A second Glide request into the same ImageView replaces the first one, so video rows
            // show the larger placeholder while loading.
            Glide.with(continst)
                    .load(sharedPreference.get_file_url() + listinfo.get(position).getImg())
                    .placeholder(R.drawable.ic_placholder_large)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(corner)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_file);

            holder.tv_time.setText("مدت: " + listinfo.get(position).getTime() + " دقیقه");
        } else if (listinfo.get(position).getType() == 2) {
            holder.tv_time.setText("مدت: " + listinfo.get(position).getTime() + " دقیقه");
        } else if (listinfo.get(position).getType() == 3) {
            // The page count text is set, but the next two lines hide both the play icon and this
            // line for PDF rows.
            holder.tv_time.setText("تعداد صفحات: " + listinfo.get(position).getTime() + " صفحه");
            holder.iv_play.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
        } else if (listinfo.get(position).getType() == 0) {
            holder.tv_time.setText("");
            holder.iv_play.setVisibility(View.GONE);
            holder.tv_time.setVisibility(View.GONE);
        }
        // The row and the play icon get identical handlers: each records the bound position as
        // selectedPosition and picks the path by whether PlayerService is running.
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMyServiceRunning(PlayerService.class)) {
                    selectedPosition = position;
                    play_file_whenservicerun(selectedPosition);
                } else {
                    selectedPosition = position;
                    play_file(selectedPosition);

                }

            }
        });
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Check if service is running
                if (isMyServiceRunning(PlayerService.class)) {
                    selectedPosition = position;
                    play_file_whenservicerun(selectedPosition);
                } else {
                    selectedPosition = position;
                    play_file(selectedPosition);
                }

            }
        });
        // The delete icon only opens the confirmation; nothing is removed until the user confirms.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showdialog_delete(position);
            }
        });
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false.
     */
    private boolean isPackageInstalled(String packagename) {
        try {
            continst.getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * pdfToken has to be set before the sheet opens, because its external option and the decrypt
     * task read the field instead of taking the token as an argument.
     */
    private void show_pdffile(String token, int key_number) {
        pdfToken = token;
        showDialogPdfReader(key_number);

    }

    /**
     * The key_number parameter receives a row position from its callers; it is sent as
     * img_position and used to index listinfo for the record's key number, while the single-entry
     * list makes img_count 1.
     */
    private void intentToPic(String image_url, int key_number) {
        ArrayList<String> listImgUrl = new ArrayList<>();
        listImgUrl.add(image_url);

        Intent intentact = new Intent(continst, Act_ShowPic_adpter.class);
        intentact.putExtra("img_count", listImgUrl.size());
        intentact.putExtra("img_position", key_number);
        intentact.putStringArrayListExtra("img_url", listImgUrl);
        intentact.putExtra("type", 1);
        intentact.putExtra("key_number", listinfo.get(key_number).getKeyNumber());
        continst.startActivity(intentact);

    }

    /**
     * Builds the PDF bottom sheet. The external option passes the key number, pdfToken and
     * activity to Global's external reader. The local option, on Lollipop or later, cancels any
     * earlier decrypt task and starts a new one; older versions only get a toast.
     */
    private void showDialogPdfReader(int key_number) {

        View dialogView = ((Activity) continst).getLayoutInflater().inflate(R.layout.bottomsheet_pdfreader, null);

        dialogView.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Global.openWithExternalPdfReaderGarvidor(key_number, pdfToken, activity);
            }
        });
        dialogView.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentapiVersion = Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    // Every task writes the same output file, so an earlier task is cancelled
                    // before a new one starts.
                    if (downloadTask != null)
                        downloadTask.cancel(true); //cancel the task
                    downloadTask = new DownloadFileAsync(key_number);
                    // The argument is ignored by doInBackground, which reads pdfToken and its own
                    // key_number instead.
                    downloadTask.execute("");

                } else {
                    Toast.makeText(continst, "این نسخه در سیستم شما پشتیبانی نمی شود. لطفا نسخه دانلودی را نصب نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mBottomSheetDialog = new BottomSheetDialog(continst);
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.show();
    }

    /**
     * Joins paths by plain concatenation, so inputPath and outputPath need a trailing separator,
     * as in "/a/" + "b.pdf". Missing output directories, parents included, are created first, the
     * copy runs in 1 KB chunks, and exceptions are logged rather than rethrown.
     */
    private void copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in;
        OutputStream out;
        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();

        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }

    /**
     * Shared between the task's callbacks; downloadTask holds the latest task so a new start or
     * the dialog's stop button can cancel it.
     */
    private ProgressDialog mProgressDialog;
    public DownloadFileAsync downloadTask;

    // Decrypts the stored PDF into a temporary file and opens it in the local reader
    public class DownloadFileAsync extends AsyncTask<String, String, String> {

        /**
         * Selects the decryption key through Global.getFileKey.
         */
        private int key_number;

        public DownloadFileAsync(int key_number) {
            this.key_number = key_number;
        }

        /**
         * Runs on the UI thread before the work starts and shows a cancelable horizontal progress
         * dialog from 0 to 100 whose negative button cancels the task.
         */
        @Override
        public void onPreExecute() {

            super.onPreExecute();
            mProgressDialog = new ProgressDialog(continst);
            mProgressDialog.setMessage("در حال آماده سازی پخش فایل متنی ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            mProgressDialog
                    .setButton(ProgressDialog.BUTTON_NEGATIVE, "توقف آماده سازی",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    cancel_asyntask();
                                }
                            });
            mProgressDialog.show();
        }

        /**
         * Locates the encrypted PDF by the encrypted name of pdfToken and the PDF type, and writes
         * to a fixed namePdfFile.pdf in the local PDF directory, replacing the previous run's
         * output. AES in CTR mode with no padding is a stream mode, so the output length equals
         * the input length and the progress percent tracks bytes written. Returns null on success
         * or the exception's text on failure.
         */
        @Override
        public String doInBackground(String... aurl) {
            File file_pdf = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(pdfToken), TYPE_DECRYPT.PDF.getValue());
            File file_pdf_out = new File(Global.getProviderFindFile().getLocalDirFilePdf() + "/" + "namePdfFile" + ".pdf");


            FileInputStream fis = null;
            try {
                OutputStream output;
                try {
                    fis = new FileInputStream(file_pdf);
                    output = new FileOutputStream(file_pdf_out);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // When either stream cannot be opened, later use of the null stream throws and
                    // the outer catch returns its text, so onPostExecute shows the error toast.
                    output = null;
                }

                IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec skeySpec = new SecretKeySpec(Global.getFileKey(key_number).getBytes(), "AES");

                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

                CipherInputStream cis = new CipherInputStream(fis, cipher);

                // Percent is total*100/length, computed in long so the product cannot overflow
                // int. For a 3 MB file, the first 1 MB chunk gives 1048576*100/3145728 = 33. An
                // empty file reads -1 at once, so the division never runs.
                int lenghtOfFile = (int) file_pdf.length();

                try {

                    byte[] data = new byte[1024 * 1024];
                    long total = 0;
                    int k;
                    // Cancellation is checked after each 1 MB read; a cancelled task gets
                    // onCancelled instead of onPostExecute, so the reader does not open.
                    while ((k = cis.read(data)) != -1 && !isCancelled()) {
                        total += k;
                        publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, k);
                    }
                } finally {
                    // Closing the cipher stream also closes the file input stream beneath it; the
                    // finally block runs even when a write throws.
                    cis.close();
                    output.close();
                }
            } catch (Exception e) {
                return e.toString();
            }

            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The percent travels as a string through publishProgress and is parsed back to int
            // here on the UI thread.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPostExecute(String result) {
            // The reader opens only when no error text came back and the output file exists at the
            // same fixed path; Pdfact receives the token rather than that path.
            mProgressDialog.dismiss();

            String fileNamePdfRead = Global.getProviderFindFile().getLocalDirFilePdf() + "/" + "namePdfFile" + ".pdf";
            File file_pdf = new File(fileNamePdfRead);
            if (result == null && file_pdf.exists()) {
                Intent inttent = new Intent(continst, Pdfact.class);
                inttent.putExtra("token_file", pdfToken);
                continst.startActivity(inttent);
            } else {
                Toast.makeText(continst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * cancel(true) may interrupt the worker thread; the read loop also stops at its next
     * isCancelled check, and the finally block closes both streams.
     */
    public void cancel_asyntask() {

        if (downloadTask != null)
            downloadTask.cancel(true); //cancel the task
    }
}
