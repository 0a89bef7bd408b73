package playerlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.activity.FullScreenActivity;

public final class FullScreenClickListener implements View.OnClickListener {

    // Selects which click handler of the activity is called
    public final int type;
    public final FullScreenActivity activity;

    public FullScreenClickListener(FullScreenActivity fullScreenActivity, int i) {
        this.type = i;
        this.activity = fullScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        FullScreenActivity fullScreenActivity = this.activity;
        switch (i) {
            case 0:
                FullScreenActivity.onFirstButtonClick(fullScreenActivity, view);
                return;
            case 1:
                FullScreenActivity.onSecondButtonClick(fullScreenActivity, view);
                return;
            default:
                FullScreenActivity.onThirdButtonClick(fullScreenActivity, view);
                return;
        }
    }
}
