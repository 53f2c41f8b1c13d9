/*
 * Two plain constants, COMPRA and VENTA, carrying no code.
 */
package tns.bcr.banca.movil.model.enums;

public enum OperationType {
    COMPRA,
    VENTA
}
