/*
 * Reports a tap on a CDP type row to the adapter's listener. An expanded row collapses and any
 * other row is selected. Nothing happens when the adapter has no listener.
 */
package tns.bcr.banca.movil.view.adapter;

import android.view.View;

public final class CDPTypeClickListener implements View.OnClickListener {

    public final CDPTypeAdapter adapter;
    public final CDPTypeAdapter.CDPTypeViewHolder holder;
    /**
     * Captured when the listener is created, so it is the position the row had at bind time.
     */
    public final int position;

    public CDPTypeClickListener(CDPTypeAdapter adapter, CDPTypeAdapter.CDPTypeViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        CDPTypeAdapter.CDPListener cdpListener = adapter.listener;
        if (cdpListener != null) {
            // An expanded item collapses (-1), otherwise this position is selected
            cdpListener.onPositionSelected(!holder.expanded ? position : -1);
        }
    }
}
