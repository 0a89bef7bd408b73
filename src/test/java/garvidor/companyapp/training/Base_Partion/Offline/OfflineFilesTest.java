package garvidor.companyapp.training.Base_Partion.Offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class OfflineFilesTest {
    private FragmentActivity activity;

    @Before
    public void downloadedRows() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSharedPreferences("training", 0).edit().putString("uuid", "u1").putString("api_token", "t").commit();
        DbAdapter db = new DbAdapter(activity);
        db.open();
        db.INSERT_Files(file("f1", "ویدیو اول", 1, 2, "u1"));
        db.INSERT_Files(file("f5", "دوره دیگر", 1, 0, "u1"));
        db.INSERT_Files(file("f2", "جزوه", 3, 2, "u1"));
        db.INSERT_Files(file("f3", "در صف", 3, 0, "u1"));
        db.INSERT_Files(file("f4", "کاربر دیگر", 3, 2, "u2"));
        db.close();
    }

    private static Obj_File file(String id, String name, int type, int status, String user) {
        Obj_File f = new Obj_File();
        f.setId(id);
        f.setName(name);
        f.setType(type);
        f.setStatus(status);
        f.setUser_id(user);
        f.setId_train("t1");
        f.setName_train("حسابداری");
        f.setId_course(status == 0 ? "c2" : "c1");
        f.setName_course("فصل اول");
        f.setToken("token-" + id);
        return f;
    }

    private RecyclerView show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return laidOut(fragment.getView().findViewById(R.id.rvList));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void downloadsOpenAsTrainingThenCourseThenFiles() {
        Act_Offline_Train trains = Robolectric.buildActivity(Act_Offline_Train.class,
                new Intent(activity, Act_Offline_Train.class).putExtra("type", "train")).setup().get();
        RecyclerView list = laidOut(trains.rvList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("حسابداری", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("تعداد فصل دانلود شده : 1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_Item).performClick();
        Intent toCourse = shadowOf(trains).getNextStartedActivity();

        Act_Offline_Course courses = Robolectric.buildActivity(Act_Offline_Course.class, toCourse).setup().get();
        list = laidOut(courses.rvList);
        assertEquals("حسابداری", courses.tv_title.getText().toString());
        assertEquals("تعداد فایل دانلود شده : 2 فایل", ((TextView) list.getChildAt(0).findViewById(R.id.tv_count)).getText().toString());
        list.getChildAt(0).findViewById(R.id.rl_Item).performClick();
        Intent toFiles = shadowOf(courses).getNextStartedActivity();

        ActivityController<Act_Offline_File> shown = Robolectric.buildActivity(Act_Offline_File.class, toFiles).setup();
        Act_Offline_File files = shown.get();
        assertEquals("فصل اول", files.tv_title.getText().toString());
        assertEquals(4, files.tabs.getTabCount());
        RecyclerView all = files.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvList);
        assertEquals(2, all.getAdapter().getItemCount());

        Frg_File_Pdf_Offline pdf = null;
        for (Fragment page : shown.recreate().get().getSupportFragmentManager().getFragments())
            if (page instanceof Frg_File_Pdf_Offline)
                pdf = (Frg_File_Pdf_Offline) page;
        assertEquals(1, pdf.rvList.getAdapter().getItemCount());
    }

    @Test
    public void deleteRemovesTheFileRow() {
        Frg_File_All_Offline all = new Frg_File_All_Offline();
        all.getId_type_course("c1", activity);
        RecyclerView list = show(all);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("ویدیو اول", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        DbAdapter db = new DbAdapter(activity);
        db.open();
        List<Obj_File> left = db.SELECT_LISTFile("c1", "u1");
        db.close();
        assertEquals(1, left.size());
        assertEquals("f2", left.get(0).getId());
    }

    @Test
    public void typeTabListsOnlyThatTypeOrSaysNone() {
        Frg_File_Pdf_Offline pdf = new Frg_File_Pdf_Offline();
        pdf.getId_type_course("c1", 3, activity);
        assertEquals(1, show(pdf).getAdapter().getItemCount());

        Frg_File_Pdf_Offline images = new Frg_File_Pdf_Offline();
        images.getId_type_course("c1", 0, activity);
        show(images);
        assertEquals(View.VISIBLE, images.tvNoitem.getVisibility());
    }

    @Test
    public void aPdfThatCantBeDecryptedDoesNotOpenAnEarlierOne() throws Exception {
        Frg_File_Pdf_Offline pdf = new Frg_File_Pdf_Offline();
        pdf.getId_type_course("c1", 3, activity);
        RecyclerView list = show(pdf);
        File earlier = new File(Global.getProviderFindFile().getLocalDirFilePdf() + "/namePdfFile.pdf");
        earlier.getParentFile().mkdirs();
        Files.write(earlier.toPath(), "an earlier file".getBytes());
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvLocal).performClick();
        SplashTest.waitFor(() -> "اشکال در اجرای فایل".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
