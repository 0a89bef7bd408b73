package CustomView;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.vadaie.R;

public class BtnView extends FrameLayout implements View.OnClickListener {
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
    @BindView(R.id.llIcon)
    public LinearLayout llIcon;
    @BindView(R.id.llBadge)
    public LinearLayout llBadge;
    @BindView(R.id.rlText)
    public RelativeLayout rlText;

    public BtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //extract_attributes
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BtnView);
        int viewType = ta.getInt(R.styleable.BtnView_viewType, 0);
        View view = inflate(context, viewType == 0 ? R.layout.view_btn_horizental : R.layout.view_btn_vertical, this);
        ButterKnife.bind(this, view);

        String titleText = ta.getString(R.styleable.BtnView_itemTitle);
        int colorItem = ta.getInt(R.styleable.BtnView_colorItem, 0);
        int colorTitle = ta.getInt(R.styleable.BtnView_colorTitle, 0);
        float size = ta.getFloat(R.styleable.BtnView_size, 2);
        float textSize = ta.getDimension(R.styleable.BtnView_textSize, 0);


        boolean showBadge = ta.getBoolean(R.styleable.BtnView_showBadge, false);
        Drawable icon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = ta.getDrawable(R.styleable.BtnView_itemIcon);
        } else {
            int iconId = ta.getResourceId(R.styleable.BtnView_itemIcon, -1);
            icon = iconId == -1 ? null : AppCompatResources.getDrawable(context, iconId);
        }

        boolean typeView=ta.getBoolean(R.styleable.BtnView_typeView,false);
        ta.recycle();

        //apply
        if (titleText != null)
            tvTitle.setText(titleText);
        if (textSize != 0) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        if (colorTitle != 0)
            tvTitle.setTextColor(colorTitle);

        if (icon != null)
            ivIcon.setImageDrawable(icon);

        vBadge.setVisibility(showBadge ? VISIBLE : GONE);

        //change shape
        if (colorItem != 0) {
            String colorString = String.format("#%06X", (0xFFFFFF & colorItem));
            Drawable drawable = new GradientBtnDrawable(Color.parseColor("#bb" + colorString.replace("#", "")), colorItem, 0, 0, 0);
            llItem.setBackgroundDrawable(drawable);
        }


        //for rearrange view
        if (typeView){
            llOnClick.removeAllViews();
            llOnClick.addView(llBadge);
            if (viewType==0){
                llOnClick.addView(llIcon);
                llOnClick.addView(rlText);
            }else {
                llOnClick.addView(rlText);
                llOnClick.addView(llIcon);
            }
        }

        //set height view
        setHeightView(size);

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
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int activityWidth = (int) context.getResources().getDimension(R.dimen._44mdp);
        int widthItem = screenWidth - activityWidth;
        float result = (float) widthItem / denominator;
        if (denominator < 3) {
            result += context.getResources().getDimension(R.dimen._12mdp);
        }
        params.height = (int) result;
        llItem.setLayoutParams(params);
    }


    //: dialog
    private Dialog_Custom Dialog_CustomeInst;

    private void showdialogin(final Context context) {
        Dialog_CustomeInst = new Dialog_Custom(context, new DialogClickListener(this, context), new OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialogCustomeInst(BtnView.this).dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public static Dialog_Custom getDialogCustomeInst(BtnView btnView) {
        return btnView.Dialog_CustomeInst;

    }

    private void dismissAndOpenLogin(Context context, View v) {
        Dialog_CustomeInst.dismiss();
        context.startActivity(new Intent(context, Act_Login.class));
    }

    public static class DialogClickListener implements View.OnClickListener {
        private Context context;
        private BtnView btnView;

        public DialogClickListener(BtnView btnView,Context context) {
            this.context = context;
            this.btnView = btnView;
        }

        @Override
        public void onClick(View v) {
            BtnView.openLoginFromDialog(btnView,context,v);

        }
    }

    public static void openLoginFromDialog(BtnView btnView,Context context, View v) {
        btnView.dismissAndOpenLogin( context, v);
    }


    public class GradientBtnDrawable extends GradientDrawable {

        public GradientBtnDrawable(int color, int color2, int strokeWidth, int strokeColor, float
                radius) {
            super(Orientation.BOTTOM_TOP, new int[]{color, color2});
            setStroke(strokeWidth, strokeColor);
            setShape(RECTANGLE);
            setCornerRadius(0);
            setGradientRadius(300);
            setGradientType(GradientDrawable.RADIAL_GRADIENT);
        }


    }

}
