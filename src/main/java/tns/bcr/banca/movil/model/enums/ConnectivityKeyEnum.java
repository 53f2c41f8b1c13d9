/*
 * Service provider keys whose code equals the constant name for every entry, so name() and
 * getCode() give the same string and valueOf accepts a code. Names differ from
 * ConnectivityTypeEnum in places: COOPEGUANACASTE here is COOPE_GUANACASTE there, so
 * ConnectivityTypeEnum.valueOf("COOPEGUANACASTE") throws IllegalArgumentException.
 */
package tns.bcr.banca.movil.model.enums;

public enum ConnectivityKeyEnum {


    KOLBI_PRE("KOLBI_PRE"),
    CLARO_PRE("CLARO_PRE"),
    MOVISTAR_PRE("MOVISTAR_PRE"),

    ICE_POST("ICE_POST"),
    MOVISTAR_POST("MOVISTAR_POST"),
    CLARO_POST("CLARO_POST"),

    AYA("AYA"),

    ESPH_AGUA("ESPH_AGUA"),
    ICE_ELECT("ICE_ELECT"),
    CNFL("CNFL"),
    ESPH_LUZ("ESPH_LUZ"),
    JASEC_LUZ("JASEC_LUZ"),

    COOPEGUANACASTE("COOPEGUANACASTE"),
    COOPELESCA("COOPELESCA"),

    TIGO("TIGO"),
    TELECABLE("TELECABLE"),
    CABLETICA("CABLETICA"),
    CLARO_TV("CLARO_TV"),
    JASEC_INTERNET("JASEC_INTERNET"),
    CABLE_VISION("CABLE_VISION"),

    MARCHAMO("MARCHAMO"),

    CCSS("CCSS"),
    COSEVI("COSEVI"),

    DEP_JUD("DEP_JUD"),
    HACIENDA("HACIENDA"),

    /**
     * These municipal keys also appear in ConnectivityTypeEnum, where MUNI_SANJOSE has further
     * numbered variants.
     */
    MUNI_ALAJUELA("MUNI_ALAJUELA"),
    MUNI_SANJOSE("MUNI_SANJOSE"),
    MUNI_DESAMPARADOS("MUNI_DESAMPARADOS"),
    MUNI_CARTAGO("MUNI_CARTAGO"),
    MUNI_UNION("MUNI_UNION"),
    MUNI_HEREDIA("MUNI_HEREDIA"),

    CONAPE("CONAPE"),

    INVU("INVU"),
    LBEL("LBEL")
    ;

    private final String code;

    ConnectivityKeyEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
