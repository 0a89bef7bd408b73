/*
 * Dispatches view clicks to one of seven static handlers of the QuizDetailsFragment given at
 * construction, passing the fragment and the clicked view. The integer type is the only link
 * between a listener and its handler, so changing the numbers given at construction changes which
 * handler runs.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class QuizDetailsClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final QuizDetailsFragment fragment;

    public QuizDetailsClickListener(QuizDetailsFragment quizDetailsFragment, int type) {
        this.type = type;
        this.fragment = quizDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 5 select the first six handlers in order; 6 and any value outside 0 to 5
        // reach the seventh.
        switch (this.type) {
            case 0:
                QuizDetailsFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                QuizDetailsFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                QuizDetailsFragment.onThirdButtonClick(this.fragment, view);
                return;
            case 3:
                QuizDetailsFragment.onFourthButtonClick(this.fragment, view);
                return;
            case 4:
                QuizDetailsFragment.onFifthButtonClick(this.fragment, view);
                return;
            case 5:
                QuizDetailsFragment.onSixthButtonClick(this.fragment, view);
                return;
            default:
                QuizDetailsFragment.onSeventhButtonClick(this.fragment, view);
                return;
        }
    }
}
