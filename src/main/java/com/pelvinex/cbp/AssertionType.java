package com.pelvinex.cbp;

/**
 * The assertions the SDK keeps in its settings (the wallet app's and its own); getValue is the
 * settings key each is stored under.
 */
public enum AssertionType {
    MA_ASSERTION, SDK_ASSERTION;

    public String getValue() {
        return name();
    }
}
