/*
 * Shows a list of favorites, each row with a description, a service number and a checkbox. Binding
 * and clicks read rows from the public favorites list by position, so that list must hold the same
 * items in the same order as the list given to the ListAdapter. Tapping the checkbox flips the
 * model's selected flag, rebinds the row and reports the favorite to the listener. Tapping the
 * panel, the copy text, the copy option or the pager icon copies the service number to the
 * clipboard. The same taps play a fade-in and fade-out on the toast panel and store the favorite
 * in the view model's favoriteToApply, so listener and menuViewModel must be set before any tap.
 */
package tns.bcr.banca.movil.view.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.BCRMovil;
import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.view.modules.main.hubconnectivity.HubMenuFragment;
import tns.bcr.banca.movil.viewmodel.main.hub.HubMenuViewModel;

public class HubOldFavoriteAdapter extends ListAdapter<HubFavoriteModel, HubOldFavoriteAdapter.ViewHolder> {

    /**
     * Called after a checkbox tap, once the favorite's selected flag has already been flipped, so
     * the listener sees the new state.
     */
    public interface AdapterEvent {
        void onFavoriteChosen(HubFavoriteModel hubFavoriteModel);
    }

    public AdapterEvent listener;
    /**
     * Source of row data for binding and for clicks, indexed by adapter position.
     */
    public List<HubFavoriteModel> favorites;
    public List<HubFavoriteModel> pendingFavorites;
    public HubMenuViewModel menuViewModel;
    public HubMenuFragment menuFragment;

    public HubOldFavoriteAdapter(DiffUtil.ItemCallback<HubFavoriteModel> diffCallback) {
        super(diffCallback);
    }

    public static final DiffUtil.ItemCallback<HubFavoriteModel> oldFavoriteDiffCallback = new DiffUtil.ItemCallback<HubFavoriteModel>() {

        @Override
        public boolean areItemsTheSame(@NonNull HubFavoriteModel oldItem, @NonNull HubFavoriteModel newItem) {
            // Identity is by reference, so a new object with equal fields counts as a different
            // item and DiffUtil removes and inserts it rather than updating it.
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubFavoriteModel oldItem, @NonNull HubFavoriteModel newItem) {
            // Each of the six string fields must be non-null on the old item and match
            // case-insensitively; a single null field on the old item makes the contents differ,
            // so the row rebinds. For example "ABC" and "abc" match.
            return oldItem.getCodeAgreement() != null && oldItem.getCodeAgreement().equalsIgnoreCase(newItem.getCodeAgreement())
                    && oldItem.getCodeConnectivity() != null && oldItem.getCodeConnectivity().equalsIgnoreCase(newItem.getCodeConnectivity())
                    && oldItem.getDescriptionConnectivity() != null && oldItem.getDescriptionConnectivity().equalsIgnoreCase(newItem.getDescriptionConnectivity())
                    && oldItem.getDescriptionFavorite() != null && oldItem.getDescriptionFavorite().equalsIgnoreCase(newItem.getDescriptionFavorite())
                    && oldItem.getFavoriteId() != null && oldItem.getFavoriteId().equalsIgnoreCase(newItem.getFavoriteId())
                    && oldItem.getServiceNumber() != null && oldItem.getServiceNumber().equalsIgnoreCase(newItem.getServiceNumber());
        }
    };

    @NonNull
    @Override
    public HubOldFavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached here; RecyclerView adds it to the parent itself.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.view_list_favorites_pending, (RecyclerView) parent, false);

        return new HubOldFavoriteAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HubOldFavoriteAdapter.ViewHolder holder, int position) {
        // The position indexes favorites, not the adapter's submitted list.
        HubFavoriteModel favorite = favorites.get(position);

        holder.descriptionView.setText(favorite.getDescriptionFavorite());
        holder.serviceNumberView.setText(favorite.getServiceNumber());

        BCRMovil movil = BCRMovil.instance;
        // Picks the night unchecked drawable when showLoader on the application instance is true,
        // otherwise the default checkbox shape; it is applied to the unchecked icon whatever the
        // selection state.
        Drawable drawable = movil.getDrawable(movil.showLoader ? R.drawable.favorite_unchecked_night : R.drawable.shape_checkbox_unchecked);
        boolean isSelected = favorite.isSelected();

        // Both branches set both icons because holders are reused and would otherwise keep the
        // previous row's visibility; exactly one icon ends up visible.
        if(isSelected) {
            holder.checkAcceptedIcon.setVisibility(View.VISIBLE);
            holder.checkUncheckIcon.setVisibility(View.GONE);
        } else {
            holder.checkAcceptedIcon.setVisibility(View.GONE);
            holder.checkUncheckIcon.setVisibility(View.VISIBLE);
        }

        holder.checkUncheckIcon.setImageDrawable(drawable);

        // The listener is replaced on every bind so the lambda captures this row's favorite.
        // notifyItemChanged rebinds the row so the icons follow the flipped flag, then the
        // listener receives the favorite.
        holder.checkboxFrame.setOnClickListener(view -> {
            favorite.setSelected(!favorite.isSelected());
            notifyItemChanged(holder.getAdapterPosition());
            listener.onFavoriteChosen(favorite);
        });
        // The holder itself handles these four views; see onClick.
        holder.favoritePanel.setOnClickListener(holder);
        holder.copyButton.setOnClickListener(holder);
        holder.copyOption.setOnClickListener(holder);
        holder.pagerIcon.setOnClickListener(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView descriptionView;
        public final TextView serviceNumberView;
        public final TextView copyButton;
        public final FrameLayout checkboxFrame;
        public final ImageView checkAcceptedIcon;
        public final ImageView checkUncheckIcon;
        public final ImageView pagerIcon;
        public final LinearLayout toastPanel;
        public final LinearLayout favoritePanel;
        public final LinearLayout copyOption;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.tVDescriptionFavorite);
            serviceNumberView = itemView.findViewById(R.id.tvServiceNumber);
            copyButton = itemView.findViewById(R.id.tvCopy);
            RecyclerView rvHubFavorites = itemView.findViewById(R.id.rvHubFavorites);
            checkboxFrame = itemView.findViewById(com.pelvinex.R.id.checkbox);
            checkAcceptedIcon = itemView.findViewById(R.id.checkbox_accept);
            checkUncheckIcon = itemView.findViewById(R.id.checkbox_uncheck);
            pagerIcon = itemView.findViewById(R.id.imvIconItemPager);
            toastPanel = itemView.findViewById(R.id.panelToast);
            favoritePanel = itemView.findViewById(R.id.lLfavorite);
            copyOption = itemView.findViewById(R.id.copyOpt);
        }

        @Override
        public void onClick(View v) {
            // Looked up at click time from the holder's current position, not from the favorite
            // captured at bind.
            HubFavoriteModel favoriteSelected = favorites.get(getAdapterPosition());

            // All four ids share one branch; clicks from any other view do nothing.
            switch (v.getId()) {
                case R.id.lLfavorite:
                case R.id.tvCopy:
                case R.id.imvIconItemPager:
                case R.id.copyOpt:
                    // Fade the "copied" toast panel in, hold it, then fade it out
                    ObjectAnimator fadeIn, fadeOut;
                    LinearLayout panel = toastPanel;

                    fadeIn = ObjectAnimator.ofFloat(panel, "alpha", 0f, 1f);
                    fadeIn.setDuration(500);

                    fadeOut = ObjectAnimator.ofFloat(panel, "alpha", 1f, 0f);
                    // In a sequential set the delay counts from the end of the fade-in: 0.5 s
                    // fading in, 2 s held, 0.5 s fading out, 3 s in all.
                    fadeOut.setStartDelay(2000);
                    fadeOut.setDuration(500);

                    AnimatorSet toastAnimation = new AnimatorSet();
                    toastAnimation.playSequentially(fadeIn, fadeOut);

                    toastAnimation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Made visible at start so the alpha change can be seen; INVISIBLE at
                            // the end keeps the panel's space in the layout.
                            toastPanel.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            toastPanel.setVisibility(View.INVISIBLE);
                        }
                    });

                    toastAnimation.start();
                    ClipboardManager cm = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text shown in the row, which binding set from the favorite's
                    // service number.
                    ClipData clip = ClipData.newPlainText("label", serviceNumberView.getText().toString());
                    cm.setPrimaryClip(clip);
                    // Only written here; the adapter never reads it back.
                    menuViewModel.favoriteToApply = favoriteSelected;
                    break;
            }
        }
    }
}
