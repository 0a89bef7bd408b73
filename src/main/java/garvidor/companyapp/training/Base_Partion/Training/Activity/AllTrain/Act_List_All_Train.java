package garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

// all the panel's trainings
public class Act_List_All_Train extends AppCompatActivity {
    @Inject
    public RetrofitApiInterface retrofitApi;
    public RecyclerView rvList;
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ((Global) getApplication()).getApplicationComponent().inject_alltrain_list(this);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trains);
        rvList = findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        TextView tvNoitem = findViewById(R.id.tvNoitem);
        disposable.add(retrofitApi.getTrainings(2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() != 200)
                        return;
                    Adapter_TrainsProduct_All adapter = new Adapter_TrainsProduct_All(this, "train");
                    adapter.setData(response.body().getData());
                    rvList.setAdapter(adapter);
                }, error -> tvNoitem.setVisibility(View.VISIBLE)));
    }

    @Override
    public void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }
}
