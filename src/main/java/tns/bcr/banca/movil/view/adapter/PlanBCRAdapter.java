/*
 * Shows BCR plan options as a single-choice RecyclerView list. Each row shows the plan description
 * and an optional label. A filled or empty oval marks whether the row's code equals the
 * selectedCode given at construction. Row clicks go to an AdapterItemClickListener built with the
 * supplied listener and the plan. selectedCode is final, so marking another row needs a new
 * adapter.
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
import tns.bcr.banca.movil.model.PlanBCRModel;
import tns.bcr.banca.movil.util.BaseActivity;

/**
 * Plan BCR adapter
 */
public class PlanBCRAdapter extends RecyclerView.Adapter<PlanBCRAdapter.ViewHolder> {
    /**
     * Raw list whose elements must be PlanBCRModel instances.
     */
    public final List items;
    public final Context context;
    public final OnClickListener listener;
    /**
     * Code of the plan drawn as selected; null leaves every row unselected.
     */
    public final String selectedCode;

    /**
     * Constructor
     */
    public PlanBCRAdapter(List items, BaseActivity context, OnClickListener listener,
                          String selectedCode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @NonNull
    @Override
    public final PlanBCRAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = CommonUtils.inflateView((RecyclerView) parent, R.layout.plan_bcr_item,
                (RecyclerView) parent, false);

        return new PlanBCRAdapter.ViewHolder(cardView);
    }

    @Override
    public final void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Drawable drawable;

        // Guards the bind against a null or empty list; getItemCount already reports 0 in both
        // cases.
        if (items != null && items.size() > 0) {
            PlanBCRModel item = (PlanBCRModel) items.get(position);

            String description = item.getDescription();
            holder.descriptionView.setText(description);

            // The label is shown only for a non-null, non-empty text. Otherwise it is hidden.
            if (item.getLabel() != null && !item.getLabel().isEmpty()) {
                holder.labelView.setVisibility(View.VISIBLE);
                holder.labelView.setText(item.getLabel());
            } else {
                holder.labelView.setVisibility(View.GONE);
            }

            // equals is called on the item's code, so a null code throws NullPointerException,
            // while a null selectedCode just gives false. For example, with selectedCode "X" and
            // item code "X", the row draws the enabled oval.
            boolean isSelected = item.getCode().equals(selectedCode);

            if (isSelected) {
                // Both branches set the background, so a recycled row never keeps the previous
                // row's selection mark.
                drawable = context.getDrawable(R.drawable.oval_concept_enabled);
            } else {
                drawable = context.getDrawable(R.drawable.oval_concept_disabled);
            }

            holder.selectionView.setBackground(drawable);

            // Item click listener
            AdapterItemClickListener adapterItemClickListener =
                    new AdapterItemClickListener(4, listener, item);

            // The whole item view takes the click.
            holder.itemView.setOnClickListener(adapterItemClickListener);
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
        public final TextView labelView;
        public final View selectionView;

        /**
         * Looks up the description, label and selection views once for each holder created.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.textview_description);
            labelView = itemView.findViewById(R.id.textview_label);
            selectionView = itemView.findViewById(R.id.view_selection);
            LinearLayout linearLayout = itemView.findViewById(R.id.linearlayout_container);
        }
    }
}
