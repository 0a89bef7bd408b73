package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import butterknife.BindView;
import butterknife.ButterKnife;

import garvidor.companyapp.vadaie.R;

public class WebinarInfoView extends FrameLayout implements View.OnClickListener {
    private Context context;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvText)
    public TextView tvText;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;

    public WebinarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //extract_attributes
        View view = inflate(context, R.layout.item_webinar_info, this);
        ButterKnife.bind(this, view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WebinarInfoView);
        String titleText = ta.getString(R.styleable.WebinarInfoView_itemTitle);
        String label = ta.getString(R.styleable.WebinarInfoView_label);
        Drawable icon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = ta.getDrawable(R.styleable.WebinarInfoView_itemIcon);
        } else {
            int iconId = ta.getResourceId(R.styleable.WebinarInfoView_itemIcon, -1);
            icon = iconId == -1 ? null : AppCompatResources.getDrawable(context, iconId);
        }
        ta.recycle();

        //apply
        tvTitle.setText(titleText);
        tvText.setText(label);
        ivIcon.setImageDrawable(icon);

    }

    public static int getSizeScreen(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    @Override
    public void onClick(View view) {

    }

    public void setTvText(String text) {
        tvText.setText(String.valueOf(text));
    }


}
