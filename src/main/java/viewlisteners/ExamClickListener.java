/*
 * Dispatches view clicks to one of seven static handlers of the ExamFragment given at
 * construction, so one listener class can serve several buttons of that fragment. Each handler
 * receives the fragment and the clicked view.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

public final class ExamClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final ExamFragment fragment;

    public ExamClickListener(ExamFragment examFragment, int type) {
        this.type = type;
        this.fragment = examFragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 5 map to the first six handlers in order; any other value, such as 6 or a
        // negative number, goes to the seventh.
        switch (this.type) {
            case 0:
                ExamFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                ExamFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                ExamFragment.onThirdButtonClick(this.fragment, view);
                return;
            case 3:
                ExamFragment.onFourthButtonClick(this.fragment, view);
                return;
            case 4:
                ExamFragment.onFifthButtonClick(this.fragment, view);
                return;
            case 5:
                ExamFragment.onSixthButtonClick(this.fragment, view);
                return;
            default:
                ExamFragment.onSeventhButtonClick(this.fragment, view);
                return;
        }
    }
}
