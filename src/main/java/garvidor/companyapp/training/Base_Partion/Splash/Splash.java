/*
 * Plays a muted splash video while it fetches the app's remote configuration, then sends the user
 * to the main or login screen. onCreate builds a Retrofit client on BASE_URL, starts the video and
 * calls getConfig; a good config response stores the API URL and config list, then getSortConfigs
 * builds the Dagger components from that stored URL, injects injectedApi and fetches the sort
 * configs. intent() only navigates once both isDoneData (set by the sort-config response) and
 * isDoneVideo (set when the video completes) are true, so whichever of the two finishes second
 * triggers it. A 401 from the sort-config call wipes local tables and shows a blocking dialog that
 * logs out, and a 409 wipes them and calls SetLogOut; the logout outcomes clear the login and
 * restart this activity in a fresh task. Static accessors that take a Splash let other code read
 * or set this activity's private state.
 */
package garvidor.companyapp.training.Base_Partion.Splash;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Ser_ApplicationConfig;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/**
 * Implements UnauthorizedView so that the logout results from Logout and SetLogOut arrive at this
 * same activity.
 */
public class Splash extends AppCompatActivity implements UnauthorizedView {
    @BindView(R.id.tv_version)
    public TextView tv_version;
    @BindView(R.id.video_player)
    public VideoView video_player;
    @BindView(R.id.clPicture)
    public View clPicture;
    @BindView(R.id.iv_ic_splash)
    public ImageView ic_splash;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.cl_main)
    public LinearLayout clmain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;


    /**
     * Shared by every Splash instance and by GetConfigs callers. getConfig and
     * setDefultConfigIfFailure clear and refill this same list object rather than replacing it, so
     * a reference handed out earlier sees the new contents.
     */
    private static List<Obj_Configs> CONFIGS = new ArrayList<>();
    /**
     * Request codes passed to ActivityCompat.requestPermissions to tag the write and read storage
     * requests.
     */
    private static final int PERMISSION_WRITE_REQUEST_CODE = 1;
    private static final int PERMISSION_READ_REQUEST_CODE = 3;


    private DbAdapter dbAdapter;
    private CompositeDisposable disposable;
    /**
     * These two flags together gate intent(): navigation needs both the finished video and the
     * stored sort configs.
     */
    private boolean isDoneVideo = false;
    private boolean isDoneData = false;
    private Context context;
    private ClsSharedPreference sharedPreference;
    private Ser_SortConfigs ser_sortConfigs;
    private NetComponent mNetComponent;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Read from the "panel_url" system property with a fixed default; it is used only by the first
     * config call, and later calls go to the API URL stored in preferences.
     */
    private final String BASE_URL = System.getProperty("panel_url", "https://panel.example/api/");

    /**
     * Built by hand in onCreate for the config request, which runs before any API URL has been
     * stored.
     */
    public RetrofitApiInterface retrofitApi;
    /**
     * Null until getSortConfigs runs inject_splash, so Logout and SetLogOut can only be used after
     * that injection.
     */
    @Inject
    public RetrofitApiInterface injectedApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must follow setContentView, because the @BindView fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        context = this;

        // Both timeouts are 60 seconds, so a dead server can hold the splash for up to a minute
        // before onFailure falls back to defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode would reject.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
        retrofitApi = retrofit.create(RetrofitApiInterface.class);


        disposable = new CompositeDisposable();
        sharedPreference = new ClsSharedPreference(context);
        tv_version.setText("V 1.1.2_b 2");
        dbAdapter = new DbAdapter(context);
        // The database is created before anything on this screen opens it, for example the table
        // wipes on a 401 or 409.
        dbAdapter.createDatabase();
        // The video starts before the network call, so the two run at the same time and intent()
        // waits for both.
        playVideo();

        // The Play Services check runs only below Lollipop; there an unavailable service shows a
        // toast and closes the app without fetching any config, and newer devices go straight to
        // getConfig.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && !checkGooglePlayServicesAvailable()) {

            Toast.makeText(context, "برای استفاده حتما باید گوگل پلی رو نصب کنید", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            getConfig();
        }

    }

    /**
     * Falls back to Global.context when no context is given, and reloads from preferences only
     * when the static list is null or empty. It returns the shared list itself rather than a copy.
     */
    public static List<Obj_Configs> GetConfigs(Context context) {
        if (context == null) {
            context = Global.context;
        }
        if (CONFIGS == null || CONFIGS.size() == 0) {
            CONFIGS = new ClsSharedPreference(context).getListConfigs();
        }
        return CONFIGS;
    }

    /**
     * Read permission is checked first, then write; the two directories are deleted only when both
     * are granted, and a call that has to request a permission returns without deleting anything.
     */
    private void Permission() {
        if (checkPermissionReadEx()) {
            if (checkPermissionWriteEx()) {
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile().getLocalDirFiles()));
                Act_Setting.deleteDirectory(new File(Global.getProviderFindFile().getSdDirFiles()));
            } else {
                requestPermissionWriteEx();
            }
        } else {
            requestPermissionReadEx();
        }
    }

    /**
     * Any status other than SUCCESS returns false; the error dialog is shown only when the error
     * is user-recoverable and a dialog was actually returned.
     */
    private boolean checkGooglePlayServicesAvailable() {

        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {

            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {

                Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, this, 1);

                if (errorDialog != null) {
                    errorDialog.show();
                }
            }
            return false;
        }

        return true;
    }

    private boolean checkPermissionReadEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump, so its inflation
        // interceptors apply to this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Offline, a logged-in user is sent to the offline training screen with type "train" and
     * others see a toast; either way the splash closes. Online, the request is queued and its
     * callbacks decide what happens next. Any exception thrown here is only printed, and the
     * activity stays open.
     */
    private void getConfig() {
        try {
            if (Global.NetworkConnection()) {
                retrofitApi.getConfig("YOUR_APPLICATION_UUID", 2)
                        .enqueue(new Callback<Ser_ApplicationConfig>() {
                            @Override
                            public void onResponse(Call<Ser_ApplicationConfig> call, Response<Ser_ApplicationConfig> response) {
                                Log.i("TAG", "onResponse: " + new Gson().toJson(response.body()));
                                // A 200 with body status 1 stores the config; a 200 with another
                                // status shows the server message if it has one and closes; any
                                // other HTTP code or a network failure falls back to the defaults
                                // instead of stopping.
                                if (response.code() == 200) {
                                    if (response.body().getStatus() == 1) {
                                        sharedPreference.setApiUrl(response.body().getApiUrl());
                                        // The percent flag is taken from the entry at index 24,
                                        // and only when that entry's type is 25. With configs
                                        // listed by type 1, 2, 3 and so on, index 24 holds type
                                        // 25, so its status of 1 turns the flag on and any other
                                        // status turns it off.
                                        if (response.body().getConfigs().get(24).getType() == 25) {
                                            if (response.body().getConfigs().get(24).getStatus() == 1) {
                                                sharedPreference.set_Percent_Active(true);
                                            } else {
                                                sharedPreference.set_Percent_Active(false);
                                            }
                                        }
                                        // Clearing and refilling keeps the same list object, which
                                        // earlier GetConfigs callers may still hold.
                                        CONFIGS.clear();
                                        CONFIGS.addAll(response.body().getConfigs());
                                        sharedPreference.setListConfigs(response.body());
                                        Log.e("db => ", "db");
                                        // This must come after setApiUrl, because getSortConfigs
                                        // builds its NetModule from the API URL just stored.
                                        getSortConfigs();
                                    } else {
                                        if (!response.body().getMsg().isEmpty()) {
                                            Toast.makeText(getActivityContext(Splash.this), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                        finish();
                                    }
                                } else {
                                    applyDefaultConfigOnFailure(Splash.this);
                                }
                            }

                            @Override
                            public void onFailure(Call<Ser_ApplicationConfig> call, Throwable t) {
                                applyDefaultConfigOnFailure(Splash.this);
                            }
                        });

            } else {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(context, Act_Offline_Train.class);
                    intent.putExtra("type", "train");
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, R.string.check_net, Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The static methods below give outside code access to private fields and methods of the given
     * Splash; each setter returns the value it has just assigned.
     */
    public static void openNextScreen(Splash splash) {
        splash.intent();
    }

    public static boolean setDoneVideo(Splash splash, boolean isDoneVideo) {
        splash.isDoneVideo = isDoneVideo;
        return splash.isDoneVideo;
    }

    public static boolean isDoneVideo(Splash splash) {
        return splash.isDoneVideo;
    }

    public static boolean setDoneData(Splash splash, boolean isDoneData) {
        splash.isDoneData = isDoneData;
        return splash.isDoneData;
    }

    public static boolean isDoneData(Splash splash) {
        return splash.isDoneData;
    }

    public static void cleanStorageDirectories(Splash splash) {
        splash.Permission();
    }

    public static DbAdapter getDbAdapter(Splash splash) {
        return splash.dbAdapter;
    }

    public static void showSingleDialog(Splash splash) {
        splash.showdialogSingle();
    }

    public static Dialog_Custom getDialogCustom(Splash splash) {
        return splash.Dialog_CustomeInst;
    }

    public static ClsSharedPreference getSharedPreference(Splash splash) {
        return splash.sharedPreference;
    }

    /**
     * Returns the shared static list as a raw List, so callers must cast its elements to
     * Obj_Configs.
     */
    public static List getConfigList() {
        return CONFIGS;
    }

    public static void hideLoading(Splash splash) {
        splash.removeWait();
    }

    public static Context getActivityContext(Splash splash) {
        return splash.context;
    }

    public static void applyDefaultConfigOnFailure(Splash splash) {
        splash.setDefultConfigIfFailure();
    }

    public static Ser_SortConfigs setSerSortConfigs(Splash splash, Ser_SortConfigs ser_sortConfigs) {
        splash.ser_sortConfigs = ser_sortConfigs;
        return splash.ser_sortConfigs;
    }

    public static Ser_SortConfigs getSerSortConfigs(Splash splash) {
        return splash.ser_sortConfigs;
    }

    public static CompositeDisposable getDisposable(Splash splash) {
        return splash.disposable;
    }

    /**
     * Each call rebuilds the network and application components from the stored API URL, replaces
     * Global.applicationComponent, and injects injectedApi into this activity before the request
     * is made.
     */
    public void getSortConfigs() {

        mNetComponent = DaggerNetComponent.builder().appModule(Global.appModule)
                .netModule(new NetModule(sharedPreference.getApiUrl()))
                .build();

        Global.applicationComponent = DaggerApplicationComponent.builder()
                .netComponent(mNetComponent) // use the component created above
                .applicationModule(new ApplicationModule())
                .build();

        // inject the ApiComponent into this class
        ((Global) getApplication()).getApplicationComponent().inject_splash(Splash.this);

        try {
            // The retry and no-network panels are hidden and loading is shown, so a retry starts
            // from a clean screen.
            rlNoWifi.setVisibility(View.GONE);
            rlRetry.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);

            if (Global.NetworkConnection()) {
                try {

                    // The request runs on the IO scheduler and its callbacks on the main thread,
                    // so they can touch views; each subscription is added to disposable so
                    // onDestroy can cancel it.
                    injectedApi.getSort_Config(0, 2)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<Ser_SortConfigs>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<Ser_SortConfigs> response_settings) {
                                    // The response is stored, then read back from preferences, and
                                    // three general settings are copied into their own preference
                                    // keys. Setting isDoneData before calling intent() means
                                    // navigation happens now if the video has already ended;
                                    // otherwise the video's completion listener triggers it.
                                    if (response_settings.code() == 200) {
                                        sharedPreference.setSortConfigs(response_settings.body());
                                        ser_sortConfigs = sharedPreference.getSortConfigs();
                                        sharedPreference.setBaseUrlDictionary(ser_sortConfigs.getSettings().getGeneral().getBaseUrlDictionary());
                                        sharedPreference.setRulesUrl(ser_sortConfigs.getSettings().getGeneral().getPrivacy_status());
                                        sharedPreference.setStatusForceLogin(ser_sortConfigs.getSettings().getGeneral().getStatusForceLogin());
                                        Log.e("sortconfig => ", ser_sortConfigs.toString());
                                        isDoneData = true;
                                        Log.e("isDone2", String.valueOf(isDoneData));
                                        intent();

                                    } else if (response_settings.code() == 401) {
                                        hideLoading(Splash.this);
                                        cleanStorageDirectories(Splash.this);
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        showSingleDialog(Splash.this);
                                    } else if (response_settings.code() == 409) {
                                        hideLoading(Splash.this);
                                        cleanStorageDirectories(Splash.this);
                                        dbAdapter.open();
                                        dbAdapter.DELETE_ALL_DATA_TABLE("files");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("fav_file");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("story");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("channel");
                                        dbAdapter.DELETE_ALL_DATA_TABLE("view_file");
                                        dbAdapter.close();
                                        SetLogOut();
                                        Toast.makeText(getActivityContext(Splash.this), "دستگاه شما حذف شده است", Toast.LENGTH_SHORT).show();
                                    } else {

                                        Toast.makeText(getActivityContext(Splash.this), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                                        rlRetry.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading(Splash.this);
                                    Toast.makeText(getActivityContext(Splash.this), R.string.errorserver, Toast.LENGTH_SHORT).show();
                                    rlRetry.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onComplete() {

                                }
                            });

                } catch (NumberFormatException e) {
                    Log.i("numberformat", "");
                }
            } else {
                // With no network the no-network panel is shown, and the loading panel set visible
                // above stays visible.
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both retry views restart from getConfig, so the app config is fetched again before the sort
     * configs.
     */
    @OnClick({R.id.tv_try_connection, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        getConfig();
    }

    /**
     * Does nothing until both flags are set. Only when force-login is 1 and the user is not logged
     * in does it open login; every other case opens the main screen with the value_link and
     * type_link extras from the launching intent, which are null when absent. finish() then
     * removes the splash from the back stack.
     */
    private void intent() {
        if (isDoneData && isDoneVideo) {
            Intent intent;
            if (sharedPreference.getStatusForceLogin() == 1) {
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Main.class);
                    intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                    intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                } else {
                    intent = new Intent(context, Act_Login.class);
                }
            } else {
                if (sharedPreference.isLoggedIn()) {
                    intent = new Intent(context, Act_Main.class);
                    intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                    intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                } else {
                    intent = new Intent(context, Act_Main.class);
                    intent.putExtra("value_link", getIntent().getStringExtra("value_link"));
                    intent.putExtra("type_link", getIntent().getStringExtra("type_link"));
                }
            }
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onDestroy() {
        // Disposing cancels pending RxJava subscriptions, so their callbacks are not delivered to
        // a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }

    private void playVideo() {
        video_player.setVisibility(View.VISIBLE);
        clPicture.setVisibility(View.GONE);
        pb_submit.setIndicatorColor(getResources().getColor(R.color.colorPrimary));
        // Builds an android.resource URI that points at the raw video packaged with the app.
        Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video);
        video_player.setVideoURI(video);
        video_player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Scales the view so the video fills it and crops the edges without distortion.
                // For example, a 1920x1080 video (ratio 1.778) in a 1080x1920 view (ratio 0.5625)
                // gives 3.16, so the width is stretched 3.16 times; a ratio below 1 instead
                // stretches the height by its inverse.
                float vidRatio = mp.getVideoWidth() / (float) mp.getVideoHeight();
                float screenRatio = video_player.getWidth() / (float) video_player.getHeight();
                float scaleValue = vidRatio / screenRatio;
                if (scaleValue >= 1f) {
                    video_player.setScaleX(scaleValue);
                } else {
                    video_player.setScaleY(1f / scaleValue);
                }
                // Both channels are set to zero volume, so the splash plays silently.
                mp.setVolume(0f, 0f);
                video_player.start();
            }
        });
        video_player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When the video ends, loading is shown and navigation is attempted; if the data
                // is still loading, the sort-config response calls intent() later.
                isDoneVideo = true;
                Log.e("isDone1", String.valueOf(isDoneVideo));
                rlLoading.setVisibility(View.VISIBLE);
                intent();
            }
        });
        // On API 26 and up, passing 0 (AUDIOFOCUS_NONE) lets the video play without requesting
        // audio focus, so other apps' audio is not interrupted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            video_player.setAudioFocusRequest(0);
        }
    }

    private void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * An empty stored API URL is replaced with a fixed fallback, and the percent flag is turned
     * off. CONFIGS is refilled from the stored list when there is one, or else from 50
     * placeholders with status 0 and types 1 to 50, so index 24 gets type 25 with status 0. The
     * sort configs are then fetched as usual.
     */
    private void setDefultConfigIfFailure() {
        if (sharedPreference.getApiUrl().equals("")) {
            sharedPreference.setApiUrl("https://app.example/api/");
        }
        sharedPreference.set_Percent_Active(false);
        CONFIGS.clear();
        if (sharedPreference.getListConfigs() != null)
            CONFIGS.addAll(sharedPreference.getListConfigs());
        else {
            for (int i = 0; i < 50; i++) {
                Obj_Configs config = new Obj_Configs();
                config.setStatus(0);
                config.setType(i + 1);
                CONFIGS.add(config);
            }
        }
        getSortConfigs();
    }

    /**
     * Shows the still picture instead of the video and counts the video as already done, so only
     * the data has to arrive before intent() navigates.
     */
    private void showPicture() {
        video_player.setVisibility(View.GONE);
        clPicture.setVisibility(View.VISIBLE);
        pb_submit.setIndicatorColor(getResources().getColor(R.color.white));
        isDoneVideo = true;
        Log.e("isDone1", String.valueOf(isDoneVideo));
        rlLoading.setVisibility(View.VISIBLE);
        intent();
    }

    /**
     * The first listener closes the dialog, sends a logout of type 0 with the stored uuid and
     * token, and closes the splash; the logout result is still delivered, because its subscription
     * is cleared only in onDestroy. The second listener does nothing.
     */
    private void showdialogSingle() {

        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Logout(getSharedPreference(Splash.this).get_uuid(),
                        getSharedPreference(Splash.this).get_api_token(),
                        Global.getAndroidId(),
                        Global.getMacAddr(),
                        0);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });


        Dialog_CustomeInst.setMessag("حساب کاربری شما مسدود شده است");
        Dialog_CustomeInst.setOkText("\u062e\u064c\u0628");
        Dialog_CustomeInst.setTitle("محدودیت دسترسی");
        // The dialog can't be cancelled, so the user has to take the logout action to leave it.
        Dialog_CustomeInst.setCancelable(false);
        Dialog_CustomeInst.show();

    }

    /**
     * Both loading callbacks from UnauthorizedView are left empty on this screen.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Every logout outcome clears the stored login and restarts Splash with NEW_TASK and
     * CLEAR_TASK, which removes any other activities and works even after this one has finished.
     */
    @Override
    public void onFailure_logout(String t) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response_status) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change response_status) {
        sharedPreference.logoutUser();

        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        Toast.makeText(context, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * A 201 and other codes end in the logout callbacks, a 401 sends a second logout through
     * SetLogOut, and errors go to onFailure_logout. Every path ends with the login cleared and
     * Splash restarted.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_addr, int type) {
        injectedApi.logout(uuid, api_token, device_id, mac_addr, type, 2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response_status) {
                        if (response_status.code() == 201) {
                            Responce_logout(response_status.body());
                        } else if (response_status.code() == 401) {
                            SetLogOut();
                        } else {
                            onServerFailure_logout(response_status.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the stored uuid and token with type 0, and hides loading once a result or error
     * arrives.
     */
    @Override
    public void SetLogOut() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);


        injectedApi.logout(sharedPreference.get_uuid(),
                sharedPreference.get_api_token(),
                Global.getAndroidId(),
                Global.getMacAddr(),
                0, 2).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response_status) {
                        hideLoading(Splash.this);
                        // A 201 and a 401 are both handled as a completed logout; any other code
                        // or an error clears the login and restarts in the same way, inline.
                        if (response_status.code() == 201) {
                            Responce_logout(response_status.body());
                        } else if (response_status.code() == 401) {
                            Responce_logout(response_status.body());
                        } else {
                            getSharedPreference(Splash.this).logoutUser();

                            Intent intent = new Intent(getActivityContext(Splash.this), Splash.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            getActivityContext(Splash.this).startActivity(intent);
                            Toast.makeText(getActivityContext(Splash.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading(Splash.this);
                        getSharedPreference(Splash.this).logoutUser();

                        Intent intent = new Intent(getActivityContext(Splash.this), Splash.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        getActivityContext(Splash.this).startActivity(intent);
                        Toast.makeText(getActivityContext(Splash.this), "خارج شدید", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
