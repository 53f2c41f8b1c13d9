/*
 * One-letter action codes; GET here stores "G", unlike the "C" that FavoritesProcessTypeEnum uses.
 */
package tns.bcr.banca.movil.model.enums;

public enum ProfileActionEnum {
    CREATE("C"),
    UPDATE("U"),
    DELETE("D"),
    GET("G")
    ;
    private final String code;

    ProfileActionEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
