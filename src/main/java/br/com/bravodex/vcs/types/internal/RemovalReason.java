package br.com.bravodex.vcs.types.internal;

/**
 * Reason code sent with a card removal; the code is the constant's name.
 */
public enum RemovalReason {
    R002, R003;

    public String getCode() {
        return name();
    }
}
