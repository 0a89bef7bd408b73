/*
 * Routes a view click to one of three static handlers on FullScreenActivity, passing in the
 * activity captured at construction and the clicked view; the integer type picks the handler.
 */
package playerlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;

public final class FullScreenClickListener implements View.OnClickListener {

    // Selects which click handler of the activity is called
    public final int type;
    public final FullScreenActivity activity;

    public FullScreenClickListener(FullScreenActivity fullScreenActivity, int type) {
        this.type = type;
        this.activity = fullScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 and 1 are matched, so any other value, not just 2, reaches the third handler.
        switch (this.type) {
            case 0:
                FullScreenActivity.onFirstButtonClick(this.activity, view);
                return;
            case 1:
                FullScreenActivity.onSecondButtonClick(this.activity, view);
                return;
            default:
                FullScreenActivity.onThirdButtonClick(this.activity, view);
                return;
        }
    }
}
