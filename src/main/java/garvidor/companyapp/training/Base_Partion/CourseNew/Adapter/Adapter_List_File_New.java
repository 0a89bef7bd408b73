/*
 * RecyclerView adapter that lists a course's files, giving each row one of four layouts (buy,
 * locked, paid-or-free, downloaded) based on the item's price code, login state, whether a
 * complete local encrypted copy exists, and remote config flags. Each item's path is an
 * AES-CBC-encrypted Base64 string. decrypte_link turns it into a plain link. That link locates the
 * local encrypted file, is stored as the token in DbAdapter rows, and is handed to players and
 * viewers. Row clicks go through insertFile, which either opens a complete local file or queues a
 * download record via setStatus and opens the download list. DownloadFileAsync decrypts a local
 * file with AES-CTR, either into a private PDF for the in-app reader or into the public Downloads
 * folder. setListener must run before the first bind because it creates the database adapter,
 * preferences and number formatter that binding and clicks use.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import CustomView.RtlGridLayoutManager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

public class Adapter_List_File_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType. onCreateViewHolder maps BUY, DOWNLOADED and
     * LOCK to their own layouts and sends every other value, including VIEWTYPE_PAYED_OR_FREE, to
     * the paid-or-free layout.
     */
    private final int VIEWTYPE_BUY = 0;
    private final int VIEWTYPE_LOCK = 1;
    private final int VIEWTYPE_PAYED_OR_FREE = 2;
    private final int VIEWTYPE_DOWNLOADED = 3;

    /**
     * Stored by setId_current_play_file.
     */
    private String id_current_play_file = "";


    /**
     * Starts as an empty list, so getItemCount returns 0 before setData is called. setData swaps
     * in the caller's list reference. Status changes made here through setStatus, insertFile and
     * the bind code are written onto those same Obj_Data objects.
     */
    private List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Rebuilt from the item's tags on every bind and handed to that row's nested tag RecyclerView.
     * The field only holds the list from the latest bind.
     */
    private List<Obj_Carets> carets;
    /**
     * A new Adapter_Carets is created on each bind. Each row's nested list keeps the adapter it
     * was given, while this field only points to the last one.
     */
    private Adapter_Carets adapter_carets;

    /**
     * Its title, uuid and image path are copied into every Obj_File row and player intent. It is
     * null until setData runs.
     */
    private Obj_Model model_train;

    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;

    /**
     * Supplies the course title, uuid, image path and price to DB rows, payment intents and click
     * rules. Its price code "-1" or "-3" changes what a click does when Active_price is false.
     */
    private Obj_Model model_course;
    /**
     * One dialog reference shared by the login, buy, delete and stop-playback prompts.
     * DialogClickListener and the inline listeners dismiss whatever this field points to at click
     * time, which is the dialog created most recently.
     */
    private Dialog_Custom Dialog_CustomeInst;
    private Context context;
    /**
     * Picks which of two rule sets the row and download click handlers apply, and is passed back
     * unchanged through OnclickListener.Payment.
     */
    private boolean Active_price;
    /**
     * When false, the favourite icon is hidden in downloaded rows.
     */
    private boolean Active_favFile;
    /**
     * Set through setListener. The click handlers call Payment and set_clicked_fav on it without a
     * null check.
     */
    private OnclickListener listener;
    /**
     * The context cast to Activity in setListener. DialogClickListener mode 2 finishes it after
     * starting the login screen.
     */
    private Activity act_inst;
    /**
     * Holds the bottom sheet shown last, whether for payment or the PDF reader.
     * DownloadFileAsync.onPostExecute dismisses it after a successful save in download mode 1.
     */
    private BottomSheetDialog mBottomSheetDialog;

    //region download async
    public DownloadFileAsync downloadTask;
    /**
     * Created in DownloadFileAsync.onPreExecute, moved by onProgressUpdate and dismissed in
     * onPostExecute. The adapter's current downloadTask field is the task it belongs to; starting
     * a new task first cancels the old one through that field.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read by DownloadFileAsync both to find the encrypted source file and to pick the output
     * extension. It starts at -1 and must be set before each task is started.
     */
    public int mediaType = -1;
    /**
     * 0 writes a fixed PDF into the app's local PDF folder and then opens Pdfact. 1 writes into
     * the public Downloads folder and shows a toast.
     */
    public int downloadMode;
    /**
     * The item title with each "/" replaced by "_", so the output file name stays a single path
     * segment. For example, "Part 1/2" becomes "Part 1_2".
     */
    public String fileTitle;
    /**
     * The decrypted link of the file being exported or read. Despite its name, the save button
     * also sets it for video, voice and image files. DownloadFileAsync resolves the encrypted
     * source from it, and Pdfact receives it as token_file.
     */
    public String pdfToken;
    //endregion

    private DbAdapter dbAdapter;

    //region configs
    private List<Obj_Configs> configs;
    //endregion

    private ViewHolderPayedOrFree holderPayedOrFree;

    /**
     * Written by dialog_stopservice just before its OK listener reads it.
     */
    public int fileType;
    /**
     * Set as a side effect of getPath to TYPE_VIDEO.hls or TYPE_VIDEO.online. playOnlineFile reads
     * it only after decrypte_link(getPath(...)) has run, so that call order must be kept.
     */
    public String playType = "";

    // region freeFileService
    public IFreeFileService freeFileService;

    //endregion

    public Adapter_List_File_New(Context context, boolean Active_price, boolean Active_favFile, IFreeFileService freeFileService) {
        // Only the config list is loaded here. The formatter, DbAdapter, preferences and Activity
        // reference come from setListener, which must be called before the RecyclerView binds any
        // row.
        this.context = context;
        this.Active_price = Active_price;
        this.Active_favFile = Active_favFile;
        // Called from insertFile and playOnlineFile, and only for items whose isCheckFreeFile is
        // true while Global._isDoFreeFileServiceForItems is set.
        this.freeFileService = freeFileService;
        setConfigs();
    }

    /**
     * Loads the remote config list from Splash.GetConfigs. If that throws, the exception is
     * printed and configs stays null. Binding later reads entries 0, 2, 3 and 23 by index, so the
     * list must have at least 24 entries.
     */
    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the live list, not a copy, so callers see status changes made by the adapter.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Replaces the list and both models without calling any notify method. The estate argument is
     * not stored.
     */
    public void setData(List<Obj_Data> results, String estate, Obj_Model model_train, Obj_Model model_course) {
        this.listinfo = results;
        this.model_train = model_train;
        this.model_course = model_course;
    }

    /**
     * Plain setter.
     */
    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * Besides storing the callback, this creates the helpers that getItemViewType and
     * onBindViewHolder dereference. It also casts context to Activity, so the adapter must be
     * built with an Activity context or this cast throws ClassCastException.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        act_inst = (Activity) context;
    }


    /**
     * Host callbacks. set_clicked_fav receives the position, the live list and the row's icon and
     * spinner so the host can update them. Payment starts buying, using the adapter's Active_price
     * flag.
     */
    public interface OnclickListener {
        void set_clicked_fav(int pos, List<Obj_Data> list, ImageView iv, AVLoadingIndicatorView pb_indeterminate_horizontal);

        void Payment(boolean Active_price);
    }

    /**
     * Rows are classified in priority order, so an owned item is checked for a local copy before
     * any config lock applies.
     */
    @Override
    public int getItemViewType(int position) {

        // Case one: the user is logged in and the price code is "-2" or "0". Here the row is
        // DOWNLOADED or PAYED_OR_FREE depending on the local file. For example, a logged-in user
        // with price "0" whose local file length equals getSize() gets VIEWTYPE_DOWNLOADED.
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2"))
                || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            // If decryption throws, the exception is printed and decrypt_url keeps its initial
            // value. The file lookup below still runs.
            String decrypt_url = "";
            try {
                decrypt_url = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File exist_pic = null;
            // The local encrypted copy is found by passing the hashed or encoded name of the
            // decrypted link, through Global.encryptedFileName, together with the file's type
            // code.
            exist_pic = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(decrypt_url),listinfo.get(position).getFile().getType());

            // Status 2 counts as downloaded on its own. Otherwise the file must exist and its
            // length must equal the expected size, so a partial file of 5,000 bytes for a
            // 10,000-byte item still shows the paid-or-free layout.
            if (listinfo.get(position).getStatus() == 2 || (exist_pic != null && exist_pic.exists() && exist_pic.length() == listinfo.get(position).getFile().getSize())) {

                return VIEWTYPE_DOWNLOADED;
            } else {

                return VIEWTYPE_PAYED_OR_FREE;
            }
        } else if (listinfo.get(position).getPrice().equals("-1") || listinfo.get(position).getPrice().equals("-3")||
                (configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0)) {
            // Price codes "-1" and "-3" lock the row. So does config entry 2 with type 3 and
            // status 0, which locks every row that case one did not claim, including ones that
            // would otherwise be BUY or free.
            return VIEWTYPE_LOCK;
        } else if (listinfo.get(position).getPrice().equals("0") ||
                (listinfo.get(position).getPrice().equals("-2"))) {
            // Reached by logged-out users with a "0" or "-2" price when the config lock is off.
            return VIEWTYPE_PAYED_OR_FREE;
        } else {
            // Any other price string, such as "15000", gets the buy layout.
            return VIEWTYPE_BUY;
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The type code picks the layout. Any code not matched above falls through to the
        // paid-or-free holder.
        RecyclerView.ViewHolder holder = null;

        if (i == VIEWTYPE_BUY) {
            holder = new ViewHolderBuy(LayoutInflater.from(context).inflate(R.layout.item_file_buy, viewGroup, false));

        } else if (i == VIEWTYPE_DOWNLOADED) {
            holder = new ViewHolderDownloaded(LayoutInflater.from(context).inflate(R.layout.item_file_downloaded, viewGroup, false));

        } else if (i == VIEWTYPE_LOCK) {
            holder = new ViewHolderLock(LayoutInflater.from(context).inflate(R.layout.item_file_lock, viewGroup, false));


        } else {
            holder = new ViewHolderPayedOrFree(LayoutInflater.from(context).inflate(R.layout.item_file_payed_and_free, viewGroup, false));
        }
        return holder;

    }

    /**
     * Dispatches on the holder's class, not on the view type, so each branch relies on
     * onCreateViewHolder having built the matching holder for the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Buy row: shows price and old price, type badge, tags and thumbnail, and opens the
        // payment bottom sheet on click.
        if (holder instanceof ViewHolderBuy) {
            ((ViewHolderBuy) holder).tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
            // The old price is shown struck through only when its string is longer than one
            // character. A null value, an empty string or a single digit like "0" hides it.
            if (listinfo.get(position).getEx_price() != null && listinfo.get(position).getEx_price().length() > 1) {

                ((ViewHolderBuy) holder).tv_display_price.setVisibility(View.VISIBLE);

                ((ViewHolderBuy) holder).tv_display_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                ((ViewHolderBuy) holder).tv_display_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getEx_price())) + " تومان");
            } else
                ((ViewHolderBuy) holder).tv_display_price.setVisibility(View.GONE);

            // Type codes map to badges as 1 video, 2 voice, 0 image. Any other code, including 3,
            // gets the PDF badge.
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderBuy) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderBuy) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            //caret
            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.GONE);
            }
            // Tags are copied into a fresh list and adapter on every bind, so a recycled row never
            // keeps the previous item's tags.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderBuy) holder).rvList.setHasFixedSize(true);
            ((ViewHolderBuy) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderBuy) holder).rvList.setLayoutManager(new RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                Obj_Carets obj_carets = listinfo.get(position).getTags().get(i);
                carets.add(obj_carets);
            }
            adapter_carets.setData(carets);
            ((ViewHolderBuy) holder).rvList.setAdapter(adapter_carets);
            // end caret

            //icon
            ViewGroup.LayoutParams params = ((ViewHolderBuy) holder).ivFile.getLayoutParams();
            // The thumbnail is sized from Global.getSizeScreen: one third for width and one
            // quarter for height. For a value of 1080 that gives 360 by 270.
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderBuy) holder).ivFile.setLayoutParams(params);

            // The image URL is the base file URL from preferences followed by the item's image
            // path. Glide shows a placeholder, rounds corners by 20 px and caches all variants on
            // disk.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate()
                    .transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderBuy) holder).ivFile);
            //end icon
            //region set title
            ((ViewHolderBuy) holder).tvTitle.setSelected(true);
            ((ViewHolderBuy) holder).tvTitle.setText(listinfo.get(position).getTitle());
            //endregion
            //region set time
            ((ViewHolderBuy) holder).tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
            ((ViewHolderBuy) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize()));
            //endregion
            //click
            ((ViewHolderBuy) holder).tvBuy.setOnClickListener(new View.OnClickListener() {
                // Logged-in users get a payment bottom sheet. Everyone else gets the login prompt
                // from showdialog.
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                        // The wallet option is made visible only when the isNotShowBuyBag
                        // preference is false. Its click listener is attached either way.
                        if (!sharedPreference.isNotShowBuyBag()) {
                            view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.view).setVisibility(View.VISIBLE);
                        }
                        view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Wallet payment screen. It gets the file uuid, the course uuid,
                                // the item price and the type tag "file".
                                Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("type_param", "file");
                                context.startActivity(intent);
                            }
                        });

                        view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Online payment screen. It gets the same four extras as the
                                // wallet path.
                                Intent intent = new Intent(context, Dialog_Codeoff.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("type_param", "file");
                                context.startActivity(intent);
                            }
                        });
                        // A new bottom sheet is built on every click and stored in the shared
                        // field, replacing the previous reference.
                        mBottomSheetDialog = new BottomSheetDialog(context);
                        mBottomSheetDialog.setContentView(view);
                        mBottomSheetDialog.show();


                    } else {
                        showdialog();

                    }
                }
            });
            ((ViewHolderBuy) holder).rlItem.setOnClickListener(new View.OnClickListener() {
                // Tapping anywhere on the row behaves exactly like the buy button.
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                        if (!sharedPreference.isNotShowBuyBag()) {
                            view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                            view.findViewById(R.id.view).setVisibility(View.VISIBLE);
                        }
                        view.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("type_param", "file");
                                context.startActivity(intent);
                            }
                        });

                        view.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(context, Dialog_Codeoff.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("type_param", "file");
                                context.startActivity(intent);
                            }
                        });
                        mBottomSheetDialog = new BottomSheetDialog(context);
                        mBottomSheetDialog.setContentView(view);
                        mBottomSheetDialog.show();


                    } else {
                        showdialog();

                    }
                }
            });
            // Config entry 0 with type 1 and status 0 turns tags off. This check runs after the
            // tag visibility block so it overrides it.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                ((ViewHolderBuy) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderBuy) holder).viewMiddle.setVisibility(View.GONE);
            }
        }

        else if (holder instanceof ViewHolderPayedOrFree) {
            // Remembered so insertFile and playOnlineFile can hand this holder to freeFileService.
            // The row's click handlers reassign it to their own holder before calling insertFile.
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            // A percent of -1 hides the progress strip. Otherwise, for example 40 shows "40%" and
            // sets the bar to 40.
            if (listinfo.get(position).getPercent() == -1)
                holderPayedOrFree.ll_present.setVisibility(View.GONE);
            else {
                holderPayedOrFree.ll_present.setVisibility(View.VISIBLE);
                holderPayedOrFree.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holderPayedOrFree.progressbar.setProgress(listinfo.get(position).getPercent());
            }
            // Swaps the online button and the download button with their spinners based on the
            // item's isLoadingOnline and isLoadingDownload flags.
            isLoadingOnline(holderPayedOrFree.tv_online, holderPayedOrFree.pb_waiting_online, listinfo.get(position));
            isLoadingDownload(holderPayedOrFree.tv_download, holderPayedOrFree.pb_waiting, listinfo.get(position));
            // Label text for the two price codes that lead to this layout: "0" and "-2".
            if (listinfo.get(position).getPrice().equals("0"))
                holderPayedOrFree.tvPrice.setText("رایگان");

            else if ((listinfo.get(position).getPrice().equals("-2")))
                holderPayedOrFree.tvPrice.setText("ثبت نام شده");
            if (listinfo.get(position).getFile().getType() == 1) {
                holderPayedOrFree.tv_type_file.setText(R.string.video_type);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                holderPayedOrFree.tv_type_file.setText(R.string.voice);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                holderPayedOrFree.tv_type_file.setText(R.string.image);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                holderPayedOrFree.tv_type_file.setText(R.string.pdf);
                holderPayedOrFree.tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }
            //caret
            if (listinfo.get(position).getTags().size() > 0) {
                holderPayedOrFree.rvList.setVisibility(View.VISIBLE);
                holderPayedOrFree.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holderPayedOrFree.rvList.setVisibility(View.GONE);
                holderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }

            // The online-play control is hidden when config entry 23 has type 24 and status 0, or
            // when the file is neither video (1) nor voice (2).
            if ((configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) || (listinfo.get(position).getFile().getType() != 1 && listinfo.get(position).getFile().getType() != 2)) {
                holderPayedOrFree.rl_online.setVisibility(View.GONE);
            } else {
                holderPayedOrFree.rl_online.setVisibility(View.VISIBLE);
            }
            // Same tag rebuild as in the buy row.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            holderPayedOrFree.rvList.setHasFixedSize(true);
            holderPayedOrFree.rvList.setNestedScrollingEnabled(true);
            holderPayedOrFree.rvList.setLayoutManager(new RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                Obj_Carets obj_carets = listinfo.get(position).getTags().get(i);
                carets.add(obj_carets);
            }
            adapter_carets.setData(carets);
            holderPayedOrFree.rvList.setAdapter(adapter_carets);
            // end caret

            ViewGroup.LayoutParams params = holderPayedOrFree.ivFile.getLayoutParams();
            // Same one-third by one-quarter thumbnail sizing as the buy row.
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            holderPayedOrFree.ivFile.setLayoutParams(params);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate()
                    .transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderPayedOrFree.ivFile);
            //region set title
            holderPayedOrFree.tvTitle.setSelected(true);
            holderPayedOrFree.tvTitle.setText(listinfo.get(position).getTitle());
            //endregion
            //region set time
            holderPayedOrFree.tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
            holderPayedOrFree.tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize()));
            //endregion
            setStatusDownload(position, holderPayedOrFree);

            // Streams the file without downloading it. See playOnlineFile.
            holderPayedOrFree.tv_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playOnlineFile(position);
                }
            });
            // Row click rules. If Active_price is false: an item price of "-1" shows a toast, then
            // stops when the course price is also "-1" and otherwise calls Payment. A course price
            // of "-3" only shows a toast. Anything else reaches insertFile. If Active_price is
            // true: item prices "-1" and "-3" show a toast and stop, and all other prices go to
            // insertFile.
            holderPayedOrFree.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (!Active_price) {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else if (model_course.getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            } else {
                                // Points the shared holder at the clicked row so insertFile passes
                                // this row to freeFileService.
                                holderPayedOrFree = (ViewHolderPayedOrFree) holder;
                                insertFile(listinfo, position);
                            }
                        } else {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (listinfo.get(position).getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
                            insertFile(listinfo, position);
                        }
                    } else {
                        showdialog();

                    }
                }
            });

            // The download button applies exactly the same rules as a row click.
            holderPayedOrFree.tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (!Active_price) {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else if (model_course.getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            } else {
                                holderPayedOrFree = (ViewHolderPayedOrFree) holder;
                                insertFile(listinfo, position);
                            }
                        } else {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (listinfo.get(position).getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
                            insertFile(listinfo, position);
                        }
                    } else {
                        showdialog();

                    }
                }
            });
            // Same config entry 0 tag override as the buy row.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                holderPayedOrFree.rvList.setVisibility(View.GONE);
                holderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderDownloaded) {
            // Downloaded row: same progress strip as the paid-or-free row, with favourite, delete,
            // save and online controls added.
            if (listinfo.get(position).getPercent() == -1)
                ((ViewHolderDownloaded) holder).ll_present.setVisibility(View.GONE);
            else {
                ((ViewHolderDownloaded) holder).ll_present.setVisibility(View.VISIBLE);
                ((ViewHolderDownloaded) holder).tv_present.setText(listinfo.get(position).getPercent() + "%");
                ((ViewHolderDownloaded) holder).progressbar.setProgress(listinfo.get(position).getPercent());
            }
            // Only the online spinner is updated here. This layout's download button state comes
            // from setStatusDownload.
            isLoadingOnline(((ViewHolderDownloaded) holder).tv_online, ((ViewHolderDownloaded) holder).pb_waiting_online, listinfo.get(position));
            // A bookmark value of 1 shows the red favourite icon. Any other value shows the gray
            // one.
            if (listinfo.get(position).getBookmark() == 1) {
                ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_fav_red_24dp);
            } else {
                ((ViewHolderDownloaded) holder).ivFav.setImageResource(R.drawable.ic_fav_gray_24dp);
            }
            //caret
            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.GONE);
            }
            // A downloadable value of 0 hides the save-to-Downloads button.
            if (listinfo.get(position).getFile().getDownloadable() == 0) {
                ((ViewHolderDownloaded) holder).fl_save.setVisibility(View.GONE);
            } else {
                ((ViewHolderDownloaded) holder).fl_save.setVisibility(View.VISIBLE);
            }

            // Same online-play visibility rule as the paid-or-free row.
            if ((configs.get(23).getType() == 24 && configs.get(23).getStatus() == 0) || (listinfo.get(position).getFile().getType() != 1 && listinfo.get(position).getFile().getType() != 2)) {
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.GONE);
            } else {
                ((ViewHolderDownloaded) holder).rl_online.setVisibility(View.VISIBLE);
            }

            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderDownloaded) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderDownloaded) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }

            // Same tag rebuild as the other rows.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderDownloaded) holder).rvList.setHasFixedSize(true);
            ((ViewHolderDownloaded) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderDownloaded) holder).rvList.setLayoutManager(new RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                Obj_Carets obj_carets = listinfo.get(position).getTags().get(i);
                carets.add(obj_carets);
            }
            adapter_carets.setData(carets);
            ((ViewHolderDownloaded) holder).rvList.setAdapter(adapter_carets);
            // end caret

            ViewGroup.LayoutParams params = ((ViewHolderDownloaded) holder).ivFile.getLayoutParams();
            // Same thumbnail sizing as the other rows.
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderDownloaded) holder).ivFile.setLayoutParams(params);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate()
                    .transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderDownloaded) holder).ivFile);
            //end icon

            //region set title
            ((ViewHolderDownloaded) holder).tvTitle.setSelected(true);
            ((ViewHolderDownloaded) holder).tvTitle.setText(listinfo.get(position).getTitle());
            //endregion
            setStatusDownload(position, ((ViewHolderDownloaded) holder));
            // For owned items with a complete local file, this registers a DB row if none matches
            // the decrypted link and relabels the size text. Non-owned items fall to the else
            // branch and show the size instead.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) ||
                    (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
                String decrypt_url = "";
                try {
                    decrypt_url = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }
                File exist_pic = null;
                // Same lookup as getItemViewType: the encoded name of the decrypted link plus the
                // type code.
                exist_pic = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(decrypt_url),listinfo.get(position).getFile().getType());
                // Status 2 or an exact-size local file counts as complete. Otherwise the time text
                // keeps whatever it held before.
                if (listinfo.get(position).getStatus() == 2 || (exist_pic != null && exist_pic.exists() && exist_pic.length() == listinfo.get(position).getFile().getSize())) {
                    dbAdapter.open();
                    // An id of 0 is treated as "no row for this link". Only then is a new row
                    // inserted, so rebinding does not add duplicates.
                    int id_pic = dbAdapter.getIdFileMediaByLink(decrypt_url);
                    dbAdapter.close();
                    if (id_pic == 0) {
                        Obj_File obj_file = new Obj_File();
                        dbAdapter.open();
                        obj_file.setName(listinfo.get(position).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(decrypt_url);
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(position).getFile().getSize());
                        obj_file.setTime(listinfo.get(position).getFile().getTime());
                        obj_file.setType(listinfo.get(position).getFile().getType());
                        obj_file.setId(listinfo.get(position).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(position).getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(position).getImagePath());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        // The price here is "0" or "-2", so parseInt yields 0 or -2 for the
                        // is_free column.
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                        obj_file.setKeyNumber(listinfo.get(position).getFile().getKeyNumber());
                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        // Marks the item complete in memory so later checks take the status 2
                        // branch without looking at the file again.
                        listinfo.get(position).setStatus(2);
                    }
                    ((ViewHolderDownloaded) holder).tvTime.setText("دانلود شده");
                    // The font is loaded from assets on every bind of a complete row.
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/isn.ttf");
                    ((ViewHolderDownloaded) holder).tvTime.setTypeface(typeface, Typeface.BOLD);
                    ((ViewHolderDownloaded) holder).tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    ((ViewHolderDownloaded) holder).tvTime.setTextColor(context.getResources().getColor(R.color.blue_34bedb));
                }
            } else {
                //region set time
                ((ViewHolderDownloaded) holder).tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
                ((ViewHolderDownloaded) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize()));
                //endregion
            }
            // saves a decrypted copy of the file to the public downloads folder
            ((ViewHolderDownloaded) holder).fl_save.setOnClickListener(new View.OnClickListener() {
                // Cancels any running export first, because the task reads the shared adapter
                // fields set just below.
                @Override
                public void onClick(View v) {
                    // Overwritten a few lines later by the file's own type code.
                    mediaType = TYPE_DECRYPT.VOICE.getValue();
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                    }
                    String decrypt_url = "";
                    try {
                        decrypt_url = decrypte_link(listinfo.get(position).getFile().getPath(), listinfo.get(position).getFile().getKeyNumber());
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (NoSuchPaddingException e) {
                        e.printStackTrace();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    } catch (InvalidKeyException e) {
                        e.printStackTrace();
                    } catch (BadPaddingException e) {
                        e.printStackTrace();
                    } catch (IllegalBlockSizeException e) {
                        e.printStackTrace();
                    }
                    // The decrypted link is what DownloadFileAsync uses to find the encrypted
                    // source.
                    pdfToken = decrypt_url;
                    // Mode 1 sends the decrypted copy to the public Downloads folder.
                    downloadMode = 1;
                    fileTitle = listinfo.get(position).getTitle().replace("/", "_");
                    // The file's type code is compared directly against TYPE_DECRYPT values in the
                    // task to choose the output extension.
                    mediaType = listinfo.get(position).getFile().getType();
                    // The key number selects the file key through Global.getFileKey inside the
                    // task.
                    downloadTask = new DownloadFileAsync(listinfo.get(position).getFile().getKeyNumber());
                    downloadTask.execute(new String[]{""});
                }
            });
            ((ViewHolderDownloaded) holder).tv_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playOnlineFile(position);
                }
            });

            ((ViewHolderDownloaded) holder).rlItem.setOnClickListener(new View.OnClickListener() {
                // Same click rules as the paid-or-free row, except the shared holder is not
                // reassigned before insertFile.
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (!Active_price) {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else if (model_course.getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            } else {
                                insertFile(listinfo, position);
                            }
                        } else {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (listinfo.get(position).getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            insertFile(listinfo, position);
                        }
                    } else {
                        showdialog();

                    }
                }
            });

            ((ViewHolderDownloaded) holder).tv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (!Active_price) {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else if (model_course.getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            } else {
                                insertFile(listinfo, position);
                            }
                        } else {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (listinfo.get(position).getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            insertFile(listinfo, position);
                        }
                    } else {
                        showdialog();

                    }
                }
            });
            // Hides the favourite icon when favourites are turned off. The click listener below is
            // attached regardless.
            if (!Active_favFile)
                ((ViewHolderDownloaded) holder).ivFav.setVisibility(View.GONE);
            ((ViewHolderDownloaded) holder).ivFav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host handles the bookmark change and gets the icon and spinner to
                    // update.
                    listener.set_clicked_fav(position, listinfo, ((ViewHolderDownloaded) holder).ivFav, ((ViewHolderDownloaded) holder).pbFav);
                }
            });
            ((ViewHolderDownloaded) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A running PlayerService is stopped first, before the delete prompt even
                    // appears.
                    if (isMyServiceRunning(PlayerService.class)) {
                        Intent service = new Intent(context, PlayerService.class);
                        // Intent action string that PlayerService handles to stop playback.
                        service.setAction("garvidor.company.training.component.action.stopservicep");
                        context.startService(service);
                    }
                    // Shows the confirm dialog. The actual delete happens only on OK.
                    showdialog_delete(position, listinfo.get(position).getUuid());
                }
            });
            // Config entry 3 with type 4 and status 0 hides the favourite container.
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                ((ViewHolderDownloaded) holder).rlFav.setVisibility(View.GONE);
            }
            // Same config entry 0 tag override.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                ((ViewHolderDownloaded) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderDownloaded) holder).viewMiddle.setVisibility(View.GONE);
            }
        } else {
            // Locked row: type badge, tags, thumbnail, title and size, with the price hidden.
            // Clicks still go through the same purchase and insert rules.
            if (listinfo.get(position).getFile().getType() == 1) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.video_type);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_video_file));
            } else if (listinfo.get(position).getFile().getType() == 2) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.voice);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_voice_file));
            } else if (listinfo.get(position).getFile().getType() == 0) {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.image);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_image_file));
            } else {
                ((ViewHolderLock) holder).tv_type_file.setText(R.string.pdf);
                ((ViewHolderLock) holder).tv_type_file.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_pdf_file));
            }
            ((ViewHolderLock) holder).tvPrice.setVisibility(View.GONE);

            //caret
            if (listinfo.get(position).getTags().size() > 0) {
                ((ViewHolderLock) holder).rvList.setVisibility(View.VISIBLE);
                ((ViewHolderLock) holder).viewMiddle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderLock) holder).viewMiddle.setVisibility(View.GONE);
            }
            // Same tag rebuild as the other rows.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            ((ViewHolderLock) holder).rvList.setHasFixedSize(true);
            ((ViewHolderLock) holder).rvList.setNestedScrollingEnabled(true);
            ((ViewHolderLock) holder).rvList.setLayoutManager(new RtlGridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                Obj_Carets obj_carets = listinfo.get(position).getTags().get(i);
                carets.add(obj_carets);
            }
            adapter_carets.setData(carets);
            ((ViewHolderLock) holder).rvList.setAdapter(adapter_carets);
            // end caret

            //icon
            ViewGroup.LayoutParams params = ((ViewHolderLock) holder).ivFile.getLayoutParams();
            // Same thumbnail sizing as the other rows.
            params.width = Global.getSizeScreen(context) / 3;
            params.height = Global.getSizeScreen(context) / 4;
            ((ViewHolderLock) holder).ivFile.setLayoutParams(params);
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate()
                    .transform(new RoundedCorners(20)).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(((ViewHolderLock) holder).ivFile);

            //region set title
            ((ViewHolderLock) holder).tvTitle.setSelected(true);
            ((ViewHolderLock) holder).tvTitle.setText(listinfo.get(position).getTitle());
            //endregion

            //region set time
            ((ViewHolderLock) holder).tvTime.setTextColor(context.getResources().getColor(R.color.gray_b0b0b0));
            ((ViewHolderLock) holder).tvTime.setText(" حجم:" + Global.getFileSize(listinfo.get(position).getFile().getSize()));
            //endregion

            ((ViewHolderLock) holder).rlItem.setOnClickListener(new View.OnClickListener() {
                // Same click rules as the downloaded row. For a locked item the "-1" and "-3"
                // branches are the ones normally hit.
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (!Active_price) {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                listener.Payment(Active_price);
                            } else if (model_course.getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            } else {
                                insertFile(listinfo, position);
                            }
                        } else {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (listinfo.get(position).getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            insertFile(listinfo, position);
                        }
                    } else {
                        showdialog();

                    }
                }
            });
            ((ViewHolderLock) holder).tv_download.setOnClickListener(new View.OnClickListener() {
                // The download button applies the same rules as a row click.
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (!Active_price) {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                if (model_course.getPrice().equals("-1")) {
                                    Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();

                                listener.Payment(Active_price);
                            } else if (model_course.getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                            } else {
                                insertFile(listinfo, position);
                            }
                        } else {
                            if (listinfo.get(position).getPrice().equals("-1")) {
                                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (listinfo.get(position).getPrice().equals("-3")) {
                                Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            insertFile(listinfo, position);
                        }
                    } else {
                        showdialog();

                    }
                }
            });
            // Same config entry 0 tag override.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                ((ViewHolderLock) holder).rvList.setVisibility(View.GONE);
                ((ViewHolderLock) holder).viewMiddle.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Views for the buy layout, filled by ButterKnife from item_file_buy.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;

        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;

        @BindView(R.id.tv_display_price)
        public CustomTextView tv_display_price;

        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;

        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        @BindView(R.id.ll_text)
        public LinearLayout llText;

        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;

        @BindView(R.id.tvBuy)
        public CustomTextView tvBuy;

        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;

        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;

        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.rl)
        public RelativeLayout rl;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        public ViewHolderBuy(@NonNull View itemView) {
            super(itemView);
            // Binds every @BindView field from itemView. The layout must contain each id.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for the downloaded layout, including delete, favourite, save and online controls plus
     * progress views.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;

        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;

        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        @BindView(R.id.ll_text)
        public LinearLayout llText;

        @BindView(R.id.iv_delete)
        public ImageView ivDelete;

        @BindView(R.id.iv_fav)
        public ImageView ivFav;

        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;

        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;

        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;

        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;

        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;

        @BindView(R.id.tv_online)
        public CustomTextView tv_online;

        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;

        @BindView(R.id.fl_save)
        public FrameLayout fl_save;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ViewHolderDownloaded(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Views for the paid-or-free layout. This holder type is also what IFreeFileService receives.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;

        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;

        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        @BindView(R.id.ll_text)
        public LinearLayout llText;

        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;

        @BindView(R.id.tv_online)
        public CustomTextView tv_online;

        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;

        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;

        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.tv_download)
        public CustomTextView tv_download;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public CustomTextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;

        public ViewHolderPayedOrFree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views for the locked layout.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;

        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;

        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;

        @BindView(R.id.tv_time)
        public CustomTextView tvTime;

        @BindView(R.id.ll_text)
        public LinearLayout llText;

        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;

        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;

        @BindView(R.id.rv_list)
        public RecyclerView rvList;

        @BindView(R.id.view_middle)
        public View viewMiddle;

        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;

        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;

        @BindView(R.id.tv_type_file)
        public CustomTextView tv_type_file;

        @BindView(R.id.tv_download)
        public CustomTextView tv_download;

        public ViewHolderLock(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Scans the running services and compares class names. This is how delete and insertFile
     * decide whether PlayerService is active.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so swapping it with the spinner does
     * not move the layout.
     */
    private void isLoadingOnline(View view, AVLoadingIndicatorView loading, Obj_Data data) {
        if (data.isLoadingOnline()) {
            view.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same swap as isLoadingOnline, driven by the item's download-loading flag.
     */
    private void isLoadingDownload(View view, AVLoadingIndicatorView loading, Obj_Data data) {
        if (data.isLoadingDownload()) {
            view.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Moves an item into the download queue, which is DB status 0. From -1 it inserts a new row.
     * From 1 it updates the existing row to 0 and returns. From 2 it deletes the row and reinserts
     * it as 0. Any other status, such as 0 or 3, only refreshes the list.
     */
    public void setStatus(int i, String token) {
        Obj_File obj_file;
        if (listinfo.get(i).getStatus() == -1) {
            // The database is opened here and in the status 2 branch, and closed by the shared
            // tail below.
            dbAdapter.open();
            obj_file = new Obj_File();
            obj_file.setName(listinfo.get(i).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(token);
            obj_file.setImg(listinfo.get(i).getImagePath());
            obj_file.setName_course(model_course.get_title());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(i).getFile().getSize());
            obj_file.setTime(listinfo.get(i).getFile().getTime());
            obj_file.setType(listinfo.get(i).getFile().getType());
            obj_file.setId(listinfo.get(i).getUuid());
            obj_file.setSort(listinfo.get(i).getSort());
            obj_file.setId_train(model_train.get_uuid());
        } else if (listinfo.get(i).getStatus() == 1) {
            // Only the status is updated, keyed by the token.
            dbAdapter.open();
            dbAdapter.UPDATE_STATUS_DOWNLOAD(token, 0);
            dbAdapter.close();
            listinfo.get(i).setStatus(0);
            notifyDataSetChanged();
            return;
        } else if (listinfo.get(i).getStatus() == 2) {
            dbAdapter.open();
            // The old row is deleted by file uuid so the reinsert below does not leave two rows
            // for the file.
            dbAdapter.DELETE_BYID_File(listinfo.get(i).getUuid());
            obj_file = new Obj_File();
            obj_file.setName(listinfo.get(i).getTitle());
            obj_file.setStatus(0);
            obj_file.setToken(token);
            obj_file.setName_course(model_course.get_title());
            obj_file.setImg(listinfo.get(i).getImagePath());
            obj_file.setName_train(model_train.get_title());
            obj_file.setId_course(model_course.get_uuid());
            obj_file.setSize(listinfo.get(i).getFile().getSize());
            obj_file.setTime(listinfo.get(i).getFile().getTime());
            obj_file.setType(listinfo.get(i).getFile().getType());
            obj_file.setId(listinfo.get(i).getUuid());
            obj_file.setId_train(model_train.get_uuid());
            obj_file.setSort(listinfo.get(i).getSort());
        } else {
            // No DB change for an item that is already queued or downloading.
            notifyDataSetChanged();
            return;
        }
        // Shared tail for the -1 and 2 branches: fill the remaining columns, insert, set the
        // in-memory status to 0, refresh.
        obj_file.setUser_id(sharedPreference.get_uuid());
        obj_file.setImg_train(model_train.get_image_path());
        obj_file.setCourse_img(model_course.get_image_path());
        obj_file.setImg(listinfo.get(i).getImagePath());
        obj_file.setDescription(listinfo.get(i).getDescription());
        // The price must be an integer string here, or parseInt throws NumberFormatException.
        obj_file.setIs_free(Integer.parseInt(listinfo.get(i).getPrice()));
        obj_file.setWatermarkable(listinfo.get(i).getFile().getWatermarkable());
        obj_file.setKeyNumber(listinfo.get(i).getFile().getKeyNumber());
        dbAdapter.INSERT_Files(obj_file);
        dbAdapter.close();
        listinfo.get(i).setStatus(0);
        notifyDataSetChanged();
    }

    /**
     * Only logged-in users with price "-2" or "0" are handled. The button's look encodes the
     * status: 3 yellow wait, complete blue view or play, 1 gray pause, 0 yellow wait, anything
     * else green download.
     */
    public void setStatusDownload(int i, ViewHolderDownloaded holder) {

        if ((sharedPreference.isLoggedIn() && listinfo.get(i).getPrice().equals("-2")) ||
                (sharedPreference.isLoggedIn() && listinfo.get(i).getPrice().equals("0"))) {
            String decrypt_url = "";
            try {
                decrypt_url = decrypte_link(listinfo.get(i).getFile().getPath(), listinfo.get(i).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File exist_pic = null;
            exist_pic = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(decrypt_url),listinfo.get(i).getFile().getType());
            // Status 3 is checked before completeness, so an item still marked 3 shows the wait
            // look even if its file is already full size.
            if (listinfo.get(i).getStatus() == 3) {
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setText("در حال دانلود");
            } else {
                // A complete file also registers its DB row here if one is missing, exactly as the
                // downloaded bind branch does.
                if (listinfo.get(i).getStatus() == 2 || (exist_pic != null && exist_pic.exists() && exist_pic.length() == listinfo.get(i).getFile().getSize())) {
                    dbAdapter.open();
                    int id_pic = dbAdapter.getIdFileMediaByLink(decrypt_url);
                    dbAdapter.close();
                    if (id_pic == 0) {
                        Obj_File obj_file = new Obj_File();
                        dbAdapter.open();
                        obj_file.setName(listinfo.get(i).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(decrypt_url);
                        obj_file.setImg(listinfo.get(i).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(i).getFile().getSize());
                        obj_file.setTime(listinfo.get(i).getFile().getTime());
                        obj_file.setType(listinfo.get(i).getFile().getType());
                        obj_file.setId(listinfo.get(i).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(i).getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(i).getImagePath());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setDescription(listinfo.get(i).getDescription());
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(i).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(i).getFile().getWatermarkable());
                        obj_file.setKeyNumber(listinfo.get(i).getFile().getKeyNumber());
                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        listinfo.get(i).setStatus(2);
                    }
                    // PDF (3) and image (0) get the view icon. Other types get the play icon.
                    if (listinfo.get(i).getFile().getType() == 3 || listinfo.get(i).getFile().getType() == 0) {
                        holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_white_new, 0);
                        holder.tv_download.setText("نمایش فایل");
                    } else {
                        holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_online, 0);
                        holder.tv_download.setText("پخش فایل");
                    }
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                    return;
                } else if (listinfo.get(i).getStatus() == 1) {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_new));
                    holder.tv_download.setText("متوقف شده");
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_new, 0);
                } else if (listinfo.get(i).getStatus() == 0) {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                    holder.tv_download.setText("صف دانلود");
                } else {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green_new));
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file, 0);
                    holder.tv_download.setText("دانلود فایل");
                }

            }
        }
    }

    /**
     * Same status-to-look mapping as the downloaded overload. The only extra step is setting white
     * text on playable complete files.
     */
    public void setStatusDownload(int i, ViewHolderPayedOrFree holder) {
        if ((sharedPreference.isLoggedIn() && listinfo.get(i).getPrice().equals("-2")) ||
                (sharedPreference.isLoggedIn() && listinfo.get(i).getPrice().equals("0"))) {
            String decrypt_url = "";
            try {
                decrypt_url = decrypte_link(listinfo.get(i).getFile().getPath(), listinfo.get(i).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File exist_pic = null;
            exist_pic = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(decrypt_url),listinfo.get(i).getFile().getType());
            if (listinfo.get(i).getStatus() == 3) {
                holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                holder.tv_download.setText("در حال دانلود");
            } else {
                // Same completeness test: status 2, or an existing local file whose length equals
                // the expected size.
                if (listinfo.get(i).getStatus() == 2 || (exist_pic != null && exist_pic.exists() && exist_pic.length() == listinfo.get(i).getFile().getSize())) {
                    dbAdapter.open();
                    int id_pic = dbAdapter.getIdFileMediaByLink(decrypt_url);
                    dbAdapter.close();
                    if (id_pic == 0) {
                        Obj_File obj_file = new Obj_File();
                        dbAdapter.open();
                        obj_file.setName(listinfo.get(i).getTitle());
                        obj_file.setStatus(2);
                        obj_file.setToken(decrypt_url);
                        obj_file.setImg(listinfo.get(i).getImagePath());
                        obj_file.setName_course(model_course.get_title());
                        obj_file.setName_train(model_train.get_title());
                        obj_file.setId_course(model_course.get_uuid());
                        obj_file.setSize(listinfo.get(i).getFile().getSize());
                        obj_file.setTime(listinfo.get(i).getFile().getTime());
                        obj_file.setType(listinfo.get(i).getFile().getType());
                        obj_file.setId(listinfo.get(i).getUuid());
                        obj_file.setId_train(model_train.get_uuid());
                        obj_file.setUser_id(sharedPreference.get_uuid());
                        obj_file.setImg_train(model_train.get_image_path());
                        obj_file.setSort(listinfo.get(i).getSort());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setImg(listinfo.get(i).getImagePath());
                        obj_file.setCourse_img(model_course.get_image_path());
                        obj_file.setDescription(listinfo.get(i).getDescription());
                        obj_file.setIs_free(Integer.parseInt(listinfo.get(i).getPrice()));
                        obj_file.setWatermarkable(listinfo.get(i).getFile().getWatermarkable());
                        obj_file.setKeyNumber(listinfo.get(i).getFile().getKeyNumber());
                        dbAdapter.INSERT_Files(obj_file);
                        dbAdapter.close();
                        listinfo.get(i).setStatus(2);
                    }
                    if (listinfo.get(i).getFile().getType() == 3 || listinfo.get(i).getFile().getType() == 0) {
                        holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_view_white_new, 0);
                        holder.tv_download.setText("نمایش فایل");
                        holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                    } else {
                        holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_online, 0);
                        holder.tv_download.setText("پخش فایل");
                        holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_blue_new));
                        holder.tv_download.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else if (listinfo.get(i).getStatus() == 1) {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_gray_new));
                    holder.tv_download.setText("متوقف شده");
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_new, 0);

                } else if (listinfo.get(i).getStatus() == 0) {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_yellow_new));
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_wait_file_new, 0);
                    holder.tv_download.setText("صف دانلود");
                } else {
                    holder.tv_download.setBackground(context.getResources().getDrawable(R.drawable.bg_btn_green_new));
                    holder.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_download_file, 0);
                    holder.tv_download.setText("دانلود فایل");
                }
            }
        }
    }

    /**
     * Static listener that reaches the adapter's shared dialog and context through the reference
     * it is given.
     */
    private static class DialogClickListener implements View.OnClickListener {
        private Adapter_List_File_New adapter;
        int mode;

        DialogClickListener(Adapter_List_File_New adapter, int mode) {
            this.adapter = adapter;
            this.mode = mode;
        }

        @Override
        public void onClick(View v) {
            // Mode 1 only dismisses. Mode 2 dismisses, starts Act_Login and finishes the host
            // Activity. Any other mode does nothing.
            switch (mode) {
                case 1:
                    adapter.Dialog_CustomeInst.dismiss();
                    break;
                case 2:
                    adapter.Dialog_CustomeInst.dismiss();
                    Intent intent = new Intent(adapter.context, Act_Login.class);
                    adapter.context.startActivity(intent);
                    adapter.act_inst.finish();
                    break;
            }


        }
    }

    /**
     * Only price "0" or "-2" proceeds. Any other price shows the buy prompt. A complete local file
     * is opened. Otherwise the item is queued and the download list is shown.
     */
    public void insertFile(List<Obj_Data> data, int i) {
        if (data.get(i).getPrice().equals("0") || (data.get(i).getPrice().equals("-2"))) {
            String decrypt_url = "";
            try {
                decrypt_url = decrypte_link(data.get(i).getFile().getPath(), data.get(i).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File exist_pic = null;
            exist_pic = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(decrypt_url), data.get(i).getFile().getType());

            // Only an exact-size local file counts here. The item's status is not consulted.
            if ((exist_pic != null && exist_pic.exists() && exist_pic.length() == data.get(i).getFile().getSize())) {
                dbAdapter.open();
                int id_pic = dbAdapter.getIdFileMediaByLink(decrypt_url);
                dbAdapter.close();
                // No row exists for this link, so one is inserted with status 2 and the item is
                // marked complete in memory.
                if (id_pic == 0) {
                    dbAdapter.open();
                    Obj_File obj_file = new Obj_File();
                    obj_file.setName(data.get(i).getTitle());
                    obj_file.setStatus(2);
                    obj_file.setToken(decrypt_url);
                    obj_file.setImg(data.get(i).getImagePath());
                    obj_file.setName_course(model_course.get_title());
                    obj_file.setName_train(model_train.get_title());
                    obj_file.setId_course(model_course.get_uuid());
                    obj_file.setSize(data.get(i).getFile().getSize());
                    obj_file.setTime(data.get(i).getFile().getTime());
                    obj_file.setType(data.get(i).getFile().getType());
                    obj_file.setId(data.get(i).getUuid());
                    obj_file.setSort(data.get(i).getSort());
                    obj_file.setId_train(model_train.get_uuid());
                    obj_file.setUser_id(sharedPreference.get_uuid());
                    obj_file.setImg_train(model_train.get_image_path());
                    obj_file.setCourse_img(model_course.get_image_path());
                    obj_file.setImg(data.get(i).getImagePath());
                    obj_file.setDescription(data.get(i).getDescription());
                    obj_file.setIs_free(Integer.parseInt(data.get(i).getPrice()));
                    obj_file.setWatermarkable(data.get(i).getFile().getWatermarkable());
                    obj_file.setKeyNumber(data.get(i).getFile().getKeyNumber());
                    dbAdapter.INSERT_Files(obj_file);
                    dbAdapter.close();
                    data.get(i).setStatus(2);
                    notifyDataSetChanged();
                } else {
                    dbAdapter.open();
                    // The row already exists, so only its watermark flag is refreshed from the
                    // item.
                    dbAdapter.UPDATE_FILE(decrypt_url, data.get(i).getFile().getWatermarkable());
                    dbAdapter.close();
                }
                // When PlayerService is running, a separate path either reinitialises the audio or
                // asks before stopping it.
                if (isMyServiceRunning(PlayerService.class)) {
                    play_file_whenservicerun(i, decrypt_url);
                } else {
                    play_file(i, decrypt_url);
                }
            } else {
                // Both the item flag and the global switch must be on for the free-file request.
                if (data.get(i).isCheckFreeFile() && Global._isDoFreeFileServiceForItems){
                    freeFileService.reqFreeFile(data.get(i).getUuid(), decrypt_url, i, holderPayedOrFree, TYPE_FREE_FILE.DOWNLOAD,"");
                }
                // Queues the download record before Act_ListDownload opens, so the new row is
                // already in the database when that screen shows it.
                setStatus(i, decrypt_url);
                notifyDataSetChanged();
                // Opens the download list with this file's uuid as id_file.
                Intent intent = new Intent(context, Act_ListDownload.class);
                intent.putExtra("id_file", data.get(i).getUuid());
                context.startActivity(intent);
            }
        } else {
            // Any price other than "0" or "-2" leads here, including buy prices.
            showdialogBuy();
        }
    }

    /**
     * Starts a fresh playback. Voice (2) starts PlayerService and opens the player screen, video
     * (1) opens Act_VideoPlayer, PDF (3) opens the reader chooser and image (0) opens the picture
     * viewer. Other type codes do nothing.
     */
    private void play_file(int i, String decrypt_url) {
        if (listinfo.get(i).getFile().getType() == 2) {
            Intent service = new Intent(context, PlayerService.class);
            service.setAction("garvidor.company.training.component.action.startservicep");
            service.putExtra("idfile", listinfo.get(i).getUuid());
            service.putExtra("course_uuid", model_course.get_uuid());
            service.putExtra("course_img", model_course.get_image_path());
            service.putExtra("train_img", model_train.get_image_path());
            service.putExtra("time_file", listinfo.get(i).getFile().getTime());
            service.putExtra("size_file", listinfo.get(i).getFile().getSize());
            // Remembers the current course uuid in preferences.
            sharedPreference.setIdClassCurrent(model_course.get_uuid());

            context.startService(service);
            Intent intent;

            // Global.playerIsPro chooses which player activity opens.
            if (Global.playerIsPro()) {
                intent = new Intent(context, Act_PlayFilePro.class);
            } else {
                intent = new Intent(context, Act_PlayFile.class);
            }
            context.startActivity(intent);
        } else if (listinfo.get(i).getFile().getType() == 1) {
            // file_name carries the decrypted link of the local file, and favVisibility is true
            // for offline playback.
            Intent intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", decrypt_url);
            intent.putExtra("name_course", model_course.get_title());
            intent.putExtra("name_train", model_train.get_title());
            intent.putExtra("name_file", listinfo.get(i).getTitle());
            intent.putExtra("id_file", listinfo.get(i).getUuid());
            intent.putExtra("id_train", model_train.get_uuid());
            intent.putExtra("id_course", model_course.get_uuid());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", listinfo.get(i).getImagePath());
            intent.putExtra("watermarkable", listinfo.get(i).getFile().getWatermarkable());
            intent.putExtra("favVisibility", true);
            context.startActivity(intent);
        } else if (listinfo.get(i).getFile().getType() == 3) {
            show_pdffile(decrypt_url, listinfo, i);
        } else if (listinfo.get(i).getFile().getType() == 0) {
            intentToPic(decrypt_url, i);
        }
    }

    /**
     * Used when PlayerService is already running. Voice sends an init action to that service. PDF
     * and image open normally. Any other type, such as video, first asks whether to stop the
     * audio.
     */
    private void play_file_whenservicerun(int i, String decrypt_url) {
        if (listinfo.get(i).getFile().getType() == 2) {
            Intent service = new Intent(context, PlayerService.class);
            // Unlike play_file, this sends the init action and also passes img_file.
            service.setAction("garvidor.company.training.component.action.init");
            service.putExtra("idfile", listinfo.get(i).getUuid());
            service.putExtra("course_uuid", model_course.get_uuid());
            service.putExtra("course_img", model_course.get_image_path());
            service.putExtra("img_file", listinfo.get(i).getImagePath());
            service.putExtra("train_img", model_train.get_image_path());
            service.putExtra("time_file", listinfo.get(i).getFile().getTime());
            service.putExtra("size_file", listinfo.get(i).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(service);
            Intent intent;

            if (Global.playerIsPro()) {
                intent = new Intent(context, Act_PlayFilePro.class);
            } else {
                intent = new Intent(context, Act_PlayFile.class);
            }
            context.startActivity(intent);
        } else if (listinfo.get(i).getFile().getType() == 3) {
            show_pdffile(decrypt_url, listinfo, i);
        } else if (listinfo.get(i).getFile().getType() == 0) {
            intentToPic(decrypt_url, i);
        } else {
            // The file type is kept in a field so the dialog's OK handler knows what to open after
            // stopping the service.
            dialog_stopservice(i, listinfo.get(i).getFile().getType(), decrypt_url);
        }
    }

    /**
     * Opens Act_ShowPic_adpter with a one-element list holding the decrypted link. It also passes
     * the adapter position as img_position, type 1, and the file's key number.
     */
    private void intentToPic(String token, int i) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(token);
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", arrayList.size());
        intent.putExtra("img_position", i);
        intent.putExtra("file_name", listinfo.get(i).getTitle());
        intent.putExtra("token", token);
        intent.putStringArrayListExtra("img_url", arrayList);
        intent.putExtra("type", 1);
        intent.putExtra("key_number", listinfo.get(i).getFile().getKeyNumber());
        context.startActivity(intent);
    }

    /**
     * Stop-audio prompt. OK dismisses the dialog, stops PlayerService if it is still running, then
     * opens the file by the stored type. Cancel only dismisses.
     */
    private void dialog_stopservice(final int i, int type, final String decrypt_url) {
        this.fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent service = new Intent(context, PlayerService.class);
                    service.setAction("garvidor.company.training.component.action.stopservicep");
                    context.startService(service);
                }
                // The video extras match those in play_file's video branch.
                if (fileType == 1) {
                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    intent.putExtra("file_name", decrypt_url);
                    intent.putExtra("name_course", model_course.get_title());
                    intent.putExtra("name_train", model_train.get_title());
                    intent.putExtra("name_file", listinfo.get(i).getTitle());
                    intent.putExtra("id_file", listinfo.get(i).getUuid());
                    intent.putExtra("id_train", model_train.get_uuid());
                    intent.putExtra("id_course", model_course.get_uuid());
                    intent.putExtra("train_img", model_train.get_image_path());
                    intent.putExtra("course_img", model_course.get_image_path());
                    intent.putExtra("img_file", listinfo.get(i).getImagePath());
                    intent.putExtra("watermarkable", listinfo.get(i).getFile().getWatermarkable());
                    intent.putExtra("favVisibility", true);
                    context.startActivity(intent);
                } else if (fileType == 3) {
                    show_pdffile(decrypt_url, listinfo, i);
                } else if (fileType == 0) {
                    intentToPic(decrypt_url, i);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        // The title, message and button texts are set before show.
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();

    }


    /**
     * Both fields are written before the chooser opens, because its handlers and DownloadFileAsync
     * read them later.
     */
    private void show_pdffile(String decrypt_url, List<Obj_Data> data, int i) {
        pdfToken = decrypt_url;
        fileTitle = data.get(i).getTitle().replace("/", "_");
        showDialogPdfReader(i);
    }

    /**
     * Bottom sheet with two ways to open the PDF: an external reader through Global, or in-app
     * decryption to a local file followed by Pdfact.
     */
    private void showDialogPdfReader(final int posint) {
        final View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_pdfreader, null);

        view.findViewById(R.id.tvExternal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The external path passes the key number and the decrypted link to
                // Global.openWithExternalPdfReaderGarvidor.
                Global.openWithExternalPdfReaderGarvidor(listinfo.get(posint).getFile().getKeyNumber(),pdfToken, context);
            }
        });

        view.findViewById(R.id.tvLocal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In-app reading requires API 21 or later. Older devices only get a toast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (downloadTask != null) {
                        downloadTask.cancel(true);
                    }
                    // Mode 0 writes to the fixed local PDF path, which onPostExecute then opens in
                    // Pdfact.
                    downloadMode = 0;
                    mediaType = TYPE_DECRYPT.PDF.getValue();
                    downloadTask = new DownloadFileAsync(listinfo.get(posint).getFile().getKeyNumber());
                    downloadTask.execute(new String[]{""});

                } else {
                    Toast.makeText(context, "این نسخه در سیستم شما پشتیبانی نمی شود. لطفا نسخه خارجی را نصب نمایید", Toast.LENGTH_SHORT).show();
                }
            }
        });


        mBottomSheetDialog = new BottomSheetDialog(context);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }

    /**
     * Sends the file at path to the system print service. Layout reports a document with unknown
     * page count. Write copies the file's bytes into the print destination and reports all pages.
     */
    private void printPdf(final String path) {

        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

        String jobName = context.getString(R.string.app_name) + " Document";

        printManager.print(jobName, new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
                // Honours the cancellation that the print framework can signal during layout.
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                } else {

                    PrintDocumentInfo info = new PrintDocumentInfo.Builder("Name of file")
                            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                            .build();

                    // True tells the framework the layout changed, so it requests a write.
                    callback.onLayoutFinished(info, true);

                }
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                InputStream input = null;
                OutputStream output = null;

                try {
                    input = new FileInputStream(path);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    // Copies in 1 KB chunks until read returns a non-positive value.
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                        output.write(buf, 0, bytesRead);
                    }

                    // Reports the whole document as written.
                    callback.onWriteFinished(new PageRange[]{
                            PageRange.ALL_PAGES});

                } catch (FileNotFoundException ee) {
                } catch (Exception e) {
                } finally {
                    // Both streams are closed here whether the copy succeeded or failed.
                    try {
                        input.close();
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * Decrypts a link by Base64-decoding the string's bytes, AES-CBC decrypting them with PKCS5
     * padding removed, stripping zero bytes, and reading the result as UTF-8. Callers catch every
     * declared exception and fall back to an empty link.
     */
    public String decrypte_link(String encrypte_link, int keyNumber) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encrypteValue = encrypte_link.getBytes();
        // Global.getLinkKey chooses the key string from the item's key number. Its byte length
        // must be 16, 24 or 32, or init throws InvalidKeyException.
        String Key = Global.getLinkKey(keyNumber);
        byte[] KeyValue = Key.getBytes();
        // Sixteen characters give the 16-byte IV that AES-CBC requires.
        String IV = "0000000000000000";
        byte[] ivv = IV.getBytes();

        IvParameterSpec iv = new IvParameterSpec(ivv);
        SecretKeySpec skeySpec = new SecretKeySpec(KeyValue, "AES");

        // PKCS5 padding is checked and removed by doFinal. A wrong key usually surfaces as
        // BadPaddingException.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // DEFAULT decoding accepts line breaks in the input.
        byte[] decodedDataBytes = Base64.decode(encrypteValue, Base64.DEFAULT);
        decodedDataBytes = cipher.doFinal(decodedDataBytes);
        // For example, decrypted bytes 61 62 00 00 contain two zeros, so a 2-byte copy holding 61
        // 62 is kept, giving "ab".
        if (decodedDataBytes.length > 0) {
            // counts every zero byte and drops that many bytes from the end
            int zeroBytes = 0;
            for (int i = decodedDataBytes.length - 1; i >= 0; i--) {
                if (decodedDataBytes[i] == (byte) 0) {
                    zeroBytes = zeroBytes + 1;
                }
            }
            // When no zero byte is present, the array is used unchanged.
            if (zeroBytes > 0) {
                byte[] clonearray = new byte[decodedDataBytes.length - zeroBytes];
                System.arraycopy(decodedDataBytes, 0, clonearray, 0, decodedDataBytes.length - zeroBytes);
                decodedDataBytes = clonearray;
            }
        }

        // The remaining bytes are read as UTF-8.
        return new String(decodedDataBytes, "UTF-8");

    }

    /**
     * Login prompt. OK uses DialogClickListener mode 2 to go to Act_Login and finish the Activity.
     * Cancel dismisses.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, new DialogClickListener(this, 2), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Purchase prompt shown by insertFile for non-owned items. OK hands off to the host's Payment.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                listener.Payment(Active_price);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * The link is decrypted before the dialog opens, so the OK handler deletes the file located by
     * that captured token.
     */
    private void showdialog_delete(final int i, final String id_file) {
        String decrypt_url = "";
        try {
            decrypt_url = decrypte_link(listinfo.get(i).getFile().getPath(), listinfo.get(i).getFile().getKeyNumber());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        final String token = decrypt_url;
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                // The same type-based lookup used for completeness checks finds the encrypted file
                // to delete.
                File file = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(token), listinfo.get(i).getFile().getType());
                // The success toast shows only when the file existed and was removed. The DB row
                // below is deleted either way.
                if (file != null && file.exists() && file.delete()) {
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
                }
                // Removes the DB row by file uuid.
                dbAdapter.open();
                dbAdapter.DELETE_BYID_File(id_file);
                dbAdapter.close();
                // Status -1 with no local file makes the next bind classify the row as
                // PAYED_OR_FREE, and a later setStatus inserts a new row.
                listinfo.get(i).setStatus(-1);
                notifyDataSetChanged();
            }
        }, new DialogClickListener(this, 1));
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();

    }

    //<editor-fold desc="download For pdf">

    public class DownloadFileAsync extends AsyncTask {
        /**
         * The task decrypts a local encrypted file with AES-CTR into a plain file and reports
         * progress in a horizontal dialog. It reads the adapter's pdfToken, mediaType,
         * downloadMode and fileTitle both in doInBackground and in onPostExecute. This field holds
         * the key number used with Global.getFileKey.
         */
        public int keyNumber;

        public DownloadFileAsync(int keyNumber){
            this.keyNumber = keyNumber;
        }

        @Override
        public void onProgressUpdate(Object[] values) {
            // Progress values arrive as String arrays carrying a whole percent, which is parsed
            // back to an int for the dialog.
            String[] progress = (String[]) values;
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // A fresh progress dialog with a 0 to 100 range is shown before work starts.
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage("در حال آماده سازی فایل ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            mProgressDialog.setCancelable(true);
            // The negative button goes through cancel_asyntask, which cancels the adapter's
            // current downloadTask.
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    cancel_asyntask();
                }
            });
            mProgressDialog.show();

        }

        @Override
        public Object doInBackground(Object[] objects) {
            String[] strings = (String[]) objects;

            // The encrypted source is found from the stored link and mediaType, the same way the
            // adapter checks for downloads.
            File encryptedPdf = Global.getProviderFindFile().getFileByType(Global.encryptedFileName(pdfToken),mediaType);
            File dir = null;
            // The output path follows the media type. In mode 0 a PDF goes to a fixed name in the
            // local PDF folder, replacing the last one. Everything else goes to Downloads as title
            // plus .pdf, .mp4, .mp3 or .jpeg.
            if (mediaType == TYPE_DECRYPT.PDF.getValue()) {// for pdf
                if (downloadMode == 0)
                    dir = new File(Global.getProviderFindFile().getLocalDirFilePdf() + "/namePdfFile.pdf");
                else
                    dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".pdf");
            } else if (mediaType == TYPE_DECRYPT.VIDEO.getValue()) {// for video
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp4");
            } else if (mediaType == TYPE_DECRYPT.VOICE.getValue()) {// for voice
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp3");
            } else {// for image
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".jpeg");
            }

            try {
                // If either stream fails to open, the exception is printed and the stream stays
                // null. The read or close below then throws, and the outer catch turns that into
                // an error result.
                FileInputStream fis = null;
                OutputStream output = null;
                try {
                    fis = new FileInputStream(encryptedPdf);
                    output = new FileOutputStream(dir);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // The IV is built the same way as in decrypte_link, but this cipher uses CTR mode
                // with the file key.
                String iv = "0000000000000000";
                IvParameterSpec ivParam = new IvParameterSpec(iv.getBytes());
                String keyStr = Global.getFileKey(keyNumber);
                SecretKeySpec key = new SecretKeySpec(keyStr.getBytes(), "AES");
                // CTR with no padding keeps the decrypted length equal to the encrypted length, so
                // the percent below can reach 100.
                Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, key, ivParam);
                InputStream cis = new CipherInputStream(fis, cipher);
                // The encrypted length serves as the divisor for progress.
                int lenghtFile = (int) encryptedPdf.length();
                try {
                    // Reads and writes in 1 MB chunks.
                    byte[] buf = new byte[1024 * 1024];
                    long total = 0;
                    int len = -1;

                    // The loop stops at end of stream or once the task is cancelled. On cancel,
                    // the bytes already written stay in the output file.
                    while ((len = (cis.read(buf))) != -1 && !isCancelled()) {
                        total += len;
                        // total is a long, so total*100 does not overflow. For a 10,485,760-byte
                        // file, the first 1,048,576-byte chunk gives 10.
                        publishProgress(new String[]{"" + (int) ((total * 100) / lenghtFile)});
                        output.write(buf, 0, len);

                    }
                } finally {
                    cis.close();
                    output.close();

                }
            } catch (Exception e) {
                // A non-null result signals failure to onPostExecute.
                return e.toString();
            }

            return null;

        }


        /**
         * Recomputes the same output path from the shared fields, then treats success as a null
         * result plus an existing output file.
         */
        @Override
        public void onPostExecute(Object resultObj) {
            mProgressDialog.dismiss();
            File dir = null;
            String results = (String) resultObj;
            if (mediaType == TYPE_DECRYPT.PDF.getValue()) {// for pdf
                if (downloadMode == 0)
                    dir = new File(Global.getProviderFindFile().getLocalDirFilePdf() + "/namePdfFile.pdf");
                else
                    dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".pdf");
            } else if (mediaType == TYPE_DECRYPT.VIDEO.getValue()) {// for video
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp4");
            } else if (mediaType == TYPE_DECRYPT.VOICE.getValue()) {// for voice
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".mp3");
            } else {// for image
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileTitle + ".jpeg");
            }
            if (results == null && dir.exists()) {
                if (downloadMode == 0) {
                    Intent intent = new Intent(context, Pdfact.class);
                    // Pdfact receives the decrypted link as token_file, not the output path.
                    intent.putExtra("token_file", pdfToken);
                    context.startActivity(intent);
                } else {
                    // Save mode shows a toast and closes the bottom sheet that is still open, if
                    // any.
                    Toast.makeText(context, R.string.download, Toast.LENGTH_SHORT).show();
                    if (mBottomSheetDialog != null)
                        mBottomSheetDialog.dismiss();
                }
            } else {
                // Failure toast, also shown when the output file is missing.
                Toast.makeText(context, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Cancels whichever task downloadTask currently references.
     */
    public void cancel_asyntask() {
        if (downloadTask != null)
            downloadTask.cancel(true);

    }
    //</editor-fold>

    //<editor-fold desc="FreeFileService">
    public enum TYPE_FREE_FILE {
        /**
         * Tells reqFreeFile whether the request came from online play or from a download.
         */
        PLAY_ONLINE,
        DOWNLOAD
    }

    /**
     * Host hook for free files, receiving the file uuid, decrypted path, position, holder, trigger
     * and play type.
     */
    public interface IFreeFileService {
        public void reqFreeFile(final String fileId, String filePath, int position, ViewHolderPayedOrFree holder, TYPE_FREE_FILE type_free_file, String playType);
    }

    //</editor-fold>

    public interface TYPE_VIDEO {
        /**
         * Play-type tags. getPath sets playType to online or hls, and Act_VideoPlayer receives it
         * as the type extra.
         */
        String online = "online";
        String hls = "hls";
        String encrypt_offline = "offline";
        String channel = "channel";

    }

    /**
     * Logged-in only. It decrypts the HLS or online path, optionally notifies freeFileService,
     * then streams by type. Video opens Act_VideoPlayer with the full URL and no favourite button.
     * Voice stores the URL in preferences and opens Dialog_Play_Voice. Other types do nothing.
     */
    private void playOnlineFile(int position) {
        if (sharedPreference.isLoggedIn()) {
            String decrypt_url = "";
            try {
                // getPath must run first, because it sets playType, which the free-file call and
                // the video intent read.
                decrypt_url = decrypte_link(getPath(position), listinfo.get(position).getFile().getKeyNumber());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            if (listinfo.get(position).isCheckFreeFile() && Global._isDoFreeFileServiceForItems){
                // Passes the shared holder field as it stands, without reassigning it to this row.
                freeFileService.reqFreeFile(listinfo.get(position).getUuid(), decrypt_url, position, holderPayedOrFree, TYPE_FREE_FILE.PLAY_ONLINE,playType);
            }
            if (listinfo.get(position).getFile().getType() == 1) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                // The streaming URL is the base file URL from preferences followed by the
                // decrypted path.
                intent.putExtra("file_name", sharedPreference.get_file_url() + decrypt_url);
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                intent.putExtra("type", playType);
                intent.putExtra("favVisibility", false);
                intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                context.startActivity(intent);
            } else if (listinfo.get(position).getFile().getType() == 2) {
                Intent intent = new Intent(context, Dialog_Play_Voice.class);
                // The voice screen reads its URL from this preference rather than from the intent.
                sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + decrypt_url);
                context.startActivity(intent);

            }
        } else {
            showdialog();

        }
    }

    /**
     * Prefers the HLS path when it is non-null and non-empty, otherwise uses the online path, and
     * records which one was chosen in playType.
     */
    private String getPath(int i) {
        String mpath;
        if (listinfo.get(i).getFile().getHls_path() != null && !listinfo.get(i).getFile().getHls_path().equals("")) {
            mpath = listinfo.get(i).getFile().getHls_path();
            playType = TYPE_VIDEO.hls;
        } else {
            mpath = listinfo.get(i).getFile().getOnline_path();
            playType = TYPE_VIDEO.online;
        }
        return mpath;
    }
}
