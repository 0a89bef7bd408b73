/*
 * Stand-in for the Android host: runs the app in Robolectric as a launcher would. It starts the panel and
 * dictionary stand-ins and points the panel_url setting at it, launches the launcher activity from the manifest, plays
 * the host's part (the main looper runs, the splash video reaches its end), follows each activity the app
 * starts, prints each screen's visible texts and saves a screenshot per screen under target/screens/.
 * Run: mvn -B test -Dtest=StartApp   (-Dtoken=token-1 -Duser=u-1 to start signed in)
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import dictionary.DictionaryServer;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        PanelServer panel = PanelServer.start();
        DictionaryServer dictionary = DictionaryServer.start();
        panel.setDictionaryUrl(dictionary.url());
        System.setProperty("panel_url", panel.apiUrl());
        if (System.getProperty("token") != null)
            RuntimeEnvironment.getApplication().getSharedPreferences("training", 0).edit()
                    .putString("uuid", System.getProperty("user", "")).putString("api_token", System.getProperty("token")).commit();
        File screens = new File("target/screens");
        screens.mkdirs();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent next = launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        for (int screen = 1; next != null && screen <= 8; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(activity);
            View decor = activity.getWindow().getDecorView();
            for (VideoView video : find(decor, VideoView.class))
                if (shadowOf(video).getOnCompletionListener() != null)
                    shadowOf(video).getOnCompletionListener().onCompletion(null);
            settle(activity);
            String name = String.format("%02d_%s", screen, type.getSimpleName());
            System.out.println("=== " + name);
            for (TextView text : find(decor, TextView.class))
                if (text.isShown() && text.getText().length() > 0)
                    System.out.println("  " + text.getText());
            save(decor, new File(screens, name + ".png"));
            next = shadowOf(activity).getNextStartedActivity();
        }
        panel.stop();
        dictionary.stop();
    }

    // lets the main looper and the network run until the screen stops changing
    private static void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view))
            found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(find(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    private static void save(View view, File file) throws Exception {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
