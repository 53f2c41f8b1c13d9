/*
 * Supplies pages for a ViewPager in which each page's key object is its root view, and removing a
 * page takes that view out of the container. instantiateItem inflates the virtual card content
 * layout through data binding.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import bcr.movil.R;

import tns.bcr.banca.movil.databinding.CardviewContentVirtualCardBinding;

/**
 * Implementa la forma como el ViewPager debe mostrar los datos
 */
public class VirtualCardSliderAdapter extends PagerAdapter {


    public interface SliderListener {

    }


    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject( View view, Object o) {
        return view == o;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts to ConstraintLayout, so the root of every page handed back must be one.
        container.removeView((ConstraintLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        CardviewContentVirtualCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.cardview_content_virtual_card,
                container, false);

        throw null;
    }

}
