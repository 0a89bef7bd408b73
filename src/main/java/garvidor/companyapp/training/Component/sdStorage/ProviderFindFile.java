/*
 * Resolves where the app keeps voice, pdf, image, video and channel files and creates those
 * folders when storage is usable. Two roots exist: a local base folder named mediabox under the
 * public Downloads directory, and the second entry of the context's external media directories,
 * taken as the SD card. The active root is the SD path only when one exists and the stored
 * SD-access preference is on. Otherwise it is the local base. Lookups by type check the local root
 * first and then the SD root.
 */
package garvidor.companyapp.training.Component.sdStorage;

import CustomView.PercentLabelBuilder;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.Component.ClsSharedPreference;

public class ProviderFindFile {
    /**
     * Used for toasts, media-directory queries and the shared preference. It is set in the
     * constructor, after the path fields below are built, so those fields must not depend on it.
     */
    private Context context;

    private final String FOLDER_VOICE="/voice";
    private final String FOLDER_PDF="/pdf";
    private final String FOLDER_IMAGE="/image";
    private final String FOLDER_VIDEO="/video";
    private final String FOLDER_CHANNEL="/channel";

    /**
     * Static, so the first instance to call getSharedPreference creates it with its own context,
     * and every later instance reuses that one object.
     */
    private static ClsSharedPreference sharedPreference;

    /**
     * Built from the public Downloads directory, which needs no context, so it can be computed
     * before the constructor body runs.
     */
    private final String GET_DIRECTORY_ANDROID_DATA= getPathEnviroment()+ File.separator;
    private final String GET_DIRECTORY_BASE= PercentLabelBuilder.joinPath(GET_DIRECTORY_ANDROID_DATA,"mediabox");
    private final String GET_DIRECTORY_VIDEO_CACHE=getPathEnviroment()+"/Android/data/example.app.mediabox/cache/video-cache/";

    public ProviderFindFile(Context context) {
        this.context = context;
    }

    /**
     * createNewFile returns false when the file already exists and also on IOException, so false
     * does not mean failure. The caller ignores the result either way.
     */
    private boolean createNoMediaFile(){
        File fileNoMedia=new File(PercentLabelBuilder.joinPath(getActiveDirFile(),"/.nomedia"));
        try {
            return fileNoMedia.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }    return false;
    }

    /**
     * Returns true when every step ran without an exception, even if some mkdirs call returned
     * false. When SD access is off and external storage is not mounted, nothing is created, a
     * toast is shown and the result is false.
     */
    public boolean checkEnvoirmentHide() {
        boolean IsFind=false;

        // The SD-access preference alone is enough to proceed, even if the primary external
        // storage is not mounted.
        if (getSharedPreference().isSdAccess()||Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        try {

            File Dir_android=new File(GET_DIRECTORY_ANDROID_DATA);
            File Dir_Base=new File(GET_DIRECTORY_BASE);
            // These folders come from the active root, so with SD access on they sit on the SD
            // card rather than under the local base.
            File Dir_Video=new File(getActiveDirFileVideo());
            File Dir_Voice=new File(getActiveDirFileVoice());
            File Dir_Image=new File(getActiveDirFileImage());
            File Dir_Pdf=new File(getActiveDirFilePdf());
            File Dir_Channel=new File(getActiveDirFileChannel());

            if (!Dir_android.exists())
                Dir_android.mkdirs();

            if (!Dir_Base.exists())
                Dir_Base.mkdirs();

            if (!Dir_Video.exists())
                Dir_Video.mkdirs();

            if (!Dir_Image.exists())
               Dir_Image.mkdirs();

            if (!Dir_Voice.exists())
                 Dir_Voice.mkdirs();

            if (!Dir_Pdf.exists())
                 Dir_Pdf.mkdirs();

            if (!Dir_Channel.exists())
                 Dir_Channel.mkdirs();

            // Placed in the active root after the folders exist, so that root directory is already
            // in place.
            createNoMediaFile();

            IsFind=true;
        } catch (Exception e) {

        }else
            Toast.makeText(context, "فضای خالی برای ذخیره سازی وجود ندارد", Toast.LENGTH_SHORT).show();
        return IsFind;


    }

    /**
     * Example: for type 2 and "a.mp3", this checks mediabox/voice/a.mp3 and then the SD voice
     * folder. If neither exists it returns a File with an empty path, so callers should test
     * exists() rather than null.
     */
    public File getFileByType(String filepath, int type) {
       File local= new File(getLocalDirFileByType(type), filepath);
       if (local.exists())
           return local;
       File sdDirectory= new File(getSdDirFileByType(type), filepath);
       if (sdDirectory.exists())
           return sdDirectory;


        return new File("");
    }

    //***************LOCAL***********************
    public String getLocalDirFileVoice() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),GET_DIRECTORY_BASE,FOLDER_VOICE);
    }

    public String getLocalDirFilePdf() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),GET_DIRECTORY_BASE,FOLDER_PDF);
    }

    public String getLocalDirFileImage() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),GET_DIRECTORY_BASE,FOLDER_IMAGE);
    }

    public String getLocalDirFileVideo() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),GET_DIRECTORY_BASE,FOLDER_VIDEO);
    }

    public String getLocalDirFileChannel() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),GET_DIRECTORY_BASE,FOLDER_CHANNEL);
    }
    //****************SD**************************
    public String getSdDirFileVoice() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),getSdPath(),FOLDER_VOICE);
    }
    public String getSdDirFilePdf() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),getSdPath(),FOLDER_PDF);
    }
    public String getSdDirFileImage() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),getSdPath(),FOLDER_IMAGE);
    }
    public String getSdDirFileVideo() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),getSdPath(),FOLDER_VIDEO);
    }
    public String getSdDirFileChannel() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),getSdPath(),FOLDER_CHANNEL);
    }

    //***************Active***********************
    public String getActiveDirFileVoice() {
        // Plain concatenation is enough here, because each folder constant already begins with a
        // slash.
        return getActiveDirFile()+FOLDER_VOICE;
    }

    public String getActiveDirFilePdf() {
        return getActiveDirFile()+FOLDER_PDF;
    }

    public String getActiveDirFileImage() {
        return getActiveDirFile()+FOLDER_IMAGE;
    }

    public String getActiveDirFileVideo() {
        return getActiveDirFile()+FOLDER_VIDEO;
    }

    public String getActiveDirFileChannel() {
        return getActiveDirFile()+FOLDER_CHANNEL;
    }

    public String getSdDirFiles() {
        return PercentLabelBuilder.appendPath(new StringBuilder(),getSdPath(),"");
    }

    public String getLocalDirFiles() {
        return GET_DIRECTORY_BASE;
    }

    public String getDirVideoCache() {
        return GET_DIRECTORY_VIDEO_CACHE;
    }

    /**
     * Both checks are needed. The preference can be on while no secondary volume is present, and
     * then getSdPath returns null.
     */
    public String getActiveDirFile() {
        String sdPath=getSdPath();
        if (sdPath!=null&&getSharedPreference().isSdAccess())
            return sdPath;
        else
            return GET_DIRECTORY_BASE;

    }

    public File getPathEnviroment() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    // type: 0 image, 1 video, 2 voice, 3 pdf, -1 channel
    private String getLocalDirFileByType(int type) {
        if (type == 0)
            return getLocalDirFileImage();
        if (type == 1)
            return getLocalDirFileVideo();
        if (type == 2)
            return getLocalDirFileVoice();
        if (type == 3)
            return getLocalDirFilePdf();
        if (type == -1)
            return getLocalDirFileChannel();
        return "";
    }

    private String getSdDirFileByType(int type) {
        if (type == 0)
            return getSdDirFileImage();
        if (type == 1)
            return getSdDirFileVideo();
        if (type == 2)
            return getSdDirFileVoice();
        if (type == 3)
            return getSdDirFilePdf();
        if (type == -1)
            return getSdDirFileChannel();
        return "";
    }

    /**
     * The context parameter shadows the field. The method only probes writability by creating a
     * testAccess folder on the secondary media directory. It does not store the preference itself.
     * A failed mkdir returns false with no toast.
     */
    public boolean setSdAccess(Context context) {
        String result;

        // This probe requires API 23, while getSdPath accepts API 21. On API 21 and 22 this method
        // always reports the feature as unsupported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            File[] external = context.getExternalMediaDirs();

            // The array has one entry per volume, and an entry is null when that volume is
            // unavailable. Index 1 is treated as the removable card.
            if (external.length>1&&external[1]!=null){

                String sdPath=external[1].getPath();
                sdPath=sdPath+"/testAccess";
                File dirSdcard =new File(sdPath);
                if (!dirSdcard.exists())
                    dirSdcard.mkdir();

                if (dirSdcard.exists()){
                    result="انجام شد.";
                    Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                    return true;
                }else
                    return false;

            }else
                result = "دستگاه شما این قابلیت را پشتیبانی نمی کند";

        } else {
            result = "دستگاه شما این قابلیت را پشتیبانی نمی کند.";
        }
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
        return false;

    }

    /**
     * Returns null below API 21, when there is only one media directory, or when the second one is
     * unavailable.
     */
    private String getSdPath() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            File[] external = context.getExternalMediaDirs();

            if (external.length>1&&external[1]!=null)
                return external[1].getPath();

        }

        return null;

    }

    /**
     * Creates the preference object lazily on first use, from this instance's context.
     */
    private ClsSharedPreference getSharedPreference() {
        if (sharedPreference == null)
            sharedPreference = new ClsSharedPreference(context);
        return sharedPreference;
    }


}
