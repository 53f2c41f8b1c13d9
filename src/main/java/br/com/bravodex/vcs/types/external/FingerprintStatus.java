package br.com.bravodex.vcs.types.external;

/**
 * State of the fingerprint reader as the SDK sees it.
 */
public enum FingerprintStatus {
    FPSTATUS_NOT_INITIALIZED,
    FPSTATUS_INITIALIZED,
    FPSTATUS_NOT_SUPPORTED,
    FPSTATUS_NO_ENROLLED_FINGERPRINTS,
    FPSTATUS_INVALIDATED
}
