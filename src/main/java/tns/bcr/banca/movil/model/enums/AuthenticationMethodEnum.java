/*
 * Authentication methods with string codes; FACIAL_BIOMETRY's code is "BIOMETRY", so valueOf on
 * that code throws.
 */
package tns.bcr.banca.movil.model.enums;

public enum AuthenticationMethodEnum {

    DYNAMIC_CARD("DYNAMIC_CARD"),
    FACIAL_BIOMETRY("BIOMETRY"),
    VIRTUAL_KEY("VIRTUAL_KEY")
    ;

    private final String code;

    AuthenticationMethodEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
