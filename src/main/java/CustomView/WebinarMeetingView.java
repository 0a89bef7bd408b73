package CustomView;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

public class WebinarMeetingView extends FrameLayout implements View.OnClickListener {
    private Context context;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDate)
    public TextView tvDate;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.ivIcon)
    public ImageView ivIcon;

    public WebinarMeetingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        //extract_attributes
        View view = inflate(context, R.layout.item_webinar_meeting, this);
        ButterKnife.bind(this, view);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WebinarMeetingView);
        String titleMeeting = ta.getString(R.styleable.WebinarMeetingView_itemTitle);
        String dateMeeting = ta.getString(R.styleable.WebinarMeetingView_date);
        String timeMeeting = ta.getString(R.styleable.WebinarMeetingView_time);
        int colorText = ta.getColor(R.styleable.WebinarMeetingView_colorText, Color.parseColor("#000000"));
        Drawable icon;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = ta.getDrawable(R.styleable.WebinarMeetingView_itemIcon);
        } else {
            int iconId = ta.getResourceId(R.styleable.WebinarMeetingView_itemIcon, -1);
            icon = iconId == -1 ? null : AppCompatResources.getDrawable(context, iconId);
        }
        ta.recycle();

        //apply
        tvTitle.setText(titleMeeting);
        tvTitle.setTextColor(colorText);
        tvTime.setText(timeMeeting);
        tvTime.setTextColor(colorText);
        tvDate.setText(dateMeeting);
        tvDate.setTextColor(colorText);
        if (icon != null){
            ivIcon.setImageDrawable(icon);
        }else {
            ivIcon.setVisibility(INVISIBLE);
        }

    }

    public static int getSizeScreen(Context context) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }

    @Override
    public void onClick(View view) {

    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTvDate(String date) {
        tvDate.setText(date);
    }

    public void setTvTime(String time) {
        tvTime.setText(time);
    }
}
