/*
 * Account type values in triples of numeric code, abbreviation and description; AH_CODE yields
 * "2", CTE_CODE yields "1", and SINPE has no code.
 */
package tns.bcr.banca.movil.model.enums;

public enum AccountTypeEnum {

    AH_CODE("2"),
    AH_ABR("AH"),
    AH_DESCRIPTION("AHORRO"),

    CTE_CODE("1"),
    CTE_ABR("CTE"),
    CTE_DESCRIPTION("CORRIENTE"),

    SINPE_ABR("SINPE"),
    SINPE_DESCRIPTION("SINPE")


    ;

    private final String code;

    AccountTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
