package br.com.bravodex.vcs;

/**
 * Declares an account-type getter, a per-type string lookup, an int, a boolean and two actions.
 */
public interface getMethods {
    getAccountType HstJsonField();

    void max();

    int message();

    boolean min();

    String value(getAccountType accountType);

    void value();
}
