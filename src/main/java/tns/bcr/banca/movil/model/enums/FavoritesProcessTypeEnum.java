/*
 * Process-type codes for favorites; GET stores "C", and TYPE_JUDICIAL is the only two-letter code.
 */
package tns.bcr.banca.movil.model.enums;

public enum FavoritesProcessTypeEnum {
    SAVE("S"),
    UPDATE("U"),
    GET("C"),
    DELETE("D"),
    TYPE_JUDICIAL("EJ")
    ;
    private final String code;

    FavoritesProcessTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
