package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class Dialog_DownloadPdfReaderTest {

    @Test
    public void browserButtonOpensTheReaderLinkAndNotNowCloses() {
        Dialog_DownloadPdfReader dialog = Robolectric.buildActivity(Dialog_DownloadPdfReader.class).setup().get();
        dialog.findViewById(R.id.tvGetApp_explorer).performClick();
        Intent opened = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Global.BASE_GARVIDOR_PDF, opened.getDataString());
        assertTrue(dialog.isFinishing());

        Dialog_DownloadPdfReader other = Robolectric.buildActivity(Dialog_DownloadPdfReader.class).setup().get();
        other.findViewById(R.id.tvNotdl).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void updateDownloadOpensTheInstallerOnceAndAFailedOneSaysSo() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath()); // Download inside it, as on a phone
        Dialog_NewVersion failed = Robolectric.buildActivity(Dialog_NewVersion.class,
                new Intent().putExtra("link_app", "http://127.0.0.1:1/vadaie.apk")).setup().get();
        shadowOf(failed).getNextStartedActivity(); // the permission prompt
        failed.tvGetApp();
        SplashTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(failed).getNextStartedActivity());

        PanelServer panel = PanelServer.start();
        Dialog_NewVersion update = Robolectric.buildActivity(Dialog_NewVersion.class,
                new Intent().putExtra("link_app", panel.url() + "files/vadaie.apk")).setup().get();
        shadowOf(update).getNextStartedActivity(); // the permission prompt
        update.tvGetApp();
        SplashTest.waitFor(() -> Dialog_NewVersion.getProgressDialog(update) != null && !Dialog_NewVersion.getProgressDialog(update).isShowing());
        assertEquals("application/vnd.android.package-archive", shadowOf(update).getNextStartedActivity().getType());
        assertNull(shadowOf(update).getNextStartedActivity());
        panel.stop();
    }
}
