/*
 * Stand-in for the unserved pagetransformerhelp library: pages fade with their distance from the centre.
 */
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {
    static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        float d = Math.min(1f, Math.abs(position));
        page.setAlpha(1f - d * (1f - MIN_ALPHA));
    }
}
