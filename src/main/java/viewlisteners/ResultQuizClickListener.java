/*
 * Sends a view click to one of two static handlers of the ResultQuizFragment given at
 * construction: type 0 calls the first handler and any other value the second, each receiving the
 * fragment and the view.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.ResultQuizFragment;

public final class ResultQuizClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final ResultQuizFragment fragment;

    public ResultQuizClickListener(ResultQuizFragment resultQuizFragment, int type) {
        this.type = type;
        this.fragment = resultQuizFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            ResultQuizFragment.onSecondButtonClick(this.fragment, view);
        } else {
            ResultQuizFragment.onFirstButtonClick(this.fragment, view);
        }
    }
}
