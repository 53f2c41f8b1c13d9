/*
 * Turns a click on an envelope row into one onAction call on the stored listener. It passes the
 * envelope captured at construction. The action is chosen from the integer actionType, so one
 * class can serve several buttons on the same row.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

import tns.bcr.banca.movil.model.EnvelopeModel;
import tns.bcr.banca.movil.model.enums.ActionEnum;

public final class EnvelopeActionListener implements View.OnClickListener {

    public final int actionType;
    public final OnClickListener listener;
    public final EnvelopeModel   envelope;

    public EnvelopeActionListener(final OnClickListener listener, final EnvelopeModel envelope, final int actionType) {
        this.actionType = actionType;
        this.listener = listener;
        this.envelope = envelope;
    }

    @Override
    public void onClick(final View v) {
        EnvelopeModel envelope = this.envelope;
        OnClickListener listener = this.listener;
        // Types 0 to 3 map to DEFAULT, UPLOAD, DOWNLOAD and DELETE. Any other value, such as 4 or
        // -1, falls to TRANSACTIONS.
        switch (this.actionType) {
            case 0 -> listener.onAction(ActionEnum.DEFAULT, envelope);
            case 1 -> listener.onAction(ActionEnum.UPLOAD, envelope);
            case 2 -> listener.onAction(ActionEnum.DOWNLOAD, envelope);
            case 3 -> listener.onAction(ActionEnum.DELETE, envelope);
            default -> listener.onAction(ActionEnum.TRANSACTIONS, envelope);
        }
    }
}
