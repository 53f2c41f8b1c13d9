/*
 * Four plain constants with no stored code; only name and ordinal identify them.
 */
package tns.bcr.banca.movil.model.enums;

public enum GooglePayEnum {
    ACTIVE_CARD,
    ACTIVATE_CARD,
    CREDIT_CARD,
    DEBID_CARD
}
