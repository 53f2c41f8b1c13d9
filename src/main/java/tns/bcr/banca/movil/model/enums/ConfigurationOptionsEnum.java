/*
 * Settings options with camel-case codes that must match exactly, including the spelling
 * "Wallpapper"; getCode is the only way to reach the string, as no reverse lookup exists.
 */
package tns.bcr.banca.movil.model.enums;

public enum ConfigurationOptionsEnum {
    CONFIG_CUSTOMIZE_USER("CustomizeUser"),
    CONFIG_WALLPAPPER("Wallpapper"),
    CONFIG_DARKMODE("Darkmode"),
    CONFIG_FACIAL_BIOMETRY("FacialBiometry"),
    CONFIG_PASSWORD("Password"),
    CONFIG_VIRTUAL_KEY("VirtualKey"),
    CONFIG_PREVISTA("Prevista"),
    CONFIG_ACCOUNT_REGISTRATION("AccountRegistration"),
    CHANGE_PROFILE_PICTURE("ChangeProfilePic")
    ;

    private final String code;

    ConfigurationOptionsEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
