/*
 * Three status values whose stored strings equal their constant names, so getValue matches name().
 */
package tns.bcr.banca.movil.model.enums;

public enum CustomUsernameStatusEnum {
    OK("OK"),
    PEN("PEN"),
    INF("INF")
    ;
    private final String value;

    CustomUsernameStatusEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
