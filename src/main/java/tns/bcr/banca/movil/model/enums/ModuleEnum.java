/*
 * Plain module identifiers with no stored value. Only name and ordinal distinguish them, so
 * inserting a constant shifts the ordinal of every constant after it.
 */
package tns.bcr.banca.movil.model.enums;

public enum ModuleEnum {
    INTERNAL_TRANSFER,
    TFT_TRANSFER,
    DTR_TRANSFER,
    CONNECTIVITY,
    SEND_SINPE,
    GET_ACCOUNT,
    SINPE_MOVIL,
    PAYMENT_CARD,
    CASH_ADVANCE,
    CARD_CODE,
    LOYALTY_PLAN,
    WALLET,
    VIRTUAL_CARDS,
    CONSULT_CARDS,
    DONATION,
    GET_ACCOUNT_CARD,
    AUTOMATIC_SAVING_FORM_ACCOUNT_SELECTION,
    AUTOMATIC_SAVING_FORM_ACCOUNT_DESTINY_SELECTION,
    UNKNOWN,
    GOOGLE_PAY,
    HUB_CONNECTIVITY,
    SINPE_MOVIL_TP,
    EXCHANGE_RATE
}
