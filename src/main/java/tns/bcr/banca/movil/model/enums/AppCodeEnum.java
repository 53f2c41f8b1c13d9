/*
 * Result codes mapped to named outcomes, mixing plain numbers with "BKN-" codes. Codes repeat, so
 * matching by code alone is ambiguous: SESSION_EXPIRED_VK and CV_NOT_ACTIVE share "BKN-403", and
 * VIRTUAL_CARD_ERROR and CARD_ERROR share "-2".
 */
package tns.bcr.banca.movil.model.enums;

public enum AppCodeEnum {
    NO_HANDLED_ERROR("500"),
    BIOMETRY_SESSION_EXPIRED("503"),
    SESSION_EXPIRED("98"),
    SESSION_EXPIRED_VK("BKN-403"),
    REGISTER_ACCOUNT_NOT_PROCEED("BKN-406"),
    GENERAL_ERROR("99"),
    UPDATE_REQUIRED("426"),
    VERSION_NOT_SUPPORTED("505"),
    PIN_SENDING_RESULT_STATE("256"),
    USER_NOT_EXIST("408"),
    USER_NOT_ACTIVE("BKN-423"),
    CV_NOT_ACTIVE("BKN-403"),
    ID_NOT_EXIST("BKN-425"),
    TOKEN_ERROR("BKN-426"),
    TEMPORAL_PASSWORD_RECOVERY("BKN-427"),
    /**
     * The same factor code appears twice, once with the "BKN-" prefix and once without.
     */
    NO_SECURITY_FACTOR("BKN-040"),
    NO_SECURITY_FACTOR_CD("040"),
    TEMPORAL_PASSWORD("425"),
    DYNAMIC_KEY_ERROR("2"),
    ACCOUNT_ERROR("BKN1"),
    VIRTUAL_CARD_ERROR("-2"),
    CARD_ERROR("-2"),
    UPDATE_USERNAME_ERROR("1"),
    API_INTEGRITY_ERROR("999"),
    SUCCESS("00");

    private final String code;

    AppCodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
