/*
 * Feeds a ViewPager2 with one ItemPagerFragment per slider entry. createFragment puts the entry at
 * the given position into the fragment's arguments under ARG_ITEM. The fragment reads it back as a
 * SliderEntity in onCreate. onCreateView then loads the entry's image URL with Glide into the
 * slider ImageView and sends image clicks to a ViewClickListener.
 */
package tns.bcr.banca.movil.view.adapter;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import bcr.movil.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import tns.bcr.banca.movil.data.entity.SliderEntity;
import tns.bcr.banca.movil.util.BaseFragment;
import br.com.bravodex.vcs.jobs.ViewClickListener;

public class PagerSliderAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before the pager asks for its size, since getItemCount reads it without a
     * null check; each element must be a Parcelable SliderEntity.
     */
    public List items;

    public PagerSliderAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public final Fragment createFragment(int position) {

        ItemPagerFragment fragment = new ItemPagerFragment();
        Bundle args = new Bundle();
        // Passing the entry through the arguments bundle lets the fragment get it back when the
        // system recreates the fragment, which a constructor argument would not survive.
        args.putParcelable(ItemPagerFragment.ARG_ITEM, (Parcelable) items.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static class ItemPagerFragment extends BaseFragment {

        public static final String ARG_ITEM = "ARG_ITEM";
        public SliderEntity slider;
        public ImageView imageView;

        @Override
        public final void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments, slider stays null and onCreateView then fails when it reads the
            // image URL.
            if (getArguments() != null) {
                slider = getArguments().getParcelable(ARG_ITEM);
            }
        }

        @Nullable
        @Override
        public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {

            View pview = inflater.inflate(R.layout.item_pager_slider, container, false);
            imageView = pview.findViewById(R.id.imvSlider);

            // Glide loads the image from the URL asynchronously and sets it into imageView when it
            // is ready.
            RequestManager manager = Glide.with(requireContext());
            String imageUrl = slider.getImageUrl();
            RequestBuilder<Drawable> builder = manager.asDrawable().load(imageUrl);
            builder.into(imageView);

            // Clicks go to a ViewClickListener built from this fragment and the value 5.
            imageView.setOnClickListener(new ViewClickListener(this, 5));

            return pview;
        }

        @Override
        public final void onClick(View v) {

        }

        @Override
        public final void onPause() {
            super.onPause();

        }

        @Override
        public final void onResume() {
            super.onResume();
        }

        @Override
        public final void onDismiss() {

        }

    }
}
