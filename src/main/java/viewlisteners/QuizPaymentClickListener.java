/*
 * Captures an EditText, a payment value, three labels and four views at construction, then hands
 * them with the clicked view to a static QuizDetailsFragment payment handler on each click. The
 * listener keeps no state beyond these final references, so the handler works on the same widget
 * instances that existed when the listener was built.
 */
package viewlisteners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class QuizPaymentClickListener implements View.OnClickListener {

    // Selects which payment click handler of the fragment is called
    public final int type;
    public final EditText answerInput;
    public final QuizDetailsFragment fragment;
    /**
     * TypePayment is a type nested in QuizDetailsFragment; this value is passed through unchanged.
     */
    public final QuizDetailsFragment.TypePayment payment;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public QuizPaymentClickListener(EditText answerInput, QuizDetailsFragment fragment, QuizDetailsFragment.TypePayment payment, TextView firstLabel, TextView secondLabel, TextView thirdLabel, View firstView, View secondView, View thirdView, View fourthView, int type) {
        this.type = type;
        this.answerInput = answerInput;
        this.fragment = fragment;
        this.payment = payment;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 picks onFirstPaymentClick and any other value onSecondPaymentClick; both take the
        // same eleven arguments, the ten stored fields in constructor order followed by the
        // clicked view.
        if (this.type != 0) {
            QuizDetailsFragment.onSecondPaymentClick(this.answerInput, this.fragment, this.payment, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstView, this.secondView, this.thirdView, this.fourthView, view);
        } else {
            QuizDetailsFragment.onFirstPaymentClick(this.answerInput, this.fragment, this.payment, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstView, this.secondView, this.thirdView, this.fourthView, view);
        }
    }
}
