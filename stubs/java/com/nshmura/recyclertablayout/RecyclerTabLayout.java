/*
 * Stand-in for the unserved RecyclerTabLayout library: a horizontal RecyclerView of tabs over a
 * ViewPager. The adapter knows the pager and the tab that is current; a page change moves it.
 */
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public void setUpWithAdapter(final Adapter<?> adapter) {
        setAdapter(adapter);
        adapter.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.setCurrentIndicatorPosition(position);
                scrollToPosition(position);
            }
        });
        adapter.setCurrentIndicatorPosition(adapter.getViewPager().getCurrentItem());
    }

    public abstract static class Adapter<T extends ViewHolder> extends RecyclerView.Adapter<T> {
        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
            notifyDataSetChanged();
        }
    }
}
