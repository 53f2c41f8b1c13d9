package tns.bcr.banca.movil.model;

import java.io.Serializable;

/**
 * The combo box of a connectivity payment, carried from the payment data to the account model
 */
public class ConnectivityPaymentComboBox implements Serializable {

}
