/*
 * Shows a single-choice list of generic items, each with a description and a selection oval. The
 * item whose code matches selectedCode gets the enabled oval, and every other item gets the
 * disabled one. Taps are reported through AdapterItemClickListener with code 2. Because
 * selectedCode is final and nothing here changes it, showing a different selection takes a new
 * adapter instance. Only the last item shows the bottom view.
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

import java.util.ArrayList;
import java.util.List;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.GenericItemListModel;
import tns.bcr.banca.movil.util.BaseActivity;

public class GenericItemSelectionAdapter extends RecyclerView.Adapter<GenericItemSelectionAdapter.ViewHolder> {

    public final List items;

    public final Context context;

    public final OnClickListener listener;

    /**
     * Compared through equals on each item's code, so a null value marks no item as selected.
     */
    public final String selectedCode;


    /**
     * Structure
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final TextView descriptionView;
        public final View selectionView;
        public final View bottomView;

        public ViewHolder(View itemView) {
            super(itemView);
            LinearLayout container = itemView.findViewById(R.id.linearlayout_container);
            descriptionView = itemView.findViewById(R.id.textview_description);
            selectionView = itemView.findViewById(R.id.view_selection);
            bottomView = itemView.findViewById(R.id.item_bottom);
        }
    }

    /**
     * Constructor
     */
    public GenericItemSelectionAdapter(ArrayList items, BaseActivity context, OnClickListener listener, String selectedCode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    /**
     * Methods of RecyclerView
     */

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card = CommonUtils.inflateView((RecyclerView) parent, R.layout.generic_item_selection, (RecyclerView) parent, false);
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Skips binding for a null or empty list; getItemCount already returns 0 in those cases.
        if (items != null && items.size() > 0) {
            GenericItemListModel model = (GenericItemListModel) items.get(position);

            String description = model.getDescription();
            holder.descriptionView.setText(description);

            // With selectedCode "A", an item whose code is "A" gets oval_concept_enabled, and
            // every other item gets oval_concept_disabled.
            boolean itemSelected = model.getCode().equals(selectedCode);
            Drawable drawableState = context.getDrawable(itemSelected ?
                    R.drawable.oval_concept_enabled : R.drawable.oval_concept_disabled);
            holder.selectionView.setBackground(drawableState);

            // A new listener is made on each bind, so a recycled row reports its current model.
            holder.itemView.setOnClickListener(new AdapterItemClickListener(2, listener, model));
            // With four items, only position 3 shows the bottom view. Both branches set
            // visibility, so recycled rows reset correctly.
            if (position == items.size() - 1) {
                holder.bottomView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomView.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Methods of RecyclerView
     */

    @Override
    public int getItemCount() {
        // Null-safe count: a null list reports zero items.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }
}
