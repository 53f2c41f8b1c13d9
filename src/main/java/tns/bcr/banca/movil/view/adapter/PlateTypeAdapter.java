/*
 * Shows plate-type options as a single-choice RecyclerView list. Each row shows a description and
 * an oval that is filled when the row's code equals the selectedCode given at construction. Only
 * the last row shows the bottom view. Row clicks go to an AdapterItemClickListener built with the
 * supplied listener and the option.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.PlateTypeModel;
import tns.bcr.banca.movil.util.BaseActivity;

/**
 * Plate Type adapter
 */
public class PlateTypeAdapter extends RecyclerView.Adapter<PlateTypeAdapter.ViewHolder> {
    /**
     * Raw list whose elements must be PlateTypeModel instances.
     */
    public final List items;
    public final Context context;
    public final OnClickListener listener;
    /**
     * Code of the option drawn as selected; null leaves every row unselected.
     */
    public final String selectedCode;

    /**
     * Constructor
     */
    public PlateTypeAdapter(List items, BaseActivity context, OnClickListener listener,
                            String selectedCode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @NonNull
    @Override
    public final PlateTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = CommonUtils.inflateView((RecyclerView) parent, R.layout.plate_type_item,
                (RecyclerView) parent, false);

        return new PlateTypeAdapter.ViewHolder(cardView);
    }

    @Override
    public final void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Drawable drawable;

        // Guards the bind against a null or empty list; getItemCount already reports 0 in both
        // cases.
        if (items != null && items.size() > 0) {
            PlateTypeModel item = (PlateTypeModel) items.get(position);

            String description = item.getDescription();
            holder.descriptionView.setText(description);

            // equals is called on the item's code, so a null code throws NullPointerException,
            // while a null selectedCode gives false. For example, with selectedCode "B" and item
            // code "B", the row gets the enabled oval.
            boolean isSelected = item.getCode().equals(selectedCode);

            if (isSelected) {
                drawable = context.getDrawable(R.drawable.oval_concept_enabled);
            } else {
                drawable = context.getDrawable(R.drawable.oval_concept_disabled);
            }

            // Set in both cases, so a recycled row never keeps the previous row's selection mark.
            holder.selectionView.setBackground(drawable);

            // Item click listener
            AdapterItemClickListener adapterItemClickListener =
                    new AdapterItemClickListener(5, listener, item);

            // The whole item view takes the click.
            holder.itemView.setOnClickListener(adapterItemClickListener);

            // Only the last row shows bottomView; a one-item list shows it on position 0. Other
            // rows hide it.
            if (position == items.size() -1) {
                // With 3 items, only position 2 reaches this branch. Both states are set because a
                // recycled holder may have shown the view for an earlier last row.
                holder.bottomView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list reports 0 rows.
        return items != null ? items.size() : 0;
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;

        public final TextView descriptionView;
        public final View selectionView;
        public final View bottomView;

        /**
         * Looks up the description, selection and bottom views once for each holder created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.textview_description);
            selectionView = itemView.findViewById(R.id.view_selection);
            LinearLayout linearLayout = itemView.findViewById(R.id.linearlayout_container);
            bottomView = itemView.findViewById(R.id.item_bottom);
        }
    }
}
