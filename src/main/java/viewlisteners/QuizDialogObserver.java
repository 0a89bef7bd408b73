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

    public QuizDialogObserver(QuizDetailsFragment quizDetailsFragment, Dialog dialog, View view, View view2, int i) {
        this.type = i;
        this.fragment = quizDetailsFragment;
        this.dialog = dialog;
        this.firstView = view;
        this.secondView = view2;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.type != 0) {
            QuizDetailsFragment.onSecondDialogResult(this.fragment, this.dialog, this.firstView, this.secondView, obj);
        } else {
            QuizDetailsFragment.onFirstDialogResult(this.fragment, this.dialog, this.firstView, this.secondView, obj);
        }
    }
}
