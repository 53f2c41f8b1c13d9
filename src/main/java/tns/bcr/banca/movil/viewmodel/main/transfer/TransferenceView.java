/*
 * Marker interface that adds no methods and only makes implementations Serializable.
 */
package tns.bcr.banca.movil.viewmodel.main.transfer;

import java.io.Serializable;

public interface TransferenceView extends Serializable {
}
