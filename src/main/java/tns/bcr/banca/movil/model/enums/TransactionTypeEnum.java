/*
 * Spellings for debit and credit: each group has one numeric code, two abbreviations and three
 * descriptions, with and without accents and in English, all returned raw by getCode.
 */
package tns.bcr.banca.movil.model.enums;

public enum TransactionTypeEnum {
    DEBIT_CODE("04"),
    DEBIT_ABR("DEB"),
    DEBIT_ABR2("DB"),
    DEBIT_DESCRIPTION("DEBITO"),
    DEBIT_DESCRIPTION2("DÉBITO"),
    DEBIT_DESCRIPTION3("DEBIT"),

    CREDIT_CODE("05"),
    CREDIT_ABR("CRED"),
    CREDIT_ABR2("CR"),
    CREDIT_DESCRIPTION("CREDITO"),
    CREDIT_DESCRIPTION2("CRÉDITO"),
    CREDIT_DESCRIPTION3("CREDIT");

    private final String code;

    TransactionTypeEnum(String value) {
        this.code = value;
    }

    public String getCode() {
        return code;
    }
}
