/*
 * Shows configuration items as a ViewPager carousel with pages narrower than the pager.
 * instantiateItem inflates a data-bound page per item, tags its clickable layout with the model
 * and remembers the container in parentGroup. onClick tells the listener first, then walks that
 * container's children to clear the old selection, borders the clicked page and marks its model
 * selected. Borders and text colours depend on the app's showLoader flag: white in that mode, blue
 * or gray otherwise.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.ItemImageConfigurationBinding;
import tns.bcr.banca.movil.model.CarouselConfigurationModel;

public class ConfigurationAdapter extends PagerAdapter implements View.OnClickListener {

    public final List<CarouselConfigurationModel> items;
    /**
     * Picks the page width, the first value of the click tag, and whether onClick restyles the
     * description text.
     */
    public final boolean compact;
    public final ViewPager pager;
    public final OnClicListener listener;
    /**
     * Replaced on every instantiateItem call, so it holds only the binding of the most recently
     * created page.
     */
    public ItemImageConfigurationBinding binding;
    /**
     * Set by instantiateItem, which runs before any page can be clicked, so onClick always has
     * children to walk.
     */
    public ViewGroup parentGroup;

    //Constructor
    public ConfigurationAdapter(ViewPager pager, List<CarouselConfigurationModel> items, boolean
            compact, OnClicListener listener) {
        this.pager = pager;
        this.items = items;
        this.compact = compact;
        this.listener = listener;
    }

    public interface OnClicListener {
        void onItemSelected(View view);
    }

    /**
     * Borders the attached page that shows the item at index: white with showLoader, blue
     * otherwise. A pager's children are not in item order, so each page is matched by the item
     * on its container.
     */
    public static void markItem(ViewGroup pager, List<?> items, int index) {
        for (int i = 0; items != null && i < pager.getChildCount(); i++) {
            View container = pager.getChildAt(i).findViewById(R.id.container);
            if (items.indexOf(container.getTag()) == index) {
                container.setBackgroundResource(BCRMovil.instance.showLoader ? R.drawable.shape_border_white : R.drawable.shape_border_blue);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public float getPageWidth(int position) {
        // These are fractions of the pager width: 1 / 0.444444444 gives 2.25 pages in view when
        // compact, and 1 / 0.476190476 gives 2.1 otherwise.
        return compact ? 0.444444444f : 0.476190476f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(container
                .getContext()), R.layout.item_image_configuration, container, false);
        CarouselConfigurationModel item = items.get(position);
        // The border is stored on the model before the model is bound; 0 means no border.
        if (item.isSelected()) {
            item.setBackground(BCRMovil.instance.showLoader ? R.drawable.shape_border_white :
                    R.drawable.shape_border_blue);
        } else {
            item.setBackground(0);
        }

        binding.backgroundLayout.setOnClickListener(this);
        // The model in the tag is how onClick identifies which item was clicked.
        binding.backgroundLayout.setTag(item);
        binding.setModel(item);
        binding.executePendingBindings();
        binding.descriptionText.setTextColor(ContextCompat.getColor(container.getContext(),
                BCRMovil.instance.showLoader ? R.color.white : R.color.gray));
        container.addView(binding.getRoot());
        parentGroup = container;
        // The root view is the page key, which is why isViewFromObject compares identity and
        // destroyItem removes the object directly.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of the page layout to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public void onClick(View v) {
        final View imageButton = v.findViewById(R.id.btnImage);
        // Set before the listener runs so the listener can read it: {1 when compact or 0, item
        // index}. For example, the third item of a non-compact pager gives {0, 2}.
        imageButton.setTag(new int[]{ compact ? 1 : 0, items.indexOf(v.getTag()) });
        listener.onItemSelected(v);

        final boolean showLoader = BCRMovil.instance.showLoader;
        final CarouselConfigurationModel clickedItem = (CarouselConfigurationModel) v.getTag();
        // Clears the border and the selected flag of each attached page whose model is selected,
        // and restyles non-compact descriptions along the way.
        for (int position = 0; position < parentGroup.getChildCount(); position++) {
            final CarouselConfigurationModel currentItem = (CarouselConfigurationModel)
                    parentGroup.getChildAt(position).findViewById(R.id.container).getTag();
            if (!compact) {
                final TextView text = parentGroup.getChildAt(position).findViewById(R.id.txvDescription);
                text.setTextColor(ContextCompat.getColor(v.getContext(), showLoader ? R.color.white : R.color.gray));
                if (showLoader) text.setTypeface(null, Typeface.BOLD);
            }
            if (currentItem.isSelected()) {
                pager.getChildAt(position).findViewById(R.id.container).setBackgroundResource(0);
                currentItem.setSelected(false);
                currentItem.setBackground(0);
                pager.getChildAt(position).findViewById(R.id.container).setTag(currentItem);
                notifyDataSetChanged();
            }
        }
        // Clears the flag on every model as well, which covers selected items whose pages are not
        // attached.
        for (CarouselConfigurationModel model : items) {
            if (model.isSelected()) {
                model.setSelected(false);
                model.setBackground(0);
            }
        }
        // Because selecting comes after clearing, clicking the already selected item leaves it
        // selected.
        v.setBackground(ContextCompat.getDrawable(v.getContext(), showLoader ? R.drawable
                .shape_border_white : R.drawable.shape_border_blue));
        clickedItem.setSelected(true);
        v.setTag(clickedItem);
    }

}
