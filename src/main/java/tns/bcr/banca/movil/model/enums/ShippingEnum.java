/*
 * Five plain constants with no attached values or behaviour.
 */
package tns.bcr.banca.movil.model.enums;

public enum ShippingEnum {
    CORREOS_CR,
    OFFICE_BCR,
    PROVINCIA,
    CANTON,
    DISTRITO
}
