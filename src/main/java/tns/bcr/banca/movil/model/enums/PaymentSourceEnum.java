/*
 * Two plain constants, ACCOUNT and CREDIT_CARD, without stored values.
 */
package tns.bcr.banca.movil.model.enums;

public enum PaymentSourceEnum {
    ACCOUNT,
    CREDIT_CARD
}
