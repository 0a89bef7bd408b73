package viewlisteners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.garvidor.barexamlibrary.ui.view.fragment.CategoryFragment;
import com.garvidor.barexamlibrary.ui.view.fragment.QuizDetailsFragment;

public final class FragmentObserver implements Observer {

    // Selects which fragment's observer handler is called
    public final int type;
    public final Object fragment;

    public FragmentObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        Object target = this.fragment;
        switch (i) {
            case 0:
                QuizDetailsFragment.onQuizDetailsChanged((QuizDetailsFragment) target, obj);
                return;
            case 1:
                QuizDetailsFragment.onQuizDetailsRefreshed((QuizDetailsFragment) target, obj);
                return;
            default:
                CategoryFragment.onQuizListChanged((CategoryFragment) target, obj);
                return;
        }
    }
}
