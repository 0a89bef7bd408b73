package garvidor.companyapp.training.Base_Partion.User_Favorite.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.training.Base_Partion.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

// one page of the favourites: the user's favourite trainings (0), courses (1) or files (2) from the panel
public class Frg_User_Favorite extends Fragment {
    @Inject
    public RetrofitApiInterface retrofitApi;
    public RecyclerView rvList;
    public TextView tvNoitem;
    private final CompositeDisposable disposable = new CompositeDisposable();

    public static Frg_User_Favorite newInstance(int type) {
        Frg_User_Favorite fragment = new Frg_User_Favorite();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) requireActivity().getApplication()).getApplicationComponent().inject_user_favorite_course(this);
        rvList = view.findViewById(R.id.rvList);
        tvNoitem = view.findViewById(R.id.tvNoitem);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        ClsSharedPreference sharedPreference = new ClsSharedPreference(requireContext());
        int type = requireArguments().getInt("type");
        disposable.add(retrofitApi.getFavorites(sharedPreference.get_api_token(), sharedPreference.get_uuid(), type, 2)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200)
                        show(type, response.body().getData());
                }, error -> tvNoitem.setVisibility(View.VISIBLE)));
        return view;
    }

    private void show(int type, List<Obj_Data> list) {
        tvNoitem.setText("موردی یافت نشد");
        tvNoitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        if (type == 0) {
            Adapter_Train_Fav adapter = new Adapter_Train_Fav(getContext());
            adapter.setData(list);
            rvList.setAdapter(adapter);
        } else if (type == 1) {
            Adapter_Course_Fav adapter = new Adapter_Course_Fav(getContext());
            adapter.setData(list);
            rvList.setAdapter(adapter);
        } else {
            Adapter_File_Fav adapter = new Adapter_File_Fav(getContext(), 0);
            adapter.setData(list);
            rvList.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        disposable.clear();
        super.onDestroyView();
    }
}
