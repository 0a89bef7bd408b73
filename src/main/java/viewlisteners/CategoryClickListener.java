/*
 * Sends a view click to one of two static handlers of the CategoryFragment held at construction:
 * the first handler for type 0 and the second for any other value, each given the fragment and the
 * view.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.CategoryFragment;

public final class CategoryClickListener implements View.OnClickListener {

    // Selects which click handler of the fragment is called
    public final int type;
    public final CategoryFragment fragment;

    public CategoryClickListener(CategoryFragment categoryFragment, int type) {
        this.type = type;
        this.fragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            CategoryFragment.onSecondButtonClick(this.fragment, view);
        } else {
            CategoryFragment.onFirstButtonClick(this.fragment, view);
        }
    }
}
