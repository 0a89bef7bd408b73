package garvidor.companyapp.training.Base_Partion.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.R;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class Act_MainTest {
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

    private Act_Main home() throws Exception {
        Intent toMain = SplashTest.launch();
        Act_Main main = Robolectric.buildActivity(Act_Main.class, toMain).setup().get();
        SplashTest.waitFor(() -> main.rv_train.getAdapter() != null && main.rv_train.getAdapter().getItemCount() == 3
                && main.rv_Blog.getAdapter() != null && main.rv_Blog.getAdapter().getItemCount() == 1);
        return main;
    }

    @Test
    public void sectionsFollowTheSortConfigAndShowThePanelsItems() throws Exception {
        SplashTest.signIn("u-1", "token-1");
        Act_Main main = home();
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < main.ll_base.getChildCount(); i++)
            order.add(main.ll_base.getChildAt(i).getId());
        assertEquals(R.id.layout_slider, (int) order.get(0));
        assertEquals(R.id.layout_stories, (int) order.get(1));
        assertEquals(R.id.layout_channel_forume, (int) order.get(2));
        assertEquals(R.id.layout_trinings, (int) order.get(3));
        assertTrue("shop switched off in the sort config", !order.contains(R.id.layout_shop_product));
        assertEquals(2, main.rv_tags.getAdapter().getItemCount());
    }

    // every request of the round has answered
    private static boolean answered(Act_Main main) {
        return (int) ReflectionHelpers.getField(main, "counter") == (int) ReflectionHelpers.getField(main, "totalItems");
    }

    private static void tapRetry(Act_Main main) {
        ((Snackbar) ReflectionHelpers.getField(main, "snackbarRetry")).getView().findViewById(R.id.tv_retry).performClick();
    }

    @Test
    public void retryAsksAgainForWhatFailedHomeDataIncluded() throws Exception {
        SplashTest.signIn("u-1", "token-1");
        panel.answer("home", 500);
        panel.answer("home/sliders", 500);
        Act_Main main = home();
        SplashTest.waitFor(() -> answered(main));
        tapRetry(main);
        SplashTest.waitFor(() -> answered(main));
        panel.answer("home", 0);
        panel.answer("home/sliders", 0);
        tapRetry(main);
        SplashTest.waitFor(() -> new ClsSharedPreference(main).getMessageCount() == 2);
    }

    @Test
    public void aClosedHomeLeavesNothingRunning() throws Exception {
        SplashTest.signIn("u-1", "token-1");
        ActivityController<Act_Main> shown = Robolectric.buildActivity(Act_Main.class, SplashTest.launch()).setup();
        Act_Main main = shown.get();
        SplashTest.waitFor(() -> ReflectionHelpers.getField(main, "handler") != null); // the slider turns
        shown.pause().stop().destroy();
        Handler slider = ReflectionHelpers.getField(main, "handler");
        assertFalse(slider.hasCallbacks(ReflectionHelpers.getField(main, "animateViewPager")));
        assertTrue(((CompositeDisposable) ReflectionHelpers.getField(ReflectionHelpers.getField(main, "mainPresenter"), "disposable")).isDisposed());
        assertNull(Act_Main.getInstance());
    }

    @Test
    public void drawerLogoutEndsTheSessionAndReturnsToSplash() throws Exception {
        SplashTest.signIn("u-1", "token-1");
        Act_Main main = home();
        main.OnclickListener("خروج از حساب کاربری");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        SplashTest.waitFor(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && Splash.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", main.getSharedPreferences("training", 0).getString("api_token", ""));
    }

    @Test
    public void signedOutWalletButtonAsksToSignIn() throws Exception {
        Act_Main main = home();
        main.bvWallet.llOnClick.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals("برای استفاده ابتدا وارد حساب کاربری شوید", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }
}
