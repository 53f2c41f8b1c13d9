/*
 * Integer error codes held as constants in a class with only a private constructor, so it can't be
 * instantiated.
 */
package br.com.bravodex.vcs.types.external;

public final class VcsServerErrorCode {
    private VcsServerErrorCode() {
    }

    public static final int GENERAL_ERROR = 80;
    public static final int FAIL_AUTH_CARDHOLDER = 81;
    /**
     * At 79, this sits below GENERAL_ERROR's 80, so the list is not in numeric order. The values
     * also have gaps, such as 82 to 86 and 103 to 109, so code must match them exactly and not by
     * range.
     */
    public static final int INVALID_CARD_OR_CARDHOLDER = 79;
    public static final int INVALID_TOKEN = 87;
    public static final int INVALID_CARD = 88;
    public static final int INVALID_CARDHOLDER = 89;
    public static final int ERROR_INVALID_DEVICE = 93;
    public static final int ERROR_INVALID_WALLET_VERSION = 94;
    public static final int ERROR_INVALID_REQUEST = 95;
    public static final int ERROR_UNTRUSTED_DEVICE = 96;
    public static final int ERROR_NOTIFICATION = 97;
    public static final int ERROR_CRYPTOGRAPHY = 98;
    public static final int ERROR_DATABASE = 99;
    public static final int ERROR_PAN_ALREADY_ENROLLED = 100;
    public static final int INVALID_TOKEN_TYPE = 101;
    public static final int ERROR_INVALID_CONFIG = 102;
    public static final int EXPIRED_PROCESS_ID = 110;
    public static final int ERROR_CVV_PURGED = 111;
}
