/*
 * Binds home-menu OptionModel entries into RecyclerView rows through data binding. Each row's
 * layout and button are tagged with the option's HomeMenuEnum value and share one click listener,
 * which can tell rows apart by the view's tag. Text shrinks when the stored font scale is above
 * 1.0. Three options swap their icon for a badge. Options flagged as animated hide the static view
 * and play the option_menu animation.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.databinding.CustomHomeOptionSliderBinding;
import tns.bcr.banca.movil.model.OptionModel;
import tns.bcr.banca.movil.model.enums.HomeMenuEnum;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    public final List options;
    /**
     * One listener serves every row and both of its clickable views, and the tag set in
     * onBindViewHolder identifies which option was tapped.
     */
    public final View.OnClickListener listener;

    public HomeAdapter(List options, View.OnClickListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int pos) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CustomHomeOptionSliderBinding binding = (CustomHomeOptionSliderBinding) DataBindingUtil
                .inflate(inflater, R.layout.custom_home_option_slider, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int pos) {
        OptionModel option = (OptionModel) this.options.get(pos);
        CustomHomeOptionSliderBinding binding = holder.binding;
        binding.setModel(option);
        binding.optionLayout.setTag(option.getHomeOption());
        binding.optionLayout.setOnClickListener(this.listener);
        binding.setModel(option);

        binding.optionButton.setTag(option.getHomeOption());
        binding.optionButton.setOnClickListener(this.listener);

        // Reads a stored font scale that defaults to 1.0 when absent. A value above 1.0 picks 11sp
        // and anything else picks 12sp, so a scale of 1.15 gives 11sp and a missing entry gives
        // 12sp.
        SharedPreferences prefs = binding.getRoot().getContext().getSharedPreferences("display_prefs",Context.MODE_PRIVATE);
        float fontSize = prefs.getFloat("original_font_scale",1.0f);
        float dpSz = fontSize>1.0f?11:12;

        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,dpSz);
        binding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,dpSz);

        if (option.getHomeOption().equals(HomeMenuEnum.OPTION_TELETON) || option.getHomeOption().equals(HomeMenuEnum.OPTION_MARCHAMOS)
                || option.getHomeOption().equals(HomeMenuEnum.OPTION_CDP)) {
            binding.badgeView.setVisibility(View.VISIBLE);
            binding.iconImage.setVisibility(View.GONE);
        } else {
            binding.badgeView.setVisibility(View.GONE);
            binding.iconImage.setVisibility(View.VISIBLE);
            // Both branches set the tint explicitly because the holder is recycled and would
            // otherwise keep a tint applied for a previous option.
            if(BCRMovil.instance.showLoader){
                binding.iconImage.setColorFilter(ContextCompat
                        .getColor(BCRMovil.instance.getApplicationContext(), R.color.blueLight90));
            } else {
                binding.iconImage.clearColorFilter();
            }
        }

        // Clearing the animation on non-animated rows stops one that was started by an earlier
        // bind of this recycled holder.
        if (!option.isHomeOptionAnim()) {
            binding.normalView.setVisibility(View.VISIBLE);
            binding.animatedView.clearAnimation();
        } else {
            binding.normalView.setVisibility(View.GONE);
        }

        if (option.isHomeOptionAnim()) {
            // BCRMovil.instance.currentFragment must be non-null and have a context whenever an
            // animated option is bound.
            Animation animation = AnimationUtils.loadAnimation(BCRMovil.instance.currentFragment.getContext(), R.anim.option_menu);
            binding.animatedView.startAnimation(animation);
        }
    }

    @Override
    public int getItemCount() {
        // Options must be non-null, since size() is called directly.
        return options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept on the holder so that rebinding reuses the inflated views instead of inflating them
         * again.
         */
        public final CustomHomeOptionSliderBinding binding;
        public ViewHolder(CustomHomeOptionSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
