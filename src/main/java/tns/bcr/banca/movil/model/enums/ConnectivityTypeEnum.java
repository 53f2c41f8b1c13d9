/*
 * Short service codes per provider; several providers have numbered variants such as ICE_ELECT,
 * ICE_ELECT_2 and ICE_ELECT_3, each with its own code. All codes are distinct but case matters, so
 * CABLETICA's "k" never matches "K" and TIGO is "K3". No method maps a code back to its constant.
 */
package tns.bcr.banca.movil.model.enums;

public enum ConnectivityTypeEnum {

    ICE_ELECT           ("e"),
    CNFL                ("z"),
    CLARO_PRE           ("j59"),
    KOLBI_PRE           ("l8"),
    MOVISTAR_PRE        ("l10"),
    ICE_POST            ("l"),
    ICE_ELECT_2         ("e2"),
    ICE_ELECT_3         ("e3"),
    DEP_JUD             ("EJ"),
    ESPH_AGUA           ("h"),
    ESPH_LUZ            ("h1"),
    CABLETICA           ("k"),
    CLARO_TV            ("j54"),
    TELECABLE           ("TL1"),
    TIGO                ("K3"),
    HACIENDA            ("i10"),
    CONAPE              ("n4"),
    CCSS                ("CCSS"),
    MOVISTAR_POST("l9"),
    CLARO_POST("j58"),
    COOPELESCA("p"),
    COOPE_GUANACASTE("j2"),
    JASEC_LUZ("C9"),
    JASEC_INTERNET("j"),
    CABLE_VISION("j1"),
    INVU("INVU"),
    LBEL("n1"),
    MUNI_HEREDIA("f10"),
    MUNI_UNION("C239"),
    MUNI_ALAJUELA("f8"),
    /**
     * Unlike its numbered variants, this code repeats the constant name.
     */
    MUNI_SANJOSE("MUNI_SANJOSE"),
    MUNI_CARTAGO("C2332"),
    MUNI_DESAMPARADOS("C043"),
    COSEVI("v1"),
    INVU2("n11"),
    INVU3("n12"),
    MUNI_SANJOSE2("m"),
    MUNI_SANJOSE3("m1"),
    MUNI_SANJOSE4("m2"),
    MUNI_SANJOSE5("C252"),
    AYA("a")


    ;

    private final String code;

    ConnectivityTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
