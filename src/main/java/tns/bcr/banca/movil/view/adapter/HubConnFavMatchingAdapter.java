/*
 * Shows favorites as rows where one row at a time is marked as chosen, and reports taps to a
 * listener. ListAdapter holds the submitted list and diffs new lists with the callback passed to
 * the constructor, usually favoriteDiffCallback. onCreateViewHolder caches the row's views.
 * onBindViewHolder fills the text and paints the marker by comparing the row's position with
 * selectedPosition. A tap on the selection area moves selectedPosition and rebinds every row, and
 * a tap on the copy option hands that row's favorite to the listener, so listener must be set
 * before the first tap.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.HubFavoriteModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public class HubConnFavMatchingAdapter extends ListAdapter<HubFavoriteModel, HubConnFavMatchingAdapter.ViewHolder> {

    /**
     * Callbacks for the hosting screen; a row tap fires onSelectionChanged with true and the copy
     * option fires onFavoriteSelected.
     */
    public interface AdapterEvent {
        void onFavoriteSelected(HubFavoriteModel hubFavoriteModel);

        void onSelectionChanged(boolean isSomethingSelected);

        void onFavoriteAction(HubFavoriteModel hubFavoriteModel, ActionEnum actionEnum);
    }

    public HubConnFavMatchingAdapter.AdapterEvent listener;
    /**
     * Position of the single highlighted row; as an int field it starts at 0, so the first row
     * shows the enabled marker before any tap.
     */
    public int selectedPosition;

    /**
     * Rows match only when they are the same object, and matched rows count as unchanged when all
     * six text fields agree ignoring case.
     */
    public static final DiffUtil.ItemCallback<HubFavoriteModel> favoriteDiffCallback = new DiffUtil.ItemCallback<HubFavoriteModel>() {

        @Override
        public boolean areItemsTheSame(@NonNull HubFavoriteModel oldItem, @NonNull HubFavoriteModel newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull HubFavoriteModel oldItem, @NonNull HubFavoriteModel newItem) {
            return isSameText(oldItem.getCodeAgreement(), newItem.getCodeAgreement())
                    && isSameText(oldItem.getCodeConnectivity(), newItem.getCodeConnectivity())
                    && isSameText(oldItem.getDescriptionConnectivity(), newItem.getDescriptionConnectivity())
                    && isSameText(oldItem.getDescriptionFavorite(), newItem.getDescriptionFavorite())
                    && isSameText(oldItem.getFavoriteId(), newItem.getFavoriteId())
                    && isSameText(oldItem.getServiceNumber(), newItem.getServiceNumber());
        }

        // Case-insensitive comparison where two nulls count as equal
        private static boolean isSameText(String oldText, String newText) {
            // A null against a non-null value is false in both orders: null vs "x" fails both
            // branches, and "x" vs null fails equalsIgnoreCase.
            return (oldText == null && newText == null) || (oldText != null && oldText.equalsIgnoreCase(newText));
        }
    };

    public HubConnFavMatchingAdapter(DiffUtil.ItemCallback<HubFavoriteModel> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public HubConnFavMatchingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView for the shared inflate helper, so the adapter has to
        // be attached to a RecyclerView.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.view_list_fav_matching, (RecyclerView) parent, false);

        HubConnFavMatchingAdapter.ViewHolder holder = new HubConnFavMatchingAdapter.ViewHolder(view);

        // Views are found once here and kept on the holder, so binding does not search the tree
        // again.
        holder.descriptionView = view.findViewById(R.id.tVDescriptionFavorite);
        holder.serviceNumberView = view.findViewById(R.id.tvServiceNumber);
        RecyclerView rvFavoritesMatching = view.findViewById(R.id.rvFavoritesMatching);
        holder.selectionContainer = view.findViewById(R.id.selection);
        holder.checkButton = view.findViewById(R.id.btn_fav_matching);
        holder.copyOption = view.findViewById(R.id.copyOpt);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HubConnFavMatchingAdapter.ViewHolder holder, int position) {
        HubFavoriteModel favoriteModel = getItem(position);

        holder.descriptionView.setText(favoriteModel.getDescriptionFavorite());
        holder.serviceNumberView.setText(favoriteModel.getServiceNumber());

        // Both branches set a background because recycled holders may still carry the enabled oval
        // from another position.
        if(position == selectedPosition) {
            holder.checkButton.setBackgroundResource(R.drawable.oval_concept_enabled);
        } else {
            holder.checkButton.setBackgroundResource(R.drawable.oval_concept_disabled);
        }

        holder.selectionContainer.setOnClickListener(view -> {
            // The position is read at tap time rather than the captured one, since the row may
            // have moved. notifyDataSetChanged repaints every row: picking row 3 while row 0 was
            // highlighted turns row 0 off and row 3 on. If the holder has no position (-1), no row
            // matches and all show disabled.
            selectedPosition = holder.getAdapterPosition();
            notifyDataSetChanged();
            listener.onSelectionChanged(true);
        });
        // The lambda captures the item bound now, and each rebind replaces it with one for the
        // holder's new item.
        holder.copyOption.setOnClickListener(view -> listener.onFavoriteSelected(favoriteModel));
    }

    /**
     * The constructor only stores the item view; onCreateViewHolder fills the public fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionView;
        public TextView serviceNumberView;
        public FrameLayout selectionContainer;
        public LinearLayout copyOption;
        public View checkButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
