package br.com.bravodex.vcs.types.internal;

/**
 * The payment SDK operation a failure belongs to, given with the error when it is logged or described.
 */
public enum SdkOperation implements ErrorContext {
    GET_DEVICE_ID,
    GET_TOKEN_DATA,
    SELECT_CARD,
    PROCESS_COMMAND_APDU,
    PROCESS_TRANSACTION_COMPLETE,
    ENABLE_DISABLE_OFFLINE_PAYMENT,
    UPDATE_TOKEN_STATUS,
    REPLENISH_VISA,
    DO_ODA_REPLENISH;

    @Override
    public String describe() {
        return "SDK operation: " + name();
    }
}
