/*
 * Three virtual key screen states mapped to the string codes Disabled, Enabled and Blocked, read
 * through getCode.
 */
package tns.bcr.banca.movil.model.enums;

public enum VirtualKeyScreenEnum {
    VIRTUAL_KEY_SCREEN_DISABLED("Disabled"),
    VIRTUAL_KEY_SCREEN_ENABLED("Enabled"),
    VIRTUAL_KEY_SCREEN_BLOCKED("Blocked");

    private final String code;

    VirtualKeyScreenEnum(String value) {
        this.code = value;
    }

    public String getCode() {
        return code;
    }
}
