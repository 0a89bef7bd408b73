/*
 * Passes LiveData updates to a handler on QuizDetailsFragment or CategoryFragment, picked by the
 * integer type. The constructor accepts any Fragment and stores it as Object, and each branch
 * casts it back, so the fragment must be of the class the type selects.
 */
package viewlisteners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garvidor.barexamlibrary.ui.view.fragment.CategoryFragment;
import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class FragmentObserver implements Observer {

    // Selects which fragment's observer handler is called
    public final int type;
    public final Object fragment;

    public FragmentObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Any type other than 0 or 1 casts to CategoryFragment.
        switch (this.type) {
            case 0:
                QuizDetailsFragment.onQuizDetailsChanged((QuizDetailsFragment) this.fragment, value);
                return;
            case 1:
                QuizDetailsFragment.onQuizDetailsRefreshed((QuizDetailsFragment) this.fragment, value);
                return;
            default:
                CategoryFragment.onQuizListChanged((CategoryFragment) this.fragment, value);
                return;
        }
    }
}
