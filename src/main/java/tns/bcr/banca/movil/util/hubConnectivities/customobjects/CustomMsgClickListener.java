/*
 * Package-private dialog click listener whose onClick ignores the dialog and the button and does
 * nothing.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customobjects;

import android.content.DialogInterface;

class CustomMsgClickListener implements DialogInterface.OnClickListener{
    @Override
    public void onClick(DialogInterface dialog, int witch) {

    }
}
