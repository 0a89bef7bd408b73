package garvidor.companyapp.training.Base_Partion.Offline;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;

public class Act_Offline_Course extends AppCompatActivity {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);
        tv_title.setText(getIntent().getStringExtra("train_name"));
        rvList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        List<Obj_Data> courses = dbAdapter.SELECT_LISTCourse(getIntent().getStringExtra("uuid_training"),
                new ClsSharedPreference(this).get_uuid());
        dbAdapter.close();
        tvNoitem.setText("فصل دانلود شده ای یافت نشد");
        tvNoitem.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        Adapter_Offline_Course adapter = new Adapter_Offline_Course(this);
        adapter.setData(courses);
        rvList.setAdapter(adapter);
    }
}
