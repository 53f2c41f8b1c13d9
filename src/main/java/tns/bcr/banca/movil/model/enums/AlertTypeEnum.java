/*
 * Alert kinds with no attached code; name() is their only text.
 */
package tns.bcr.banca.movil.model.enums;

public enum AlertTypeEnum {
    WARNING,
    ERROR,
    CONFIRM,
    SUCCESS,
    BEEP_TRANSACTION
}
