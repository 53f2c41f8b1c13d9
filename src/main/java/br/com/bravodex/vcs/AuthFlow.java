package br.com.bravodex.vcs;

/**
 * The authentication flow a user is in, kept in the temp area as its code while the flow runs (a changed PIN,
 * another flow); the code is the constant's position from 1, so that 0 (nothing kept) is no flow.
 */
public enum AuthFlow {
    AUTH_CHANGED_PIN,
    AUTH_ANOTHER_FLOW;

    public int getCode() {
        return ordinal() + 1;
    }
}
