package garvidor.companyapp.training.Component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import garvidor.companyapp.training.R;

public class Dialog_Custom extends Dialog {
    private final TextView tv_title;
    private final TextView tv_message;
    private final TextView tv_ok;
    private final TextView tv_cancel;

    public Dialog_Custom(Context context, View.OnClickListener okListener, View.OnClickListener cancelListener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom);
        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tv_title = findViewById(R.id.tv_title);
        tv_message = findViewById(R.id.tv_message);
        tv_ok = findViewById(R.id.tv_ok);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok.setOnClickListener(okListener);
        tv_cancel.setOnClickListener(cancelListener);
    }

    // a dialog with the ok button only
    public Dialog_Custom(Context context, View.OnClickListener okListener, int buttons) {
        this(context, okListener, null);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setMessag(String message) {
        tv_message.setText(message);
    }

    public void setOkText(String text) {
        tv_ok.setText(text);
    }

    // the cancel button shows once it has a text
    public void setCancelText(String text) {
        tv_cancel.setText(text);
        tv_cancel.setVisibility(View.VISIBLE);
    }
}
