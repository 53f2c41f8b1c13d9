package br.com.bravodex.vcs.types.internal;

/**
 * The DPE callback a failure belongs to, given with the error when it is described.
 */
public enum DpeCallbackType implements ErrorContext {
    DPE_LOGIN_CALLBACK;

    @Override
    public String describe() {
        return "DPE callback: " + name();
    }
}
