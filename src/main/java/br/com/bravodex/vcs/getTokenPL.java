/*
 * Immutable holder for eight byte arrays and two strings, all set once in the constructor. The
 * accessors return the stored array references themselves, so a caller that writes into an array
 * changes what every later caller sees. Accessor names do not match the field or parameter they
 * return, so go by the actual mapping, not by the names.
 */
package br.com.bravodex.vcs;

public final class getTokenPL {
    private final String message;
    private final byte[] min;
    private final byte[] value;
    private final byte[] HstJsonField;
    private final byte[] includeIfNull;
    private final byte[] mandatory;
    private final byte[] payload;
    private final byte[] groups;
    private final byte[] HstJsonObject;
    private final String max;

    /**
     * The parameters land in differently named fields. For example, messageDigest is stored in
     * includeIfNull and is read back through HstJsonField(), while identityKeyfile is stored in
     * HstJsonField and is read back through message().
     */
    public getTokenPL(String message, byte[] intermediateKey, byte[] merchantKeyfile, byte[] identityKeyfile, byte[] messageDigest, byte[] userData, byte[] extraData, byte[] signature, byte[] certificate, String certificateVersionName) {
        this.message = message;
        this.min = intermediateKey;
        this.value = merchantKeyfile;
        this.HstJsonField = identityKeyfile;
        this.includeIfNull = messageDigest;
        this.mandatory = userData;
        this.payload = extraData;
        this.groups = signature;
        this.HstJsonObject = certificate;
        this.max = certificateVersionName;
    }

    public final byte[] HstJsonField() {
        return includeIfNull;
    }

    public final byte[] HstJsonObject() {
        return HstJsonObject;
    }

    public final String groups() {
        return max;
    }

    public final byte[] includeIfNull() {
        return mandatory;
    }

    /**
     * Returns the signature argument, which is held in the field named groups.
     */
    public final byte[] mandatory() {
        return groups;
    }

    public final byte[] message() {
        return HstJsonField;
    }

    public final byte[] min() {
        return min;
    }

    public final byte[] payload() {
        return payload;
    }

    public final byte[] value() {
        return value;
    }
}
