/*
 * Stand-in for the unserved drawerbehavior library: the app uses AdvanceDrawerLayout only as a
 * DrawerLayout (open, close, isDrawerOpen), so it is one.
 */
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {
    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
