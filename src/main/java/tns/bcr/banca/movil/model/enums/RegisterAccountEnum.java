/*
 * Three registration kinds whose codes equal their constant names, so getCode and name() return
 * the same text.
 */
package tns.bcr.banca.movil.model.enums;

public enum RegisterAccountEnum {
    TERCEROS_BCR("TERCEROS_BCR"),
    PROPIAS_OTRA_ENTIDAD("PROPIAS_OTRA_ENTIDAD"),
    TERCEROS_OTRA_ENTIDAD("TERCEROS_OTRA_ENTIDAD");

    private final String code;

    RegisterAccountEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
