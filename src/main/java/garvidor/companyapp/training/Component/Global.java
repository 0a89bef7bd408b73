package garvidor.companyapp.training.Component;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.multidex.MultiDexApplication;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.Base_Partion.Act_Setting;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.LinkIntentProvider;
import garvidor.companyapp.training.Base_Partion.Main.Dialog.Dialog_DownloadPdfReader;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.sdStorage.ProviderFindFile;
import garvidor.companyapp.training.Network.AppModule;
import garvidor.companyapp.training.Network.ApplicationComponent;
import garvidor.companyapp.training.Network.ApplicationModule;
import garvidor.companyapp.training.Network.DaggerApplicationComponent;
import garvidor.companyapp.training.Network.DaggerNetComponent;
import garvidor.companyapp.training.Network.NetModule;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

public class Global extends MultiDexApplication {
    public static final String BASE_GARVIDOR_PDF = "https://panel.example/app/pdf_reader.apk";
    public static final String PACKAGE_GARVIDOR_PDF = "garvidor.pdfreader";
    // the course page tells the panel of a free file when it plays or downloads it
    public static boolean _isDoFreeFileServiceForItems = true;
    // AES keys of the file links the panel sends, chosen by the file's key number
    private static final String[] KEYS_LINK = {"Pq4Lm8Zt2Wx6Rv0N", "Jd7Ks1Fh5Ug9Ye3B", "Cn2Vb6Qa0Ml4Xs8T"};
    // AES keys of the downloaded files, chosen by the file's key number (the panel encrypts with the same)
    private static final String[] KEYS_FILE = {"k7Qm2Xv9Lp4Tz8Rw", "Hs3Nd6Jy1Bf5Gc0V", "Wq8Ze2Ur6Io4Pa9S"};
    public static Context context;
    public static AppModule appModule;
    public static ApplicationComponent applicationComponent;
    public static boolean IS_EMULATOR;
    public static String refreshedToken = "";
    private static ProviderFindFile providerFindFile;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appModule = new AppModule(this);
        providerFindFile = null;
        IS_EMULATOR = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    // built by Splash; a screen that a push opens with no Splash before it builds it the same way
    public ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null)
            applicationComponent = DaggerApplicationComponent.builder()
                    .netComponent(DaggerNetComponent.builder().appModule(appModule)
                            .netModule(new NetModule(new ClsSharedPreference(this).getApiUrl())).build())
                    .applicationModule(new ApplicationModule())
                    .build();
        return applicationComponent;
    }

    // position of the config of that type in the list, -1 when it is missing
    public static int getPositionTypeConfig(List<Obj_Configs> configs, int type) {
        for (int i = 0; i < configs.size(); i++)
            if (configs.get(i).getType() == type)
                return i;
        return -1;
    }

    public static boolean NetworkConnection() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getAndroidId() {
        return getAndroidId(context);
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getMacAddr() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!nif.getName().equalsIgnoreCase("wlan0") || mac == null)
                    continue;
                StringBuilder res = new StringBuilder();
                for (byte b : mac) {
                    if (res.length() > 0)
                        res.append(':');
                    res.append(String.format("%02X", b));
                }
                return res.toString();
            }
        } catch (Exception ignored) {
        }
        return "02:00:00:00:00:00";
    }

    public static int getSizeScreen(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int convertDpToPixel(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static ProviderFindFile getProviderFindFile() {
        if (providerFindFile == null)
            providerFindFile = new ProviderFindFile(context);
        return providerFindFile;
    }

    public static String getLinkKey(int keyNumber) {
        return KEYS_LINK[Math.floorMod(keyNumber, KEYS_LINK.length)];
    }

    // "2.4 MB" style size of a file
    public static String getFileSize(long size) {
        if (size < 1024)
            return size + " B";
        int unit = (int) (Math.log(size) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", size / Math.pow(1024, unit), "KMGT".charAt(unit - 1));
    }

    public static String getFileKey(int keyNumber) {
        return KEYS_FILE[Math.floorMod(keyNumber, KEYS_FILE.length)];
    }

    // decrypts a downloaded file (AES/CTR with its key number) into the cache, to be played or shown
    public static File decryptToCache(File encrypted, int keyNumber) throws Exception {
        File out = new File(context.getCacheDir(), "play_" + encrypted.getName());
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(getFileKey(keyNumber).getBytes(), "AES"), new IvParameterSpec("0000000000000000".getBytes()));
        try (InputStream in = new CipherInputStream(new FileInputStream(encrypted), cipher); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            for (int n; (n = in.read(buffer)) != -1; )
                os.write(buffer, 0, n);
        }
        return out;
    }

    // the name a downloaded file is stored under: the MD5 of its token
    public static String encryptedFileName(String token) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(token.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return token;
        }
    }

    // the pro player offers playback speed, which needs Android 6
    public static boolean playerIsPro() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // hands the encrypted PDF to the Garvidor PDF reader, or offers to install it
    public static void openWithExternalPdfReaderGarvidor(int keyNumber, String token, Context context) {
        File file = getProviderFindFile().getFileByType(encryptedFileName(token), TYPE_DECRYPT.PDF.getValue());
        Intent intent = new Intent(Intent.ACTION_VIEW).setPackage(PACKAGE_GARVIDOR_PDF)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION).putExtra("key_number", keyNumber);
        if (file.exists())
            intent.setDataAndType(FileProvider.getUriForFile(context, "garvidor.companyapp.vadaie.provider", file), "application/pdf");
        if (intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
        else
            context.startActivity(new Intent(context, Dialog_DownloadPdfReader.class));
    }

    // opens what a slider or banner points at: a file by its type, anything else as a link
    public static void IntentMain(Context context, int fileType, String action_type, String target, String action_uuid, String path) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        if (!"file".equals(action_type)) {
            new LinkIntentProvider(context, sharedPreference).link_intent(action_type, "link".equals(action_type) ? target : action_uuid, sharedPreference.isLoggedIn());
        } else if (fileType == 1) {
            context.startActivity(new Intent(context, Act_VideoPlayer.class).putExtra("file_name", sharedPreference.get_file_url() + path).putExtra("type", "online"));
        } else if (fileType == 0) {
            ArrayList<String> images = new ArrayList<>();
            images.add(sharedPreference.get_file_url() + path);
            context.startActivity(new Intent(context, Act_ShowPic_adpter.class).putExtra("img_count", 1).putExtra("img_position", 0).putStringArrayListExtra("img_url", images));
        }
    }

    public static void clearCache() {
        File[] files = context.getCacheDir().listFiles();
        if (files != null)
            for (File file : files)
                if (!file.isDirectory() || Act_Setting.deleteDirectory(file))
                    file.delete();
    }
}
