/*
 * Maps either a verification result or a pair of settings and device capabilities to one
 * authentication method, with NONE as the default.
 */
package br.com.bravodex.vcs;

public enum AuthMethod {
    NONE,
    ONLINE_PIN,
    SIGNATURE,
    ONLINE_PIN_OR_SIGNATURE,
    UNKNOWN;

    /**
     * A null result or an UNKNOWN method gives UNKNOWN. Online PIN and signature count only when
     * the result is successful, and anything else, failures included, gives NONE.
     */
    public static AuthMethod from(VerificationResult result) {
        if (result == null) {
            return UNKNOWN;
        }

        if (result.getMethod() == VerificationResult.Method.UNKNOWN) {
            return UNKNOWN;
        }

        if ((result.getMethod() == VerificationResult.Method.ONLINE_PIN) && result.isSuccessful()) {
            return ONLINE_PIN;
        }

        if ((result.getMethod() == VerificationResult.Method.SIGNATURE) && result.isSuccessful()) {
            return SIGNATURE;
        }

        return NONE;
    }

    /**
     * settings must be non-null because it is read first. Disabled verification wins before
     * capabilities are looked at, and the combined PIN-or-signature check runs first, so it
     * outranks the single-method checks.
     */
    public static AuthMethod from(VerificationSettings settings, VerificationCapabilities capabilities) {
        if (settings.isVerificationDisabled()) {
            return NONE;
        }

        if (capabilities == null || !capabilities.isAvailable()) {
            return UNKNOWN;
        }

        if (capabilities.supportsPinOrSignature()) {
            return ONLINE_PIN_OR_SIGNATURE;
        }

        if (capabilities.supportsOnlinePin()) {
            return ONLINE_PIN;
        }

        if (capabilities.supportsSignature()) {
            return SIGNATURE;
        }

        return NONE;
    }

    public static AuthMethod defaultValue() {
        return NONE;
    }

    public static AuthMethod none() {
        return NONE;
    }
}
