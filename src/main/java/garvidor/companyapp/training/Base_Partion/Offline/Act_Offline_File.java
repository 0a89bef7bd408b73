package garvidor.companyapp.training.Base_Partion.Offline;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Image_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.training.Base_Partion.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.training.R;

// a course's downloaded files in tabs: all, pdf (type 3), image (type 0), video (type 1)
public class Act_Offline_File extends AppCompatActivity {
    private static final String[] TITLES = {"همه", "پی دی اف", "تصویر", "ویدیو"};
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.vpFiles)
    public ViewPager vpFiles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_file);
        ButterKnife.bind(this);
        tv_title.setText(getIntent().getStringExtra("course_name"));
        String uuid = getIntent().getStringExtra("uuid_course");

        Frg_File_All_Offline all = new Frg_File_All_Offline();
        all.getId_type_course(uuid, this);
        Frg_File_Pdf_Offline pdf = new Frg_File_Pdf_Offline();
        pdf.getId_type_course(uuid, 3, this);
        Frg_File_Image_Offline image = new Frg_File_Image_Offline();
        image.getId_type_course(uuid, 0, this);
        Frg_File_Video_Offline video = new Frg_File_Video_Offline();
        video.getId_type_course(uuid, 1, this);
        Fragment[] pages = {all, pdf, image, video};

        vpFiles.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        vpFiles.setOffscreenPageLimit(pages.length);
        tabs.setupWithViewPager(vpFiles);
    }
}
