/*
 * Two validation kinds, each carrying a one-character numeric string code, "1" or "2".
 */
package tns.bcr.banca.movil.model.enums;

public enum EmailValidationEnum {
    RECOVER_USER("1"),
    RECOVER_PASSWORD("2")
    ;
    private final String code;

    EmailValidationEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
