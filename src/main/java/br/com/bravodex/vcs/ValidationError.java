package br.com.bravodex.vcs;

/**
 * Why a payment request fails its checks (consent, transit, CDCVM, point-of-interaction
 * authentication, context, credentials and the transaction conditions).
 */
public enum ValidationError {
    CONTEXT_NOT_MATCHING,
    CREDENTIALS_NOT_AVAILABLE,
    INSUFFICIENT_CDCVM,
    INSUFFICIENT_POI_AUTHENTICATION,
    MISSING_CDCVM,
    MISSING_CONSENT,
    TRANSACTION_CONDITIONS_NOT_ALLOWED,
    UNSUPPORTED_TRANSIT
}
