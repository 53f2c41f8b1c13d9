/*
 * Pager adapter for a card configuration slider that also listens to its own page changes.
 * instantiateItem inflates the custom_slider layout through data binding. isViewFromObject treats
 * each page view as its own key object, and destroyItem expects that object to be a LinearLayout,
 * which it removes from the container.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import tns.bcr.banca.movil.databinding.CustomSliderBinding;

public class CardConfigurationSliderAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener
{
    /**
     * Callback that receives a slider action as any enum value.
     */
    public interface SliderListener
    {
        void onSliderAction(@NonNull Enum action);
    }

    @Override
    public int getCount()
    {
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes 0.3030303 of the pager width, so about 3.3 pages fit across it.
        return 0.3030303F;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        LayoutInflater inflater = LayoutInflater.from(
                container.getContext());
        CustomSliderBinding binding = DataBindingUtil.inflate(inflater, R.layout.custom_slider, container, false);
        throw null;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires every page object to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        throw null;
    }

    @Override
    public void onPageSelected(int position) {
        if( position == 0 ){
            throw null;
        }else{
            throw null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
