package garvidor.companyapp.training.Base_Partion.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_Train;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.R;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private PanelServer panel;

    @Before
    public void panel() throws Exception {
        panel = PanelServer.start();
        System.setProperty("panel_url", panel.apiUrl());
    }

    @After
    public void stop() {
        panel.stop();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public static void signIn(String uuid, String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("training", 0).edit()
                .putString("uuid", uuid).putString("api_token", token).commit();
    }

    // the launcher starts Splash; the video ends; returns what Splash opened
    public static Intent launch() throws InterruptedException {
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
        Splash splash = controller.get();
        shadowOf(splash.video_player).getOnCompletionListener().onCompletion(null);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null || splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void signedInUserReachesHome() throws Exception {
        signIn("u-1", "token-1");
        Intent next = launch();
        assertEquals(Act_Main.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forceLoginSendsSignedOutUserToLogin() throws Exception {
        panel.seed.getAsJsonObject("general").addProperty("status_force_login", 1);
        assertEquals(Act_Login.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void blockedAccountShowsTheDialog() throws Exception {
        signIn("u-2", "token-2");
        panel.answer("sort_configs", 401);
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("حساب کاربری شما مسدود شده است", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void removedDeviceEndsTheSession() throws Exception {
        signIn("u-1", "token-1");
        panel.answer("sort_configs", 409);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("training", 0).getString("api_token", "").isEmpty());
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; )
            started.add(String.valueOf(next.getComponent()));
        assertTrue(started.toString(), started.toString().contains(Splash.class.getName()));
    }

    @Test
    public void removedDeviceWhoseSessionTheServerNoLongerKnowsIsStillSignedOut() throws Exception {
        signIn("u-1", "token-1");
        panel.answer("sort_configs", 409);
        panel.answer("logout", 401);
        Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> RuntimeEnvironment.getApplication().getSharedPreferences("training", 0).getString("api_token", "").isEmpty());
    }

    @Test
    public void serverErrorShowsRetryWhichFetchesAgain() throws Exception {
        signIn("u-1", "token-1");
        panel.answer("sort_configs", 500);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(splash.video_player).getOnCompletionListener().onCompletion(null);
        waitFor(() -> splash.rlRetry.getVisibility() == View.VISIBLE);
        panel.answer("sort_configs", 0);
        splash.clicktvAll_tryconnection();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(Act_Main.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkSignedInUserGetsTheOfflineLibrary() throws Exception {
        signIn("u-1", "token-1");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent next = launch();
        assertEquals(Act_Offline_Train.class.getName(), next.getComponent().getClassName());
        assertEquals("train", next.getStringExtra("type"));
    }
}
