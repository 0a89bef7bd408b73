/*
 * Carries a Dialog and two views, captured at construction, into a LiveData observer, so that a
 * QuizDetailsFragment handler receives them along with each new value.
 */
package viewlisteners;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class QuizDialogObserver implements Observer {

    // Selects which dialog result handler of the fragment is called
    public final int type;
    public final Dialog dialog;
    public final View firstView;
    public final View secondView;
    public final QuizDetailsFragment fragment;

    public QuizDialogObserver(QuizDetailsFragment fragment, Dialog dialog, View firstView, View secondView, int type) {
        this.type = type;
        this.fragment = fragment;
        this.dialog = dialog;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 calls onFirstDialogResult and any other value calls onSecondDialogResult; both
        // get the same five arguments in the same order.
        if (this.type != 0) {
            QuizDetailsFragment.onSecondDialogResult(this.fragment, this.dialog, this.firstView, this.secondView, value);
        } else {
            QuizDetailsFragment.onFirstDialogResult(this.fragment, this.dialog, this.firstView, this.secondView, value);
        }
    }
}
