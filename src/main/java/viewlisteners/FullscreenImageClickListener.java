/*
 * Handles background clicks for two full-screen image fragments through two shared instances:
 * sliderInstance, type 0, calls FragmentFullscreenSliderImage, and imageInstance, type 1, calls
 * FragmentFullscreenImage.
 */
package viewlisteners;

import android.view.View;

import com.garvidor.barexamlibrary.ui.view.fragment.FragmentFullscreenSliderImage;

import ir.welnevo.dictionarymodule.ui.view.fragment.FragmentFullscreenImage;

public final class FullscreenImageClickListener implements View.OnClickListener {

    public static final FullscreenImageClickListener sliderInstance = new FullscreenImageClickListener(0);

    public static final FullscreenImageClickListener imageInstance = new FullscreenImageClickListener(1);

    // Selects which fragment's click handler is called
    public final int type;

    public FullscreenImageClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // No fragment is stored, so the handlers receive only the clicked view; any nonzero type
        // takes the FragmentFullscreenImage path.
        if (this.type != 0) {
            FragmentFullscreenImage.onBackgroundClick(view);
        } else {
            FragmentFullscreenSliderImage.onBackgroundClick(view);
        }
    }
}
