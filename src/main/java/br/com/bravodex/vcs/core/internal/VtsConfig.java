package br.com.bravodex.vcs.core.internal;

/**
 * Whether the token service of the payment SDK is in use in this process: on until a session check
 * with retries finds none.
 */
public final class VtsConfig {
    private static Boolean vtsEnabled = Boolean.TRUE;

    private VtsConfig() {
    }

    public static synchronized boolean isVtsEnabled() {
        return Boolean.TRUE.equals(vtsEnabled);
    }

    public static synchronized void setVtsEnabled(Boolean enabled) {
        vtsEnabled = enabled;
    }
}
