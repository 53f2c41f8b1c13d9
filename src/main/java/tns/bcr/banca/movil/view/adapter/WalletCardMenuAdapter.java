/*
 * Shows menu options as a horizontal ViewPager strip in which each page is a tile holding an icon
 * and a label, and selected options are drawn white on blue. The adapter is also the pager's
 * page-change listener, and on each scroll it shifts the pager's own left margin in step with the
 * scroll position. The list is held by reference, so after it changes the pager must be told
 * through notifyDataSetChanged before new pages reflect it.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.CustomSliderBinding;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.util.Helper;
import tns.bcr.banca.movil.view.modules.main.card.wallet.WalletFragment;

public class WalletCardMenuAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public final List items;
    public CustomSliderBinding binding;
    public final ViewPager viewPager;
    /**
     * Declared as CardConfigurationSliderAdapter.SliderListener, so the WalletFragment passed to
     * the constructor must implement that interface for the assignment to compile.
     */
    public final CardConfigurationSliderAdapter.SliderListener listener;

    public interface SliderListener {
    }

    public WalletCardMenuAdapter(ViewPager viewPager, ArrayList items, WalletFragment listener) {
        this.viewPager = viewPager;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the whole pager by 100 px per page scrolled; for example, position 1 with offset
        // 0.5 gives a 150 px left margin.
        int margin = (int) ((position + positionOffset) * 100);
        // The cast needs the pager to sit inside a LinearLayout, and any other parent's params
        // would throw ClassCastException.
        LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
        marginParams.setMargins(margin, 0, 0, 0);
        viewPager.setLayoutParams(marginParams);
    }

    @Override
    public void onPageSelected(int position) {
        // Wrap around when the pager reaches either end, only when it has a padding page at each
        // end
        if (getCount() != items.size() + 2) {
            return;
        }
        if (position == 0) {
            viewPager.setCurrentItem(items.size(), true);
        } else if (position == (items.size() + 1)) {
            viewPager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // Page width as a fraction of the pager width
    @Override
    public float getPageWidth(int position) {
        // About 0.303, so roughly 3.3 tiles are visible at once.
        return 1.0f / 3.3f;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key returned by instantiateItem is the page's root view itself.
        return view == o;
    }

    @Override
    public int getCount() {
        return items != null && items.size() > 0 ? items.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        // The field is overwritten on each call, so it only ever refers to the most recently built
        // page.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_slider, container, false);
        OptionModel menuModel = (OptionModel) items.get(position);
        Drawable image = ContextCompat.getDrawable(context, menuModel.getIconId());
        // The icon gets a fixed square size from the wallet_menu_slider_icon_size dimension and a
        // layout weight of 0.7 inside the tile.
        LinearLayout.LayoutParams paramsIconos = new LinearLayout.LayoutParams(
                Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.wallet_menu_slider_icon_size),
                Helper.dimenToDp(BCRMovil.instance.currentActivity, R.dimen.wallet_menu_slider_icon_size), (float) 0.7);
        paramsIconos.gravity = Gravity.CENTER;
        binding.menuImage.setLayoutParams(paramsIconos);
        binding.menuImage.setPadding(0, 0, 0, 0);
        if (menuModel.isSelect()) {
            Drawable draw = ContextCompat.getDrawable(context, R.drawable.shape_label_blue);
            image.setTint(ContextCompat.getColor(context, R.color.white));
            binding.sliderLayout.setBackground(draw);
            binding.menuText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            Drawable draw = ContextCompat.getDrawable(context, R.drawable.shape_label_white);
            // Clearing the tint restores the icon's own colours on unselected tiles.
            image.setTintList(null);
            binding.sliderLayout.setBackground(draw);
            binding.menuText.setTextColor(ContextCompat.getColor(context, R.color.blueDark));
        }
        // Tile clicks go to AdapterItemClickListener together with this adapter and the tapped
        // option.
        binding.sliderLayout.setOnClickListener(new AdapterItemClickListener(27, this, menuModel));
        binding.menuImage.setImageDrawable(image);
        binding.menuText.setText(menuModel.getDescription());
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Assumes the root of custom_slider is a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
