/*
 * Implements getCountry with every accessor returning null, whether its type is an object, an
 * array or raw bytes. The class has no fields and is serializable.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class NullCountryData implements getCountry, Serializable {
    @Override
    public final setAddressLine3 MCBPNative() {
        return null;
    }

    @Override
    public final setAddressLine2[] valueOf() {
        return null;
    }

    @Override
    public final setPostalCode payload() {
        return null;
    }

    /**
     * None of the byte[] methods ever returns an array, so a caller must check each result for
     * null before using it.
     */
    @Override
    public final byte[] message() {
        return null;
    }

    @Override
    public final byte[] value() {
        return null;
    }

    @Override
    public final byte[] HstJsonSensitive() {
        return null;
    }

    @Override
    public final byte[] HstJsonField() {
        return null;
    }

    @Override
    public final byte[] includeIfNull() {
        return null;
    }

    @Override
    public final byte[] mandatory() {
        return null;
    }

    @Override
    public final byte[] groups() {
        return null;
    }

    @Override
    public final byte[] HstJsonObject() {
        return null;
    }

    @Override
    public final byte[] min() {
        return null;
    }

    @Override
    public final byte[] max() {
        return null;
    }


}
