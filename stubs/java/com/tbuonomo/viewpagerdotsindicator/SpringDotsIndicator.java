// Stand-in for dotsindicator (com.tbuonomo.viewpagerdotsindicator): a row of dots, one per page of a ViewPager, the current one marked.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SpringDotsIndicator extends LinearLayout {

    private ViewPager viewPager;

    public SpringDotsIndicator(Context context) {
        this(context, null);
    }

    public SpringDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Shows one dot per page of the pager and follows its current page. */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        refreshDots();
    }

    /**
     * Rebuilds plain 8dp gray dots on each page change and ignores the view's XML attributes,
     * where the library draws a springing indicator in its styled colors.
     */
    private void refreshDots() {
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int page = 0; page < count; page++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(page == viewPager.getCurrentItem() ? Color.DKGRAY : Color.LTGRAY);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
