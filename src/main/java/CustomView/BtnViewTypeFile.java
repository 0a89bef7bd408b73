package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.vadaie.R;

public class BtnViewTypeFile extends FrameLayout implements View.OnClickListener {
    private Context context;
    @BindView(R.id.vBadge)
    public View vBadge;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;
    @BindView(R.id.ivBg)
    public ImageView ivBg;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.llItem)
    public LinearLayout llItem;
    @BindView(R.id.llOnClick)
    public LinearLayout llOnClick;

    public BtnViewTypeFile(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //extract_attributes
        View view = inflate(context, R.layout.view_btn_type_file, this);
        ButterKnife.bind(this, view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BtnViewTypeFile);
        String titleText = ta.getString(R.styleable.BtnViewTypeFile_itemTitle);
        int colorItem = ta.getInt(R.styleable.BtnViewTypeFile_colorItem, 0);
        float size = ta.getFloat(R.styleable.BtnViewTypeFile_size, 2);
        boolean showBadge = ta.getBoolean(R.styleable.BtnViewTypeFile_showBadge, false);
        Drawable icon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = ta.getDrawable(R.styleable.BtnViewTypeFile_itemIcon);
        } else {
            int iconId = ta.getResourceId(R.styleable.BtnViewTypeFile_itemIcon, -1);
            icon = iconId == -1 ? null : AppCompatResources.getDrawable(context, iconId);
        }
        ta.recycle();

        //apply
        tvTitle.setText(titleText);
        ivIcon.setImageDrawable(icon);
        //set height view
        setHeightView(size);
        if (colorItem != 0) {
            ivBg.setColorFilter(colorItem);
        }
        vBadge.setVisibility((showBadge) ? VISIBLE : GONE);

    }

    @Override
    public void onClick(View view) {

    }

    public void setBadge(boolean show) {
        vBadge.setVisibility(show ? VISIBLE : GONE);
    }

    public void setOnClickView(OnClickListener onClick) {
        llOnClick.setOnClickListener(onClick);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    private void setHeightView(float denominator) {
        ViewGroup.LayoutParams params = llItem.getLayoutParams();
        int activityWidth = (int) context.getResources().getDimension(R.dimen._44mdp);
        int widthItem = Global.getSizeScreen(context) - activityWidth;
        float result = (float) widthItem / denominator;
        params.height = (int) result;
        llItem.setLayoutParams(params);
    }


    //: dialog
    private Dialog_Custom Dialog_CustomeInst;

    private void showdialogin(final Context context) {
        Dialog_CustomeInst = new Dialog_Custom(context, new DialogClickListener(this, context), new OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustomeInst(BtnViewTypeFile.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public static Dialog_Custom getDialogCustomeInst(BtnViewTypeFile btnView) {
        return btnView.Dialog_CustomeInst;

    }

    private void dismissAndOpenLogin(Context context, View v) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    public static class DialogClickListener implements View.OnClickListener {
        private Context context;
        private BtnViewTypeFile btnView;

        public DialogClickListener(BtnViewTypeFile btnView, Context context) {
            this.context = context;
            this.btnView = btnView;
        }

        @Override
        public void onClick(View v) {
            BtnViewTypeFile.openLoginFromDialog(btnView, context, v);

        }
    }

    public static void openLoginFromDialog(BtnViewTypeFile btnView, Context context, View v) {
        btnView.dismissAndOpenLogin(context, v);
    }

    public static int getSizeScreen(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

}
