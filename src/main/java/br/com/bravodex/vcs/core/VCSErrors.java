/*
 * Integer result codes. SUCCESS is 0, and the failures run from -1 to -30 with no gaps or repeats.
 * These values overlap those of VCSErrorDetails but carry different meanings, so a code must be
 * read against the table it came from.
 */
package br.com.bravodex.vcs.core;

public class VCSErrors {
    public static final int SUCCESS = 0;
    public static final int RUN_TIME_ERROR = -1;
    public static final int UNKNOWN_ERROR = -2;
    public static final int API_NOT_INITIALIZED = -3;
    public static final int NOT_REGISTERED = -4;
    public static final int USER_ALREADY_PRESENT = -5;
    public static final int ALREADY_REGISTERED = -6;
    public static final int INVALID_PARAMETERS = -7;
    public static final int INCORRECT_PASSWORD = -8;
    public static final int USER_NOT_AUTHENTICATED = -9;
    public static final int CARD_NOT_INSTALLED = -10;
    public static final int CARD_SELECTION_FAILURE = -11;
    public static final int COMMUNICATION_FAILURE = -12;
    public static final int PERMISSIONS_FAILURE = -13;
    public static final int SERVER_ERROR = -14;
    public static final int NOTIFICATION_REGISTER_ERROR = -15;
    public static final int LOGIN_ERROR = -16;
    public static final int ENVIRONMENT_ERROR = -17;
    /**
     * When VCSFcm is given a context that is not an Application, it passes this code together with
     * INVALID_PARAMETERS to a single VCSException.
     */
    public static final int CONFIGURATION_ERROR = -18;
    public static final int ALREADY_EXECUTING = -19;
    public static final int FORCE_REINSTALL = -20;
    public static final int CARD_ALREADY_ENROLLED = -21;
    public static final int CANCELLED_BY_USER = -22;
    public static final int NOT_AVAILABLE = -23;
    public static final int REPETITIVE_METHOD_CALL = -24;
    public static final int REAUTHENTICATION_REQUIRED = -25;
    public static final int SIGNATURE_MISMATCH = -26;
    public static final int AUTHENTICATION_FAILURE = -27;
    public static final int CARD_STATUS_UNAVAILABLE = -28;
    public static final int VISA_SDK_EXCEPTION = -29;
    /**
     * Shares its name with VCSErrorDetails.VTS_SESSION_UNAVAILABLE, but its value is -30 instead
     * of -38.
     */
    public static final int VTS_SESSION_UNAVAILABLE = -30;
    // Não deve ser instanciada
    private VCSErrors() {
    }

}
