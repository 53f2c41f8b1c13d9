/*
 * Names integer response codes read through getCode; the values are not unique, so a code maps
 * back to more than one constant.
 */
package tns.bcr.banca.movil.model.enums;

public enum VUCodeEnum {
    UNEXIST_USER(403),
    UNKNOWN_FINGERPRINT(211),
    /**
     * KNOWN_FINGERPRINT and SUCCESS both carry 200, while 201 is shared by FINGERPRINT_UPDATED,
     * OTP_SUCCESSS and TOKEN_SUCCESS.
     */
    KNOWN_FINGERPRINT(200),
    SUCCESS(200),
    DEVICE_DELETED_SUCCESSFUL(202),
    FINGERPRINT_UPDATED(201),
    OTP_SUCCESSS(201),
    OTP_FAILED(952),
    OTP_BLOCKED(352),
    OTP_LOCKED(353),
    TOKEN_SUCCESS(201),
    TOKEN_USER_UNEXIST(100),
    TOKEN_USER_BLOCKED(102),
    TOKEN_USER_UNAVAILABLE(103),
    TOKEN_USER_WAITING_ACITVATION(104),
    TOKEN_USER_INVALID(105),
    TOKEN_USER_INVALID_MIN_LENGTH(106),
    TOKEN_USER_INVALID_MAX_LENGTH(107),
    TOKEN_USER_NO_EMAIL_TOKEN(350),
    /**
     * These reuse 352 and 353 from the OTP constants, with 353 held by both lines below.
     */
    TOKEN_EMAIL_TOKEN_BLOCKED(352),
    TOKEN_EMAIL_TOKEN_LOCKED(353),
    TOKEN_EMAIL_TOKEN_UNAVAILABLE(353),
    TOKEN_OTP_EXPIRED(953),
    DEFAULT_ERROR(99);

    private final int code;

    VUCodeEnum(int source) {
        this.code = source;
    }

    public int getCode() {
        return code;
    }
}
