package garvidor.companyapp.training.PushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class DiscussBlogPushTest {
    private PanelServer panel;

    @Before
    public void signedIn() throws Exception {
        panel = PanelServer.start();
        System.setProperty("panel_url", panel.apiUrl());
        SplashTest.signIn("u-1", "token-1");
    }

    private static void home() throws Exception {
        Robolectric.buildActivity(Act_Main.class, SplashTest.launch()).setup();
    }

    @After
    public void stop() {
        panel.stop();
    }

    private static Act_DiscussSingle thread(String uuid) throws Exception {
        Act_DiscussSingle thread = Robolectric.buildActivity(Act_DiscussSingle.class,
                new Intent().putExtra("message_uuid", uuid).putExtra("img_color", 1)).setup().get();
        SplashTest.waitFor(() -> thread.tv_content_question_user.getText().length() > 0);
        return thread;
    }

    @Test
    public void threadShowsTheAnswerAndALikeCountsButNotOnYourOwnQuestion() throws Exception {
        home();
        Act_DiscussSingle thread = thread("m-1");
        assertEquals("مالیات بر ارزش افزوده چگونه محاسبه می شود؟", thread.tv_content_question_user.getText().toString());
        assertEquals("نه درصد مبلغ فروش کالا و خدمات.", thread.tv_content.getText().toString());
        assertEquals("3", thread.tv_like.getText().toString());
        thread.tv_like.performClick();
        SplashTest.waitFor(() -> thread.tv_like.getText().toString().equals("4"));

        Act_DiscussSingle own = thread("m-2");
        own.tv_like.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals("این امکان برای پرسش خود وجود ندارد.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", own.tv_like.getText().toString());
    }

    @Test
    public void sentDialogSaysWhatWasSentAndReturnClosesTheSender() {
        Act_UploadMessage sender = Robolectric.buildActivity(Act_UploadMessage.class).setup().get();
        Robolectric.buildActivity(garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Act_SelectType.class).setup();
        int[] types = {1, 2, 3};
        int[] texts = {R.string.question_ok, R.string.answer_ok, R.string.review_ok};
        for (int i = 0; i < 3; i++) {
            Dialog_Ok dialog = Robolectric.buildActivity(Dialog_Ok.class, new Intent().putExtra("type", types[i])).setup().get();
            assertEquals(dialog.getString(texts[i]), dialog.after.getText().toString());
            if (i == 0) {
                dialog.findViewById(R.id.tv_return).performClick();
                assertTrue(dialog.isFinishing());
                assertTrue(sender.isFinishing());
            }
        }
    }

    @Test
    public void blogPostRendersThePanelsHtmlAndTheFavouriteToggles() throws Exception {
        home();
        Act_BlogSingle post = Robolectric.buildActivity(Act_BlogSingle.class, new Intent().putExtra("product_uuid", "b-1")).setup().get();
        SplashTest.waitFor(() -> post.tv_title.getText().length() > 0);
        assertEquals("نکات مالیاتی", post.tv_title.getText().toString());
        String html = shadowOf(post.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("onClickAndroidImage('http://127.0.0.1/files/img/tax.png')"));
        assertTrue(html.contains("onClickAndroidVideo('http://127.0.0.1/files/video/tax.mp4')"));
        assertFalse("the post's frames can't read the phone's files", post.webView.getSettings().getAllowFileAccess());
        post.iv_fav.performClick();
        SplashTest.waitFor(() -> post.bookmark == 1);
        post.iv_fav.performClick();
        SplashTest.waitFor(() -> post.bookmark == 0);
    }

    @Test
    public void blogPushTappedWithNoScreenStartedShowsThePost() throws Exception {
        Global.applicationComponent = null; // a new process: no Splash has built the component
        RuntimeEnvironment.getApplication().getSharedPreferences("training", 0).edit().putString("api_url", panel.apiUrl()).commit();
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "مطلب جدید").putExtra("action_type", "blogSingle").putExtra("link", "b-1").putExtra("id_push", "8"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Act_BlogSingle post = Robolectric.buildActivity(Act_BlogSingle.class,
                shadowOf(shadowOf(manager).getNotification(8).contentIntent).getSavedIntent()).setup().get();
        SplashTest.waitFor(() -> post.tv_title.getText().length() > 0);
        assertEquals("نکات مالیاتی", post.tv_title.getText().toString());
    }

    @Test
    public void discussPushOpensTheThreadAndANewTokenReachesThePanel() throws Exception {
        home();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.handleIntent(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.notification.title", "پاسخ جدید")
                .putExtra("gcm.notification.body", "به سوال شما پاسخ داده شد").putExtra("action_type", "discuss")
                .putExtra("link", "m-1").putExtra("id_push", "7"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Act_DiscussSingle.class.getName(), opens.getComponent().getClassName());
        assertEquals("m-1", opens.getStringExtra("message_uuid"));

        service.onNewToken("token-from-firebase");
        SplashTest.waitFor(() -> panel.pushTokens.contains("token-from-firebase"));
    }
}
