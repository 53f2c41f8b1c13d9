/*
 * Serializable callback that is run when an alert is dismissed.
 */
package tns.bcr.banca.movil.viewmodel.util;

import java.io.Serializable;

public interface AlertView extends Serializable {

    void onDismiss();
}
