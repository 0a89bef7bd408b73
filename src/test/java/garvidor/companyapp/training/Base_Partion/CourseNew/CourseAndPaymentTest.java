package garvidor.companyapp.training.Base_Partion.CourseNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.Download.Activity.Act_ListDownload;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class CourseAndPaymentTest {
    private PanelServer panel;

    @Before
    public void signedIn() throws Exception {
        panel = PanelServer.start();
        System.setProperty("panel_url", panel.apiUrl());
        SplashTest.signIn("u-1", "token-1");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildActivity(Act_Main.class, SplashTest.launch()).setup();
    }

    @After
    public void stop() {
        panel.stop();
    }

    private Act_Course_Single_New course() throws Exception {
        Act_Course_Single_New page = Robolectric.buildActivity(Act_Course_Single_New.class,
                new Intent().putExtra("product_uuid", "c-1")).setup().get();
        SplashTest.waitFor(() -> page.adapter != null);
        layout(page.rvList);
        return page;
    }

    private static void waitForDownloads(String course, int count) throws InterruptedException {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        SplashTest.waitFor(() -> {
            db.open();
            boolean done = db.SELECT_LISTFile(course, "u-1").size() == count;
            db.close();
            return done;
        });
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void freeFileDownloadsAndOpensToThePanelsBytes() throws Exception {
        Act_Course_Single_New page = course();
        assertTrue(page.rvList.findViewHolderForAdapterPosition(0) instanceof Adapter_List_File_New.ViewHolderPayedOrFree);
        assertTrue(page.rvList.findViewHolderForAdapterPosition(2) instanceof Adapter_List_File_New.ViewHolderBuy);
        assertTrue(page.rvList.findViewHolderForAdapterPosition(3) instanceof Adapter_List_File_New.ViewHolderLock);

        ((Adapter_List_File_New.ViewHolderPayedOrFree) page.rvList.findViewHolderForAdapterPosition(0)).tv_download.performClick();
        Intent toQueue = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_ListDownload.class.getName(), toQueue.getComponent().getClassName());
        assertEquals("f-1", toQueue.getStringExtra("id_file"));
        Robolectric.buildActivity(Act_ListDownload.class, toQueue).setup();
        waitForDownloads("c-1", 1);
        assertTrue(panel.freeFileRequests.contains("u-1|f-1"));

        page.onResume();
        layout(page.rvList);
        assertTrue(page.rvList.findViewHolderForAdapterPosition(0) instanceof Adapter_List_File_New.ViewHolderDownloaded);
        assertTrue("still locked", page.rvList.findViewHolderForAdapterPosition(3) instanceof Adapter_List_File_New.ViewHolderLock);

        ((Adapter_List_File_New.ViewHolderDownloaded) page.rvList.findViewHolderForAdapterPosition(0)).tv_download.performClick();
        Act_VideoPlayer player = Robolectric.buildActivity(Act_VideoPlayer.class, shadowOf(page).getNextStartedActivity()).setup().get();
        File played = new File(Uri.parse(shadowOf(player.video).getVideoURIString()).getPath());
        assertEquals("video of the first session", new String(Files.readAllBytes(played.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aPdfThatCantBeDecryptedDoesNotOpenAnEarlierOne() throws Exception {
        Act_Course_Single_New page = course();
        ((Adapter_List_File_New.ViewHolderPayedOrFree) page.rvList.findViewHolderForAdapterPosition(1)).tv_download.performClick();
        Robolectric.buildActivity(Act_ListDownload.class, shadowOf(page).getNextStartedActivity()).setup();
        waitForDownloads("c-1", 1);
        page.onResume();
        layout(page.rvList);
        ((Adapter_List_File_New.ViewHolderDownloaded) page.rvList.findViewHolderForAdapterPosition(1)).tv_download.performClick();
        for (File stored : new File(Global.getProviderFindFile().getActiveDirFilePdf()).listFiles())
            stored.delete();
        File earlier = new File(Global.getProviderFindFile().getLocalDirFilePdf() + "/namePdfFile.pdf");
        earlier.getParentFile().mkdirs();
        Files.write(earlier.toPath(), "an earlier file".getBytes());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLocal).performClick();
        SplashTest.waitFor(() -> "اشکال در اجرای فایل".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void downloadQueueKeepsShowingWhileItsThreadWritesTheStatus() throws Exception {
        DbAdapter db = new DbAdapter(RuntimeEnvironment.getApplication());
        db.open();
        for (int i = 0; i < 20; i++) {
            Obj_File file = new Obj_File();
            file.setUser_id("u-1");
            file.setId_course("c-9");
            file.setType(1);
            file.setToken("course/f-1.bin?copy=" + i);
            db.INSERT_Files(file);
        }
        db.close();
        Robolectric.buildActivity(Act_ListDownload.class).setup();
        waitForDownloads("c-9", 20);
    }

    private Dialog_Codeoff online(String code) throws Exception {
        Dialog_Codeoff dialog = Robolectric.buildActivity(Dialog_Codeoff.class, new Intent()
                .putExtra("uuid_value", "c-1").putExtra("product_uuid", "c-1").putExtra("price", "120000")
                .putExtra("type_param", "course")).setup().get();
        dialog.edtOff.setText(code);
        dialog.tvOkOff.performClick();
        return dialog;
    }

    @Test
    public void discountCodeLowersThePriceAndABadOneGetsThePanelsMessage() throws Exception {
        Dialog_Codeoff good = online("OFF20");
        SplashTest.waitFor(() -> good.tvPriceOff.getVisibility() == View.VISIBLE);
        assertEquals("۹۶,۰۰۰ تومان", good.tvPriceOff.getText().toString());

        Dialog_Codeoff bad = online("NOPE");
        SplashTest.waitFor(() -> "کد تخفیف معتبر نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, bad.tvPriceOff.getVisibility());

        good.tvNext.performClick();
        SplashTest.waitFor(() -> shadowOf(good).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(good).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().startsWith(panel.url() + "gateway/c-1"));
    }

    @Test
    public void walletPaymentIsRefusedAndUnlocksNothing() throws Exception {
        Dialog_Codeoffe_wallet wallet = Robolectric.buildActivity(Dialog_Codeoffe_wallet.class, new Intent()
                .putExtra("uuid_value", "f-3").putExtra("product_uuid", "c-1").putExtra("price", "30000")
                .putExtra("type_param", "file")).setup().get();
        wallet.tvNext.performClick();
        SplashTest.waitFor(() -> "موجودی کیف پول کافی نیست".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!wallet.isFinishing());
        assertTrue(course().rvList.findViewHolderForAdapterPosition(2) instanceof Adapter_List_File_New.ViewHolderBuy);
    }

    @Test
    public void freeFilePlaysOnlineFromThePanelsPlainBytes() throws Exception {
        Act_Course_Single_New page = course();
        ((Adapter_List_File_New.ViewHolderPayedOrFree) page.rvList.findViewHolderForAdapterPosition(0)).tv_online.performClick();
        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(Act_VideoPlayer.class.getName(), player.getComponent().getClassName());
        try (InputStream in = new URL(player.getStringExtra("file_name")).openStream()) {
            assertEquals("video of the first session", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
