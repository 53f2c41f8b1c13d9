/*
 * Click listener for table rows that reads the clicked view's tag as its int position.
 */
package tns.bcr.banca.movil.util.hubConnectivities.adapters;

import android.view.View;

class TableRowClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        int position = (int) v.getTag();
        throw new NullPointerException();
    }
}
