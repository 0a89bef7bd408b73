package garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment.Frg_User_Favorite;

// the favourites pages: trainings, courses, files
public class Adapter_UserFavoriteTab extends FragmentPagerAdapter {
    private static final String[] TITLES = {"دوره ها", "فصل ها", "فایل ها"};

    public Adapter_UserFavoriteTab(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return Frg_User_Favorite.newInstance(position);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
