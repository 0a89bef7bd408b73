package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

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
}
