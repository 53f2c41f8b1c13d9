/*
 * Holds currency strings for colones, dollars and euros, read through getCode. Each currency is
 * split into five constants: numeric code, transaction code, description, abbreviation and sign.
 */
package tns.bcr.banca.movil.model.enums;

public enum CurrencyEnum {
    COLON_CODE("01"),
    COLON_TRANSACTION_CODE("CRC"),
    COLON_DESCRIPTION("COLONES"),
    COLON_ABR("COL"),
    COLON_SIGN("₡"),
    DOLLAR_CODE("02"),
    DOLLAR_TRANSACTION_CODE("USD"),
    DOLLAR_DESCRIPTION("DOLARES"),
    DOLLAR_ABR("DOL"),
    DOLLAR_SIGN("$"),
    EURO_CODE("03"),
    EURO_TRANSACTION_CODE("EUR"),
    EURO_DESCRIPTION("EURO"),
    /**
     * Stores the same string as EURO_TRANSACTION_CODE, so the code alone does not tell these two
     * apart.
     */
    EURO_ABR("EUR"),
    EURO_SIGN("€");

    private final String code;

    CurrencyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
