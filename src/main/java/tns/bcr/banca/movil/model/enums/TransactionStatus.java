/*
 * Four plain selection-step constants with no attached data.
 */
package tns.bcr.banca.movil.model.enums;

public enum TransactionStatus {
    SELECTING_ORIGIN,
    SELECTING_DESTINY,
    SELECTING_OWN_PRODUCTS,
    SELECTING_IDENTIFICATION_TYPE
}
