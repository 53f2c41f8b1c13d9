/*
 * Web view targets identified by an integer id read through getId; the ids skip 7 to 9.
 */
package tns.bcr.banca.movil.model.enums;

public enum SimpleWebViewEnum {
    NONE(0),

    FACEBOOK(1),
    LINKEDIN(2),
    YOUTUBE(3),
    INSTAGRAM(4),
    CORI(5),

    ONBOARDING(6),

    SOLICITUDES(10),
    PROMOCIONES(11),
    BIENES(12),
    POLITICAS_PRIVACIDAD(13),
    CITAS(14),
    IMPUESTOS_SALIDAS_TERRESTRES(15),

    /**
     * Reuses id 13 of POLITICAS_PRIVACIDAD, so the id alone does not distinguish the two.
     */
    TERMS_CONDITIONS(13);

    private final int id;

    SimpleWebViewEnum(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
