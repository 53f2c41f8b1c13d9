/*
 * Pager adapter for card pages whose getCount reports 0, so a ViewPager using it asks for no
 * pages.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import tns.bcr.banca.movil.databinding.CardviewContentCardBinding;

public class PaymentCardSliderAdapter extends PagerAdapter {

    public interface SliderListener { }

    public PaymentCardSliderAdapter() { }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        CardviewContentCardBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.cardview_content_card, container, false);
        throw null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Expects the object returned for a page to be its ConstraintLayout; any other type throws
        // ClassCastException.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key object is the page view itself, so comparing identity is enough.
        return view == object;
    }
}
