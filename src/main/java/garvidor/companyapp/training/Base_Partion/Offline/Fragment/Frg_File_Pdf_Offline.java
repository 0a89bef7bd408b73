/*
 * Lists the locally stored files of one course and one numeric file type for the current user in a
 * vertical RecyclerView via Adapter_Offline_Files, showing a not-found text when the result is
 * empty. getId_type_course supplies the course uuid, type and host activity and copies the uuid
 * and type into the arguments for recreation. When the fragment resumes and when it is destroyed,
 * it deletes the temporary file namePdfFile.pdf that it looks up through Global's file provider.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.utils.TYPE_DECRYPT;

public class Frg_File_Pdf_Offline extends Fragment {
    private View view;
    public String courseUuid;
    public int fileType;
    private Adapter_Offline_Files adapter;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    private List<Obj_File> list_info_offline;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    private FragmentActivity contInst;
    private LinearLayoutManager mLayoutManager;
    public Activity activity;
    private DbAdapter dbInst;
    private ClsSharedPreference sharedPreference;

    public Frg_File_Pdf_Offline() {
    }

    /**
     * The file is located by fixed name with the PDF type value and removed only if the lookup
     * returns a file that exists; a failed delete is not reported.
     */
    private void delete() {
        File fileDownload = Global.getProviderFindFile().getFileByType("namePdfFile.pdf", TYPE_DECRYPT.PDF.getValue());
        if (fileDownload != null && fileDownload.exists()){
            fileDownload.delete();
        }
    }

    /**
     * Call before the fragment is added; the uuid and type written to the arguments are the only
     * values a recreated instance gets back.
     */
    public void getId_type_course(String uuid, int type, Activity activity) {
        this.courseUuid = uuid;
        this.fileType = type;
        this.activity = activity;
        Bundle args = new Bundle();
        args.putString("uuid", uuid);
        args.putInt("type", type);
        setArguments(args);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);

        ButterKnife.bind(this, view);
        contInst = getActivity();
        // Taken only when the fields were not set directly; a missing type key makes getInt return
        // 0.
        if (courseUuid == null && getArguments() != null) {
            courseUuid = getArguments().getString("uuid");
            fileType = getArguments().getInt("type");
            activity = contInst;
        }
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();
        // Placed after dbInst and sharedPreference are created, since initList depends on both.
        initList();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleanup after super.onDestroy means the temporary file does not outlive the fragment.
        delete();
    }

    @Override
    public void onResume() {
        // Cleanup before super.onResume removes a temporary file left by a file opened during an
        // earlier visit, before the list is shown again.
        delete();
        super.onResume();
    }

    public void initList() {
        adapter = new Adapter_Offline_Files(contInst,activity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // Filters by course, the caller's type and the user uuid from preferences.
        list_info_offline = dbInst.SELECT_LISTFile_Type(courseUuid,fileType,sharedPreference.get_uuid());
        dbInst.close();
        // The message is always set, and its visibility is then chosen by whether the list is
        // empty.
        tvNoitem.setText("فایل متنی یافت نشد");
        if (list_info_offline.size()==0){
            tvNoitem.setVisibility(View.VISIBLE);
        }else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_info_offline);
        // Data was given to the adapter just before it is attached, so the first layout shows all
        // rows.
        rvList.setAdapter(adapter);
    }

}
