/*
 * Ties an answer string to a click so that QuizDetailsFragment receives that string with the tap;
 * type 0 calls the first answer handler and any other value the second, each given the fragment,
 * the answer and the view.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class QuizAnswerClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final String answer;
    public final QuizDetailsFragment fragment;

    public QuizAnswerClickListener(QuizDetailsFragment quizDetailsFragment, String str, int type) {
        this.type = type;
        this.fragment = quizDetailsFragment;
        this.answer = str;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            QuizDetailsFragment.onSecondAnswerClick(this.fragment, this.answer, view);
        } else {
            QuizDetailsFragment.onFirstAnswerClick(this.fragment, this.answer, view);
        }
    }
}
