/*
 * Service payment categories with int codes 1 to 10 in declaration order, so each code equals
 * ordinal() plus one; no method maps a code back.
 */
package tns.bcr.banca.movil.model.enums;

public enum ConnectivityCategoryEnum {

    AGUA                (1),
    LUZ                 (2),
    RECARGA             (3),
    TELEFONO            (4),
    DEP_JUD             (5),
    TV_CABLE            (6),
    GOVERNMENT          (7),
    EDUCATION           (8),
    OTHER               (9),
    MUNICIPALIDAD       (10)


    ;

    private final int code;

    ConnectivityCategoryEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
