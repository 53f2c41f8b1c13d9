/*
 * Shows a list of PswPeriod entries as tappable cards and highlights the one whose description
 * matches the selection given at construction. onCreateViewHolder inflates one card per row.
 * onBindViewHolder fills each card and sends its click to the listener passed in. The list
 * reference and the selection are final, so a new selection needs a new adapter.
 */
package tns.bcr.banca.movil.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.PswPeriod;

public class PswPeriodAdapter extends RecyclerView.Adapter<PswPeriodAdapter.PswPeriodViewHolder> {

    //region Attributes
    public final Context context;
    /**
     * Raw list: each element is cast to PswPeriod at bind time, so any other element type throws
     * ClassCastException only when that row is shown.
     */
    public final ArrayList items;
    public final String selectedDescription;
    public final OnPswPeriodClickListener listener;
    //endregion

    //region Constructors
    public PswPeriodAdapter(ArrayList items, Context context, String selectedDescription, OnPswPeriodClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.selectedDescription = selectedDescription;
    }
    //endregion

    //region Overrides
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PswPeriodAdapter.PswPeriodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is cast to RecyclerView, so this adapter only works when its parent is a
        // RecyclerView.
        View view = CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_concept_lobby_screens, (RecyclerView) parent, false);
        return new PswPeriodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PswPeriodViewHolder viewHolder, int position) {
        PswPeriod currentPswPeriod = (PswPeriod) items.get(position);
        // The match ignores case. A null selectedDescription never matches, which leaves every
        // card on the disabled background.
        boolean isSelected = currentPswPeriod.getDescription().equalsIgnoreCase(selectedDescription);
        // Both outcomes set a background, so a recycled holder that was highlighted before is
        // reset instead of keeping the old look.
        Drawable background = isSelected ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled_lobby_screens);
        viewHolder.button.setBackground(background);
        // The suffix is added at bind time: a description of "30" shows as "30 días".
        viewHolder.description.setText(currentPswPeriod.getDescription() + " días");

        // A new click listener is built on each bind and captures this row's period, so a recycled
        // holder reports the item it now shows.
        viewHolder.itemView.setOnClickListener(new AdapterItemClickListener(6, listener, currentPswPeriod));
    }
    //endregion

    //region Class

    public static class PswPeriodViewHolder extends RecyclerView.ViewHolder {
        //region Attributes
        public final static int defaultViewType = 0;
        public final View button;
        public final TextView description;
        //endregion

        //region Constructors
        public PswPeriodViewHolder(View view) {
            super(view);
            button = view.findViewById(R.id.button_concept);
            description = view.findViewById(R.id.textview_concept);
            LinearLayout linearLayout = view.findViewById(R.id.linearlayout_concept);
        }
        //endregion
    }
    //endregion
}
