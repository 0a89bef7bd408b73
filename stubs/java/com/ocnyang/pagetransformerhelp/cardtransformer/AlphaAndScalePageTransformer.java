/*
 * Stand-in for the unserved pagetransformerhelp library: pages fade and shrink with their distance
 * from the centre.
 */
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

public class AlphaAndScalePageTransformer extends AlphaPageTransformer {
    static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        super.transformPage(page, position);
        float scale = 1f - Math.min(1f, Math.abs(position)) * (1f - MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
