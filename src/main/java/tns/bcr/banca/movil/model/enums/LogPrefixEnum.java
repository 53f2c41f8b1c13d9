/*
 * Fixed string tags, one per constant, read through getCode; for most constants the tag equals the
 * constant name.
 */
package tns.bcr.banca.movil.model.enums;

public enum LogPrefixEnum {
    CALL_API("CALL_API"),
    CALL_API_RESPONSE("CALL_API_RESPONSE"),
    CALL_API_DESCRIPTION("CALL_API_DESCRIPTION"),
    /**
     * Several tags differ from their names, such as SET_CUSTOM_VALUE, SDK_BCR_SECURITY,
     * CONNECTIVITY, the NAVIGATION_ tags and INCIDENT_BUG_CLUE. As a result, name() and getCode()
     * are not interchangeable.
     */
    CUSTOM_VALUE("SET_CUSTOM_VALUE"),
    CALL_DEVICE_FUNC("CALL_DEVICE_FUNC"),
    VC_START("VC_START"),
    LIB_BIO("LIB_BIO"),
    SDK_BIO("SDK_BIO"),
    SDK_BIO_HUAWEI("SDK_BIO_HUAWEI"),
    SDK_PIN("SDK_PIN"),
    SDK_SEC("SDK_BCR_SECURITY"),
    SDK_VU("SDK_VU"),
    SDK_HST("SDK_HST"),
    CAM_AUTH("CAM_AUTH"),
    GALLERY_AUTH("GALLERY_AUTH"),
    CONTACTS_AUTH("CONTACTS_AUTH"),
    SMS_AUTH("SMS_AUTH"),
    CALLS_AUTH("CALLS_AUTH"),
    EXTERNAL_STORAGE_AUTH("EXTERNAL_STORAGE_AUTH"),
    EXTERNAL_LIB("EXTERNAL_LIB"),
    CONNECTIVITY_ACTION("CONNECTIVITY"),
    SHORT_CUT("SHORT_CUT"),
    POP_VIEW("NAVIGATION_POP"),
    PUSH_VIEW("NAVIGATION_PUSH"),
    POP_TO_VIEW("NAVIGATION_POP_TO"),
    /**
     * The tag is "LOCAL_DATABASE", without the inner underscore the constant name has.
     */
    LOCAL_DATA_BASE("LOCAL_DATABASE"),
    HOME_OPTION("HOME_OPTION"),
    BANNER_ACTION("BANNER_ACTION"),
    INC_CLUE("INCIDENT_BUG_CLUE"),
    INFORMATIVE_OPTION("INFORMATIVE_OPTION"),
    GOOGLE_PAY_PERMISSION("GOOGLE_PAY_PERMISSION");

    private final String code;

    LogPrefixEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
