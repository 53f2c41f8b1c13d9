/*
 * Shows concept options in a RecyclerView, drawing the option whose code equals selectedCode with
 * the enabled oval and every other option with the disabled one. Clicks go through a
 * ConceptClickListener built with the shared listener, the row's model and 0. selectedCode is a
 * public, non-final field, so the owner can change it and rebind the rows to move the highlight.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.ViewGroup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bcr.movil.R;

import java.util.ArrayList;

import tns.bcr.banca.movil.data.repository.CommonUtils;
import tns.bcr.banca.movil.model.ConceptModel;

public class ConceptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /* VIEW HOLDER */

    public static class ConceptViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final View buttonView;
        public final TextView textView;

        public ConceptViewHolder(View itemView) {
            super(itemView);
            final LinearLayout linearLayout = itemView.findViewById(R.id.linearlayout_concept);
            buttonView = itemView.findViewById(R.id.button_concept);
            textView = itemView.findViewById(R.id.textview_concept);
        }

    }

    /**
     * Compared against each model's code on bind; null selects no option.
     */
    public String selectedCode;
    public final ArrayList<ConceptModel> concepts;
    public final Context context;
    public final OnConceptClickListener listener;

    /**
     * Constructor.
     *
     * @param selectedCode Se define el código seleccionado de la pantalla
     */
    public ConceptAdapter(ArrayList<ConceptModel> concepts, Context context, OnConceptClickListener listener,
                          String selectedCode) {
        this.concepts = concepts;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConceptViewHolder(CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_concept, (RecyclerView) parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConceptViewHolder conceptViewHolder = (ConceptViewHolder) holder;
        final ConceptModel model = concepts.get(position);
        // A null selectedCode just gives false here, but a model with a null code would throw from
        // equals.
        final boolean selected = model.getCode().equals(selectedCode);
        final Drawable backgroundLayer = selected ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled);
        conceptViewHolder.buttonView.setBackground(backgroundLayer);
        conceptViewHolder.textView.setText(model.getDescription());
        // A fresh listener per bind keeps the click tied to the model now at this position, even
        // after the holder is recycled.
        conceptViewHolder.itemView.setOnClickListener(new ConceptClickListener(listener, model, 0));
    }

    @Override
    public int getItemCount() {
        // There is no null check, so concepts must be non-null while the adapter is attached.
        return concepts.size();
    }

}
