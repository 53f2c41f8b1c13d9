package br.com.bravodex.vcs.types.external;

/**
 * State of the wallet on this device, as the app reads it before offering its screens.
 */
public enum WalletStatus {
    WALLET_NOT_INITIALIZED,
    WALLET_REGISTRATION_REQUIRED,
    WALLET_PIN_DEFINITION_REQUIRED,
    WALLET_PIN_RESET,
    WALLET_READY,
    WALLET_REINSTALL_REQUIRED,
    WALLET_UPDATE_REQUIRED,
    WALLET_VIOLATION,
    WALLET_DEVELOPER_ENABLED
}
