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
    public final QuizDetailsFragment.TypePayment payment;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public QuizPaymentClickListener(EditText editText, QuizDetailsFragment quizDetailsFragment, QuizDetailsFragment.TypePayment typePayment, TextView textView, TextView textView2, TextView textView3, View view, View view2, View view3, View view4, int i) {
        this.type = i;
        this.answerInput = editText;
        this.fragment = quizDetailsFragment;
        this.payment = typePayment;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.fourthView = view4;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            QuizDetailsFragment.onSecondPaymentClick(this.answerInput, this.fragment, this.payment, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstView, this.secondView, this.thirdView, this.fourthView, view);
        } else {
            QuizDetailsFragment.onFirstPaymentClick(this.answerInput, this.fragment, this.payment, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstView, this.secondView, this.thirdView, this.fourthView, view);
        }
    }
}
