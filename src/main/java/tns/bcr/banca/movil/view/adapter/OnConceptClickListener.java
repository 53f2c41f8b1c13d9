/*
 * Callback that receives the concept a user taps.
 */
package tns.bcr.banca.movil.view.adapter;

import tns.bcr.banca.movil.model.ConceptModel;

public interface OnConceptClickListener {

    void onConceptClick(ConceptModel conceptModel);
}
