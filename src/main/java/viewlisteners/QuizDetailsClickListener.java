package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class QuizDetailsClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final QuizDetailsFragment fragment;

    public QuizDetailsClickListener(QuizDetailsFragment quizDetailsFragment, int i) {
        this.type = i;
        this.fragment = quizDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        QuizDetailsFragment quizDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                QuizDetailsFragment.onFirstButtonClick(quizDetailsFragment, view);
                return;
            case 1:
                QuizDetailsFragment.onSecondButtonClick(quizDetailsFragment, view);
                return;
            case 2:
                QuizDetailsFragment.onThirdButtonClick(quizDetailsFragment, view);
                return;
            case 3:
                QuizDetailsFragment.onFourthButtonClick(quizDetailsFragment, view);
                return;
            case 4:
                QuizDetailsFragment.onFifthButtonClick(quizDetailsFragment, view);
                return;
            case 5:
                QuizDetailsFragment.onSixthButtonClick(quizDetailsFragment, view);
                return;
            default:
                QuizDetailsFragment.onSeventhButtonClick(quizDetailsFragment, view);
                return;
        }
    }
}
