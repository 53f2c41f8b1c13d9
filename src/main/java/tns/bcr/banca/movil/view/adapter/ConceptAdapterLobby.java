/*
 * Shows concept options for lobby screens in a RecyclerView, using the same selection rule as
 * ConceptAdapter: the option whose code equals selectedCode gets the enabled oval. It differs in
 * three ways: it inflates a lobby row layout, uses a lobby variant of the disabled oval, and
 * passes 1 instead of 0 to ConceptClickListener. selectedCode is final here, so the highlighted
 * option is fixed for the life of the adapter, and changing it takes a new adapter.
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

public class ConceptAdapterLobby extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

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
     * Fixed at construction; a null value means no option is ever drawn as selected.
     */
    public final String selectedCode;
    public final ArrayList<ConceptModel> concepts;
    public final Context context;
    public final OnConceptClickListener listener;

    /**
     * Constructor.
     *
     * @param selectedCode Se define el código seleccionado de la pantalla
     */
    public ConceptAdapterLobby(ArrayList<ConceptModel> concepts, Context context, OnConceptClickListener listener,
                               String selectedCode) {
        this.concepts = concepts;
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConceptViewHolder(CommonUtils.inflateView((RecyclerView) parent, R.layout.cardview_item_concept_lobby_screens, (RecyclerView) parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConceptViewHolder conceptViewHolder = (ConceptViewHolder) holder;
        final ConceptModel model = concepts.get(position);
        // The model's code must be non-null, or equals throws during bind.
        final boolean selected = model.getCode().equals(selectedCode);
        // The selected oval is shared with ConceptAdapter; only the unselected background is
        // specific to lobby screens.
        final Drawable backgroundLayer = selected ? context.getDrawable(R.drawable.oval_concept_enabled) : context.getDrawable(R.drawable.oval_concept_disabled_lobby_screens);
        conceptViewHolder.buttonView.setBackground(backgroundLayer);
        conceptViewHolder.textView.setText(model.getDescription());
        // 1 is the only argument that differs from ConceptAdapter's click setup; the listener is
        // rebuilt on each bind so that it matches the current model.
        conceptViewHolder.itemView.setOnClickListener(new ConceptClickListener(listener, model, 1));
    }

    @Override
    public int getItemCount() {
        // concepts must be non-null once the adapter is attached.
        return concepts.size();
    }

}
