/*
 * Builds ViewPager pages from a list of OptionModel entries. Each page shows an icon and a
 * description, styled as selected (blue background, white text, selected icon) or unselected
 * (white background, dark blue text, plain icon). Tapping a page passes the option's enum to
 * SliderListener. When the adapter is registered as the pager's page-change listener, it also
 * shifts the pager's left margin as the user scrolls.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.CustomSliderBinding;
import tns.bcr.banca.movil.model.OptionModel;

public class GooglePaySliderAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public List options;
    public SliderListener listener;
    /**
     * Holds the binding of the most recently instantiated page only, since each instantiateItem
     * call replaces it.
     */
    public CustomSliderBinding binding;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int pos) {
        Drawable icon ;
        Drawable backgroundLayout ;
        // Inflates with attachToRoot false because the root is added to the container explicitly
        // below and then returned as the page key.
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.custom_slider, container, false);
        OptionModel option = (OptionModel) this.options.get(pos);
        icon =  BCRMovil.instance.getResources().getDrawable(option.getIconId(), null);
        if (option.isSelect()) {
            backgroundLayout = container.getResources().getDrawable(R.drawable.shape_label_blue, null);
            icon = BCRMovil.instance.getResources().getDrawable(option.getIconSelectedId(), null);
            binding.sliderLayout.setBackground(backgroundLayout);
            binding.menuText.setTextColor( BCRMovil.instance.getResources().getColor(R.color.white, null));
        }else{
            backgroundLayout = container.getResources().getDrawable(R.drawable.shape_label_white, null);
            icon = BCRMovil.instance.getResources().getDrawable(option.getIconId(), null);
            binding.sliderLayout.setBackground(backgroundLayout);
            binding.menuText.setTextColor( BCRMovil.instance.getResources().getColor(R.color.blueDark, null));
        }
        // The listener field is read at click time, so it must be set before a page is tapped.
        binding.sliderLayout.setOnClickListener(v -> listener.onSliderAction(option.getGooglePayEnumOption()));
        binding.menuImage.setImageDrawable(icon);
        binding.menuText.setText(option.getDescription());
        container.addView(binding.getRoot());
        // Returning the root view as the page key is what lets isViewFromObject compare by
        // identity and destroyItem remove the view directly.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the custom_slider layout's root to be a LinearLayout.
        LinearLayout view = (LinearLayout)object;
        container.removeView(view);
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages.
        return (this.options != null && this.options.size() > 0) ? this.options.size() : 0 ;
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes one third of the pager's width, so three pages fit in the visible area.
        return 0.33333333333F;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // The cast requires the pager's parent to be a LinearLayout, otherwise the first scroll
        // throws a ClassCastException.
        ViewGroup.MarginLayoutParams layoutContent = (LinearLayout.LayoutParams) this.viewPager.getLayoutParams();
        // The left margin in pixels is (position + offset) × 100, so position 1 scrolled halfway
        // (0.5) gives 150.
        layoutContent.setMargins((int) ((i+v)*100.0F),0,0,0);
        this.viewPager.setLayoutParams(layoutContent);
    }

    @Override
    public void onPageSelected(int i) {
        // Wrap-around mapping, applied only when the pager has a padding page at each end:
        // position 0 jumps to size, and size+1 jumps to 1. With 3 options, 0 goes to 3 and 4 goes
        // to 1.
        int size = this.options.size();
        if (getCount() != size + 2) {
            return;
        }
        if(i==0){
            this.viewPager.setCurrentItem(size, true);
        }else if(i==(size+1)){
            this.viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    public interface SliderListener {
        /**
         * Receives the enum of the tapped option, typed as a plain Enum.
         */
        void onSliderAction(Enum actionEnum);
    }
}
