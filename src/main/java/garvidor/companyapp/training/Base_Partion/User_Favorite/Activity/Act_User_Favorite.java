package garvidor.companyapp.training.Base_Partion.User_Favorite.Activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

// the user's favourites in tabs
public class Act_User_Favorite extends AppCompatActivity {
    public RecyclerTabLayout tabs;
    public ViewPager vpFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite);
        ((Global) getApplication()).getApplicationComponent().inject_user_favorite(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.Favorite);
        tabs = findViewById(R.id.tabs);
        vpFiles = findViewById(R.id.vpFiles);
        vpFiles.setAdapter(new Adapter_UserFavoriteTab(getSupportFragmentManager()));
        tabs.setUpWithAdapter(new Adapter_ViewPagerUserFav(vpFiles, this));
    }
}
