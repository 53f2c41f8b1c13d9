/*
 * Integer status codes. SUCCESS is 0, and each failure has a distinct negative value running from
 * -1 to -43 with no gaps, so the next unused value is -44.
 */
package br.com.bravodex.vcs.core;

public class VCSErrorDetails {
    public static final int SUCCESS = 0;
    public static final int EXECUTION_ERROR = -1;
    public static final int JAVA_EXCEPTION = -2;
    /**
     * ContextProvider raises its non-Application-context VCSException with the bare literal -3.
     * That matches this value and also VCSErrors.API_NOT_INITIALIZED.
     */
    public static final int TSP_CERT_IS_INVALID_OR_EXPIRED = -3;
    public static final int INVALID_PASSWORD_LENGHT = -4;
    public static final int INVALID_PASSWORD_VALUE = -5;
    public static final int INVALID_FLOW = -6;
    /**
     * -7 also stands for VCSErrors.INVALID_PARAMETERS, so a code read without knowing which table
     * it came from is ambiguous.
     */
    public static final int INVALID_WALLET_PARAMETER = -7;
    public static final int NO_PERMISSION_TO_READ_PHONE_STATE = -8;
    public static final int NO_PERMISSION_TO_READ_EXT_STORAGE = -9;
    public static final int NO_PERMISSION_TO_WRITE_EXT_STORAGE = -10;
    public static final int INVALID_AUTHENTICATION_CODE = -11;
    public static final int WAIT_BEFORE_RETRY = -12;
    public static final int USER_AUTHENTICATION_MISSING = -13;
    public static final int INVALID_PAN_NUMBER = -14;
    public static final int INVALID_CVV_2_NUMBER = -15;
    public static final int INVALID_NAME = -16;
    public static final int INVALID_EXPIRATION = -17;
    public static final int USER_AUTHENTICATION_REQUIRED = -18;
    public static final int HARDWARE_UNAVAILABLE = -19;
    public static final int FINGERPRINT_NOT_ENROLLED = -20;
    public static final int NO_PERMISSION_TO_FINGERPRINT = -21;
    public static final int LOCKSCREEN_SECURITY_DISABLED = -22;
    public static final int INVALID_WALLET_VERSION = -23;
    public static final int PROBLEM_TO_UPDATE_DEVICE_STATUS = -24;
    public static final int FINGERPRINT_INVALIDATED = -25;
    public static final int INVALID_CONTENT = -26;
    public static final int INVALID_CARD = -27;
    public static final int INVALID_PROVISIONING_DATA = -28;
    public static final int PARTIAL_EXECUTION = -29;
    public static final int INVALID_DEVICE_NICKNAME = -30;
    public static final int CARD_BRAND_REQ_TAC_ACCEPT = -31;
    public static final int INSUFFICIENT_DATA = -32;
    public static final int TOKEN_ALREADY_ACTIVE = -33;
    public static final int COMMUNICATION_ERROR = -34;
    public static final int WAITING_REPLENISHMENT = -35;
    public static final int TRANSACTION_DENIED = -36;
    public static final int DEVICE_TIME_ERROR = -37;
    /**
     * VCSErrors uses the same name for -30, so the two constants are not interchangeable.
     */
    public static final int VTS_SESSION_UNAVAILABLE = -38;
    public static final int CARDHOLDER_NOT_FOUND = -39;
    public static final int CARDHOLDER_BLOCKED = -40;
    public static final int CARDHOLDER_NO_PHONE_EMAIL = -41;
    public static final int CARD_NOT_AVAILABLE = -42;
    public static final int SETUP_OFFLINE_PAYMENT_FAIL = -43;
    // Não deve ser instanciada
    private VCSErrorDetails() {
    }

}
