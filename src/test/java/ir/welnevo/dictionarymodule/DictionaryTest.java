package ir.welnevo.dictionarymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import dictionary.DictionaryServer;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import ir.welnevo.dictionarymodule.ui.view.activity.DictionaryActivity;
import ir.welnevo.dictionarymodule.ui.view.fragment.DashBoardFragment;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private PanelServer panel;
    private DictionaryServer words;
    private DashBoardFragment dashboard;
    private RecyclerView list;

    @Before
    public void openFromHome() throws Exception {
        panel = PanelServer.start();
        words = DictionaryServer.start();
        panel.setDictionaryUrl(words.url());
        System.setProperty("panel_url", panel.apiUrl());
        SplashTest.signIn("u-1", "token-1");
        Act_Main main = Robolectric.buildActivity(Act_Main.class, SplashTest.launch()).setup().get();
        SplashTest.waitFor(() -> main.bvDictionary.getVisibility() == View.VISIBLE && main.rv_train.getAdapter() != null);
        main.bvDictionary.llOnClick.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(DictionaryActivity.class.getName(), open.getComponent().getClassName());
        DictionaryActivity activity = Robolectric.buildActivity(DictionaryActivity.class, open).setup().get();
        dashboard = (DashBoardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.my_nav_fragment)
                .getChildFragmentManager().getFragments().get(0);
        list = dashboard.requireView().findViewById(R.id.rcSearch);
        SplashTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 20);
    }

    @After
    public void stop() {
        GlobalContextExtKt.stopKoin();
        panel.stop();
        words.stop();
    }

    private String firstWord() {
        return firstRow(R.id.txtTitle);
    }

    private String firstRow(int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void typingListsTheMatchesOfTheLanguage() throws Exception {
        assertEquals("YOUR_DICTIONARY_APP_ID", words.lastAppUuid);
        ((EditText) dashboard.requireView().findViewById(R.id.edtSearch)).setText("acc");
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("accept", firstWord());

        dashboard.requireView().findViewById(R.id.lnFa).performClick();
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 6);
        ((EditText) dashboard.requireView().findViewById(R.id.edtSearch)).setText("حسا");
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("حساب", firstWord());
    }

    @Test
    public void translationsOfTwoCategoriesAreKeptApart() throws Exception {
        EditText search = dashboard.requireView().findViewById(R.id.edtSearch);
        search.setText("account");
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("حساب, گزارش, توضیح دادن", firstRow(R.id.txtTranslate));

        dashboard.requireView().findViewById(R.id.lnFa).performClick();
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 6);
        search.setText("حساب");
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("account, calculation, count", firstRow(R.id.txtTranslate));
    }

    @Test
    public void pagesLoadAsTheListScrollsAndStopAtTheLast() throws Exception {
        assertEquals(20, list.getAdapter().getItemCount());
        dashboard.onLoadMore();
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() >= 40);
        dashboard.onLoadMore();
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 45);
        assertTrue(dashboard.hasLoadedAllItems());

        ((EditText) dashboard.requireView().findViewById(R.id.edtSearch)).setText("a");
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 20);
        dashboard.onLoadMore();
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 40);
        dashboard.requireView().findViewById(R.id.imgBtnSearch).performClick(); // searching again starts at the first page
        SplashTest.waitFor(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("abandon", firstWord());
    }

    @Test
    public void emptySearchSaysSo() {
        dashboard.requireView().findViewById(R.id.imgBtnSearch).performClick();
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.text);
        assertEquals(dashboard.getString(R.string.empty_search), text.getText().toString());
    }
}
