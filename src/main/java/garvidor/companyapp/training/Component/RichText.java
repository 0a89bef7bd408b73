package garvidor.companyapp.training.Component;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

// a TextView showing HTML; a tap on one of its images reports all image addresses and which one was tapped
public class RichText extends AppCompatTextView {

    public interface OnRichTextImageClickListener {
        void imageClicked(List<String> imageUrls, int position);
    }

    public RichText(Context context) {
        super(context);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRichText(String html, OnRichTextImageClickListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
        List<String> urls = new ArrayList<>();
        for (ImageSpan image : images)
            urls.add(image.getSource());
        for (int i = 0; i < images.length; i++) {
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null)
                        listener.imageClicked(urls, position);
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
