/*
 * Shows a horizontal strip of option labels in a ViewPager. Each page inflates custom_slider
 * through data binding from the OptionModel at its position. A selected option gets a blue label
 * with white text and icon, the others a white label with a light-blue icon. Taps reach an
 * AdapterItemClickListener with code 24, the adapter and the option. As a page-change listener it
 * also moves the pager's left margin in step with scrolling. The options list and viewPager are
 * public fields that must be assigned before the pager uses the adapter.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.databinding.CustomSliderBinding;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.enums.ModuleEnum;

public class TransferSliderAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * Read directly by getCount and instantiateItem, so it must be non-null and is not copied.
     */
    public List options;
    public SliderListener listener;
    /**
     * Replaced on every instantiateItem, so it refers only to the most recently created page.
     */
    public CustomSliderBinding binding;
    public ViewPager viewPager;

    /**
     * Listener for the slider options
     */
    public interface SliderListener {
        /**
         * Action when the option is selected
         *
         * @param item item of the option that was selected
         */
        void onModuleSelected(ModuleEnum item);
    }

    @Override
    public final int getCount() {
        return options.size();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page's root view as its key, so identity comparison is
        // enough here.
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.custom_slider, container, false);
        OptionModel item = (OptionModel) options.get(position);
        Drawable d = ContextCompat.getDrawable(container.getContext(), item.getIconId());

        if (item.isSelect()) {
            Drawable drawable = ContextCompat.getDrawable(container.getContext(), R.drawable.shape_label_blue);
            d.setTint(ContextCompat.getColor(container.getContext(), R.color.white));

            binding.sliderLayout.setBackground(drawable);
            binding.menuText.setTextColor(ContextCompat.getColor(container.getContext(), R.color.white));
        } else {
            Drawable drawable = ContextCompat.getDrawable(container.getContext(), R.drawable.shape_label_white);

            d.setTint(ContextCompat.getColor(container.getContext(), R.color.blueLight));

            binding.sliderLayout.setBackground(drawable);
            binding.menuText.setTextColor(ContextCompat.getColor(container.getContext(), R.color.blueDark));
        }

        binding.sliderLayout.setOnClickListener(new AdapterItemClickListener(24, this, item));
        binding.menuImage.setImageDrawable(d);
        binding.menuText.setText(item.getDescription());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast requires the root of custom_slider to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public final float getPageWidth(int position) {
        // Each page takes 4/13 of the pager width, so about 3.25 labels are visible at once (13 /
        // 4).
        return 4.0f / 13.0f;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        // The margin grows 100 px per page scrolled: position 2 with offset 0.5 gives 250 px. The
        // pager's layout params must be LinearLayout.LayoutParams.
        float scrolBy = (position + positionOffset) * 100;
        params.setMargins((int) scrolBy, 0, 0, 0);
        viewPager.setLayoutParams(params);
    }

    @Override
    public final void onPageSelected(int position) {
        int realCurrentPosition;
        int nextPosition = -1;

        final int limitLeft = -1;
        // The count has no padding pages, so both limits lie outside the real pages and selecting
        // a real option never jumps. With 5 options, limitRight is 6.
        final int limitRight = options.size() + 1;

        realCurrentPosition = position;
        if (realCurrentPosition == limitLeft) {
            nextPosition = limitRight - 1;
        } else if (realCurrentPosition == limitRight) {
            nextPosition = limitLeft + 1;
        }

        // nextPosition keeps -1 unless the position hit a limit, so ordinary selections do not
        // call setCurrentItem.
        if (nextPosition > -1) {
            viewPager.setCurrentItem(nextPosition, true);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
