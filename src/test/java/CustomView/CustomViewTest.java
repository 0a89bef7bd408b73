package CustomView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.training.R;

@RunWith(RobolectricTestRunner.class)
public class CustomViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void btnViewShowsItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemTitle, "دوره ها")
                .addAttribute(R.attr.showBadge, "true")
                .addAttribute(R.attr.viewType, "vertical")
                .addAttribute(R.attr.colorTitle, "#ff0000")
                .addAttribute(R.attr.size, "3")
                .build();
        BtnView view = new BtnView(activity, attrs);
        assertEquals("دوره ها", view.tvTitle.getText().toString());
        assertEquals(0xFFFF0000, view.tvTitle.getCurrentTextColor());
        assertEquals(View.VISIBLE, view.vBadge.getVisibility());
        assertTrue(view.llItem.getLayoutParams().height > 0);
    }

    @Test
    public void webinarViewsShowTheirAttributes() {
        WebinarInfoView info = new WebinarInfoView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemTitle, "مدرس").addAttribute(R.attr.label, "دکتر احمدی").build());
        assertEquals("مدرس", info.tvTitle.getText().toString());
        assertEquals("دکتر احمدی", info.tvText.getText().toString());

        WebinarMeetingView meeting = new WebinarMeetingView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemTitle, "جلسه اول").addAttribute(R.attr.date, "۱۴۰۳/۰۱/۰۱")
                .addAttribute(R.attr.time, "۱۸:۰۰").addAttribute(R.attr.colorText, "#00ff00").build());
        assertEquals("جلسه اول", meeting.tvTitle.getText().toString());
        assertEquals("۱۴۰۳/۰۱/۰۱", meeting.tvDate.getText().toString());
        assertEquals("۱۸:۰۰", meeting.tvTime.getText().toString());
        assertEquals(0xFF00FF00, meeting.tvDate.getCurrentTextColor());
        assertEquals(View.INVISIBLE, meeting.ivIcon.getVisibility());
    }

    @Test
    public void btnViewTypeFileShowsItsAttributes() {
        BtnViewTypeFile view = new BtnViewTypeFile(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemTitle, "ویدیو").addAttribute(R.attr.showBadge, "true")
                .addAttribute(R.attr.size, "4").build());
        assertEquals("ویدیو", view.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, view.vBadge.getVisibility());
        assertTrue(view.llItem.getLayoutParams().height > 0);

        BtnViewTypeFile noSize = new BtnViewTypeFile(activity, Robolectric.buildAttributeSet().build());
        assertTrue(noSize.llItem.getLayoutParams().height < activity.getResources().getDisplayMetrics().widthPixels);
    }
}
