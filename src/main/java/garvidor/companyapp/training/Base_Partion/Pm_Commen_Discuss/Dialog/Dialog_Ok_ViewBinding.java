/*
 * Connects Dialog_Ok's text field and return button to its code. The constructor finds the
 * required views under a root view, which defaults to the window's decor view. It then sends
 * clicks on the return view to tv_return. unbind drops these references and may be called once
 * only.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.training.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
    private Dialog_Ok target;
    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View tvReturnView;


    @UiThread
    public Dialog_Ok_ViewBinding(Dialog_Ok dialog_Ok) {
        // Uses the window's decor view as the search root, so this form works only once the
        // content view has been set.
        this(dialog_Ok, dialog_Ok.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Ok_ViewBinding(final Dialog_Ok dialog_Ok, View source) {
        this.target = dialog_Ok;
        dialog_Ok.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
        this.tvReturnView = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
        // The debouncing listener collapses rapid repeated taps, so the closing cascade runs once
        // per tap burst.
        this.tvReturnView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                dialog_Ok.tv_return(view);

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_Ok dialog_Ok = this.target;
        // A null target means unbind already ran, so a second call fails.
        if (dialog_Ok == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        dialog_Ok.after = null;
        this.tvReturnView.setOnClickListener(null);
        this.tvReturnView = null;
    }
}
