/*
 * Passes LiveData updates to ExamFragment handlers, with the integer type choosing which one; the
 * fragment and the new value are handed on unchanged.
 */
package viewlisteners;

import androidx.lifecycle.Observer;

import com.garvidor.barexamlibrary.ui.view.fragment.ExamFragment;

public final class ExamObserver implements Observer {

    // Selects which observer handler of the fragment is called
    public final int type;
    public final ExamFragment fragment;

    public ExamObserver(ExamFragment examFragment, int type) {
        this.type = type;
        this.fragment = examFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Only type 2 reaches onExamEventChanged; 0, 1 and every other value, including negatives,
        // call onExamDetailsChanged with the same arguments.
        switch (this.type) {
            case 0:
                ExamFragment.onExamDetailsChanged(this.fragment, value);
                return;
            case 1:
                ExamFragment.onExamDetailsChanged(this.fragment, value);
                return;
            case 2:
                ExamFragment.onExamEventChanged(this.fragment, value);
                return;
            default:
                ExamFragment.onExamDetailsChanged(this.fragment, value);
                return;
        }
    }
}
