/*
 * Callback that receives the PswPeriod a user taps.
 */
package tns.bcr.banca.movil.view.adapter;

import tns.bcr.banca.movil.model.PswPeriod;

public interface OnPswPeriodClickListener {

    void onPeriodClick(PswPeriod period);
}
