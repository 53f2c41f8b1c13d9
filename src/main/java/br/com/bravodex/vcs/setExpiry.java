/*
 * Stateless, serializable setAddressLine3 whose five byte-array accessors all return null.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class setExpiry implements setAddressLine3, Serializable {
    @Override
    public final byte[] HstJsonField() {
        return null;
    }

    @Override
    public final byte[] includeIfNull() {
        return null;
    }

    @Override
    public final byte[] message() {
        return null;
    }

    @Override
    public final byte[] min() {
        return null;
    }

    @Override
    public final byte[] value() {
        return null;
    }
}
