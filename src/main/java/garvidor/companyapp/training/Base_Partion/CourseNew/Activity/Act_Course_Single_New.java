package garvidor.companyapp.training.Base_Partion.CourseNew.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.CourseNew.Adapter.Adapter_List_File_New;
import garvidor.companyapp.training.Base_Partion.CourseNew.Model.Ser_Course_Single;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

// a course's files from the panel (opened with product_uuid); each row's download status comes from the files table
public class Act_Course_Single_New extends AppCompatActivity implements Adapter_List_File_New.OnclickListener, Adapter_List_File_New.IFreeFileService {
    private static final int TYPE_FAVORITE_FILE = 3;
    private static Act_Course_Single_New instance;

    @Inject
    public RetrofitApiInterface retrofitApi;
    public RecyclerView rvList;
    public TextView tv_title;
    public Adapter_List_File_New adapter;
    private Ser_Course_Single course;
    private ClsSharedPreference sharedPreference;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Act_Course_Single_New getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_offline);
        ((Global) getApplication()).getApplicationComponent().inject_cource_single(this);
        sharedPreference = new ClsSharedPreference(this);
        tv_title = findViewById(R.id.tv_title);
        rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        disposable.add(retrofitApi.getCourseSingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getIntent().getStringExtra("product_uuid"), 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200)
                        show(response.body());
                    else
                        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                }, error -> Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            readStatus(adapter.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    private void show(Ser_Course_Single course) {
        this.course = course;
        tv_title.setText(course.getCourse().get_title());
        readStatus(course.getFiles());
        List<Obj_Configs> configs = Splash.GetConfigs(this);
        boolean favorites = configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 1;
        adapter = new Adapter_List_File_New(this, course.isActive_price(), favorites, this);
        adapter.setListener(this);
        adapter.setData(course.getFiles(), "", course.getTrain(), course.getCourse());
        rvList.setAdapter(adapter);
    }

    // the download status of each file as the files table holds it, -1 when it is not there
    private void readStatus(List<Obj_Data> files) {
        DbAdapter dbAdapter = new DbAdapter(this);
        dbAdapter.open();
        Map<String, Integer> status = new HashMap<>();
        for (Obj_File row : dbAdapter.SELECT_LISTDownload(sharedPreference.get_uuid()))
            status.put(row.getId(), row.getStatus());
        dbAdapter.close();
        for (Obj_Data file : files) {
            Integer s = status.get(file.getUuid());
            file.setStatus(s == null ? -1 : s);
        }
    }

    @Override
    public void set_clicked_fav(int pos, List<Obj_Data> list, ImageView iv, AVLoadingIndicatorView pb) {
        pb.setVisibility(View.VISIBLE);
        iv.setVisibility(View.INVISIBLE);
        disposable.add(retrofitApi.favorite_store(sharedPreference.get_uuid(), sharedPreference.get_api_token(), list.get(pos).getUuid(), 0, "", TYPE_FAVORITE_FILE, 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pb.setVisibility(View.INVISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    if (response.code() == 200) {
                        list.get(pos).setBookmark(response.body().getBookmark());
                        adapter.notifyItemChanged(pos);
                    }
                }, error -> {
                    pb.setVisibility(View.INVISIBLE);
                    iv.setVisibility(View.VISIBLE);
                    Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
                }));
    }

    // pay for the whole course, online or from the wallet
    @Override
    public void Payment(boolean Active_price) {
        View view = LayoutInflater.from(this).inflate(R.layout.bottomsheetpayment, null);
        if (!sharedPreference.isNotShowBuyBag()) {
            view.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
            view.findViewById(R.id.view).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_pay_bag).setOnClickListener(v -> startActivity(payment(Dialog_Codeoffe_wallet.class)));
        view.findViewById(R.id.tv_pay_online).setOnClickListener(v -> startActivity(payment(Dialog_Codeoff.class)));
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        sheet.setContentView(view);
        sheet.show();
    }

    private Intent payment(Class<?> dialog) {
        return new Intent(this, dialog).putExtra("uuid_value", course.getCourse().get_uuid())
                .putExtra("product_uuid", course.getCourse().get_uuid()).putExtra("price", course.getCourse().getPrice())
                .putExtra("type_param", "course");
    }

    // tells the panel of a free file being played or downloaded; the adapter goes on at once, and the row
    // only shows its loading mark until the panel answers
    @Override
    public void reqFreeFile(String fileId, String filePath, int position, Adapter_List_File_New.ViewHolderPayedOrFree holder,
                            Adapter_List_File_New.TYPE_FREE_FILE type, String playType) {
        Obj_Data file = adapter.getData().get(position);
        boolean online = type == Adapter_List_File_New.TYPE_FREE_FILE.PLAY_ONLINE;
        if (online)
            file.setLoadingOnline(true);
        else
            file.setLoadingDownload(true);
        adapter.notifyItemChanged(position);
        disposable.add(retrofitApi.reqFreeFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), fileId, type.name(), 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> done(file, position, online), error -> done(file, position, online)));
    }

    private void done(Obj_Data file, int position, boolean online) {
        if (online)
            file.setLoadingOnline(false);
        else
            file.setLoadingDownload(false);
        adapter.notifyItemChanged(position);
    }
}
