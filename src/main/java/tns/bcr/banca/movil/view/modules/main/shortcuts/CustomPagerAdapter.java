/*
 * Serves a caller-filled vector of prebuilt views as ViewPager pages: each view is added to the
 * container when its page is instantiated and removed when it is destroyed, and the view itself is
 * the page key.
 */
package tns.bcr.banca.movil.view.modules.main.shortcuts;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Vector;

/**
 * PagerAdapter para el pager de edicion de atajos
 */
public class CustomPagerAdapter extends PagerAdapter {

    public Vector pages;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = (View) pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public final int getCount() {
        return pages.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Equality works because instantiateItem returns the view itself as the key object.
        return view.equals(object);
    }
}
