/*
 * Lists offices in a RecyclerView, one concept card per OfficeBCRModel. The office whose code
 * equals selectedCode gets the enabled oval and every other office gets the disabled oval. Tapping
 * a row hands the office to the listener through an AdapterItemClickListener built with the value
 * 3. The list, context, listener and selected code are final fields set at construction, so a
 * different selection needs a new adapter.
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

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.OfficeBCRModel;
import tns.bcr.banca.movil.util.BaseActivity;

/**
 * Office Adapter
 */
public class OfficeAdapter extends RecyclerView.Adapter<OfficeAdapter.OfficeViewHolder> {
    public final ArrayList items;
    public final Context context;
    public final OnClickListener listener;
    public final String selectedCode;

    /**
     * Constructor
     */
    public OfficeAdapter(ArrayList items, BaseActivity context, OnClickListener listener,
                         String selectedCode) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @NonNull
    @Override
    public final OfficeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cardView = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_concept,
                (RecyclerView) parent, false);

        return new OfficeViewHolder(cardView);
    }

    @Override
    public final void onBindViewHolder(@NonNull OfficeViewHolder holder, int position) {
        Drawable drawable;
        // Elements must be OfficeBCRModel; any other type throws ClassCastException.
        final OfficeBCRModel item = (OfficeBCRModel) items.get(position);
        // The office code must be non-null; a null selectedCode leaves every row unselected.
        boolean isSelected = item.getCode().equals(selectedCode);

        // Both branches set a background, so a recycled row never keeps the oval of the office it
        // showed before.
        if (isSelected) {
            drawable = context.getDrawable(R.drawable.oval_concept_enabled);
        } else {
            drawable = context.getDrawable(R.drawable.oval_concept_disabled);
        }

        holder.button.setBackground(drawable);
        holder.textView.setText(item.getName());

        holder.itemView.setOnClickListener(new AdapterItemClickListener(3, listener, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Holds the oval button and the name text of one concept card.
     */
    public static class OfficeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final View button;
        public final TextView textView;

        public OfficeViewHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.button_concept);
            textView = itemView.findViewById(R.id.textview_concept);
            final LinearLayout linearLayout = itemView.findViewById(R.id.linearlayout_concept);
        }
    }
}
