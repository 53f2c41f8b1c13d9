/*
 * Three plain constants, CURRENT, NEW and CONFIRM, with no stored value.
 */
package tns.bcr.banca.movil.model.enums;

public enum PINStatusModel {
    CURRENT,
    NEW,
    CONFIRM
}
