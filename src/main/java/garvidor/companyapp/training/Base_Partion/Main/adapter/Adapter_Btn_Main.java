package garvidor.companyapp.training.Base_Partion.Main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvidor.barexamlibrary.utils.application.AppQuiz;
import com.garvidor.barexamlibrary.utils.option.Option;

import ir.welnevo.dictionarymodule.utils.application.AppDictionary;
import ir.welnevo.dictionarymodule.utils.option.OptionDic;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Btn;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

// the home button grid; a button that needs sign-in asks for it, "dictionary" and "quiz" open their modules
public class Adapter_Btn_Main extends RecyclerView.Adapter<Adapter_Btn_Main.ViewHolder> {
    private final Context context;
    private List<Obj_Btn> listinfo = new ArrayList<>();
    private AppDictionary appDictionary;
    private AppQuiz appQuiz;
    private Dialog_Custom Dialog_CustomeInst;

    public Adapter_Btn_Main(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Btn> list, AppDictionary appDictionary, AppQuiz appQuiz) {
        this.listinfo = list;
        this.appDictionary = appDictionary;
        this.appQuiz = appQuiz;
    }

    public List<Obj_Btn> getData() {
        return listinfo;
    }

    private void open(Obj_Btn btn) {
        ClsSharedPreference sharedPreference = new ClsSharedPreference(context);
        if (btn.needLogin && !sharedPreference.isLoggedIn()) {
            Dialog_CustomeInst = new Dialog_Custom(context, v -> {
                Dialog_CustomeInst.dismiss();
                context.startActivity(new Intent(context, Act_Login.class));
            }, v -> Dialog_CustomeInst.dismiss());
            Dialog_CustomeInst.setTitle("حساب کاربری");
            Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
            Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
            Dialog_CustomeInst.setCancelText("بیخیال");
            Dialog_CustomeInst.show();
            return;
        }
        String type = btn.intent.getStringExtra("type");
        if ("dictionary".equals(type)) {
            appDictionary.init(context);
            OptionDic.start((Activity) context, sharedPreference.getBaseUrlDictionary(), "YOUR_DICTIONARY_APP_ID", 20);
        } else if ("quiz".equals(type)) {
            appQuiz.init(context);
            Option.start((Activity) context, sharedPreference.getApiUrl(), sharedPreference.get_api_token(), sharedPreference.get_uuid(), "");
        } else {
            context.startActivity(btn.intent);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_btn_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_Btn btn = listinfo.get(position);
        holder.tv_title.setText(btn.title);
        holder.iv_icon.setImageDrawable(btn.icon);
        holder.v_badge.setVisibility(btn.hasBadge ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> open(btn));
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iv_icon;
        public final TextView tv_title;
        public final View v_badge;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            v_badge = itemView.findViewById(R.id.v_badge);
        }
    }
}
