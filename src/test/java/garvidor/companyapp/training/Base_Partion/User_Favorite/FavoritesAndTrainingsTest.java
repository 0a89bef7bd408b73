package garvidor.companyapp.training.Base_Partion.User_Favorite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.avi.AVLoadingIndicatorView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Splash.SplashTest;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.training.R;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class FavoritesAndTrainingsTest {
    private PanelServer panel;

    @Before
    public void signedIn() throws Exception {
        panel = PanelServer.start();
        System.setProperty("panel_url", panel.apiUrl());
        SplashTest.signIn("u-1", "token-1");
        Robolectric.buildActivity(Act_Main.class, SplashTest.launch()).setup();
    }

    @After
    public void stop() {
        panel.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) laidOut(list).getChildAt(position).findViewById(R.id.tv_title)).getText().toString();
    }

    private static Frg_User_Favorite page(Act_User_Favorite favorites, int type) {
        for (Fragment fragment : favorites.getSupportFragmentManager().getFragments())
            if (fragment instanceof Frg_User_Favorite && fragment.requireArguments().getInt("type") == type)
                return (Frg_User_Favorite) fragment;
        return null;
    }

    @Test
    public void favouriteTabsShowWhatThePanelHoldsForTheUser() throws Exception {
        Act_Course_Single_New course = Robolectric.buildActivity(Act_Course_Single_New.class, new Intent().putExtra("product_uuid", "c-1")).setup().get();
        SplashTest.waitFor(() -> course.adapter != null);
        course.set_clicked_fav(1, course.adapter.getData(), new ImageView(course), new AVLoadingIndicatorView(course));
        SplashTest.waitFor(() -> course.adapter.getData().get(1).getBookmark() == 1);

        Act_User_Favorite favorites = Robolectric.buildActivity(Act_User_Favorite.class).setup().get();
        SplashTest.waitFor(() -> page(favorites, 0) != null && page(favorites, 0).rvList.getAdapter() != null);
        Frg_User_Favorite trainings = page(favorites, 0);
        assertEquals("آموزش حسابداری", title(trainings.rvList, 0));

        laidOut(favorites.tabs);
        Adapter_ViewPagerUserFav.ViewHolder filesTab = (Adapter_ViewPagerUserFav.ViewHolder) favorites.tabs.findViewHolderForAdapterPosition(2);
        assertEquals("فایل ها", filesTab.title.getText().toString());
        filesTab.itemView.performClick();
        assertEquals(2, favorites.vpFiles.getCurrentItem());
        SplashTest.waitFor(() -> page(favorites, 2) != null && page(favorites, 2).rvList.getAdapter() != null);
        Frg_User_Favorite files = page(favorites, 2);
        assertEquals("جزوه فصل اول", title(files.rvList, 0));
    }

    @Test
    public void trainingsListShowsThePanelsTrainingsWithTheirPrices() throws Exception {
        Act_List_All_Train list = Robolectric.buildActivity(Act_List_All_Train.class).setup().get();
        SplashTest.waitFor(() -> list.rvList.getAdapter() != null);
        laidOut(list.rvList);
        assertEquals(3, list.rvList.getAdapter().getItemCount());
        assertEquals("رایگان", ((TextView) list.rvList.getChildAt(0).findViewById(R.id.tv_price_item_trains_allTrains)).getText().toString());
        assertEquals("۲۵۰,۰۰۰ تومان", ((TextView) list.rvList.getChildAt(1).findViewById(R.id.tv_price_item_trains_allTrains)).getText().toString());
    }

    @Test
    public void aRecycledShopRowShowsItsOwnPrice() {
        Act_List_All_Train list = Robolectric.buildActivity(Act_List_All_Train.class).setup().get();
        Adapter_TrainsProduct_All adapter = new Adapter_TrainsProduct_All(list, "shop");
        Gson gson = new Gson();
        adapter.setData(new ArrayList<>(Arrays.asList(gson.fromJson("{price:'-1'}", Obj_Data.class),
                gson.fromJson("{price:'1000',discount_percent:10,discount_price:'900'}", Obj_Data.class),
                gson.fromJson("{price:'2000'}", Obj_Data.class))));
        Adapter_TrainsProduct_All.Viewholder row = adapter.onCreateViewHolder(list.rvList, 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.tvPriceItemTrainsAllTrains.getVisibility());
        adapter.onBindViewHolder(row, 2);
        assertEquals(View.GONE, row.tv_display_price.getVisibility());
    }
}
