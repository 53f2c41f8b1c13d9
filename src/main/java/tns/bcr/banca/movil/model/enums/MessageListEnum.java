/*
 * A single message key; getValue returns the key field, which equals the constant name.
 */
package tns.bcr.banca.movil.model.enums;

public enum MessageListEnum {
    CUSTOM_USERNAME_MESSAGE1("CUSTOM_USERNAME_MESSAGE1");

    private final String key;

    MessageListEnum(String key) {
        this.key = key;
    }

    public String getValue() {
        return key;
    }
}
