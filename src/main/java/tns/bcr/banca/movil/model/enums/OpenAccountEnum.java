/*
 * Three plain constants, PROVINCIA, CANTON and DISTRITO, with no stored value.
 */
package tns.bcr.banca.movil.model.enums;

public enum OpenAccountEnum {
    PROVINCIA,
    CANTON,
    DISTRITO
}
