/*
 * Forwards a tap on a concept to the concept listener with the stored ConceptModel.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.ConceptModel;

public final class ConceptClickListener implements View.OnClickListener {

    /**
     * The concept is fixed per instance, so each row binds its own listener carrying its own
     * model.
     */
    public final ConceptModel concept;
    public final OnConceptClickListener listener;
    public final int type;

    public ConceptClickListener(OnConceptClickListener listener, ConceptModel concept, int type) {
        this.type = type;
        this.listener = listener;
        this.concept = concept;
    }

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                listener.onConceptClick(concept);
                break;
            default:
                listener.onConceptClick(concept);
                break;
        }
    }
}
