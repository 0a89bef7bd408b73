package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

public final class ExamClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final ExamFragment fragment;

    public ExamClickListener(ExamFragment examFragment, int i) {
        this.type = i;
        this.fragment = examFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ExamFragment examFragment = this.fragment;
        switch (i) {
            case 0:
                ExamFragment.onFirstButtonClick(examFragment, view);
                return;
            case 1:
                ExamFragment.onSecondButtonClick(examFragment, view);
                return;
            case 2:
                ExamFragment.onThirdButtonClick(examFragment, view);
                return;
            case 3:
                ExamFragment.onFourthButtonClick(examFragment, view);
                return;
            case 4:
                ExamFragment.onFifthButtonClick(examFragment, view);
                return;
            case 5:
                ExamFragment.onSixthButtonClick(examFragment, view);
                return;
            default:
                ExamFragment.onSeventhButtonClick(examFragment, view);
                return;
        }
    }
}
