/*
 * Text labels: device and app attribute names such as "InternetConnection" and "Theme", plus the
 * permission status words Granted, Denied and NotDeterminate; no lookup from text back to a
 * constant exists.
 */
package tns.bcr.banca.movil.model.enums;

public enum CrashReportEnum {

    NETWORK_STATUS("InternetConnection"),
    DEVICE_LANGUAGE("LanguageCodeDevice"),
    DEVICE_REGION("RegionCodeDevice"),
    ENVIROMENT_SELECTED("EnviromentSelected"),
    SECURITY_FACTOR("SecurityFactor"),
    APP_THEME("Theme"),
    PERMISSION_GRANTED("Granted"),
    PERMISSION_DENIED("Denied"),
    PERMISSION_NOT_DETERMINATED("NotDeterminate"),

    ;

    private final String code;

    CrashReportEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
