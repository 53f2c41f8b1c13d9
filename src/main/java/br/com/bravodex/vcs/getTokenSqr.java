/*
 * Immutable holder for seven byte arrays and three strings, set once in the constructor. Each
 * field is exposed by exactly one accessor, but the accessor names rarely match the field they
 * read. The byte arrays come back as the same references that were passed in, not as copies.
 */
package br.com.bravodex.vcs;

public final class getTokenSqr {
    private final byte[] min;
    private final String message;
    private final byte[] HstJsonField;
    private final byte[] value;
    private final byte[] includeIfNull;
    private final byte[] max;
    private final byte[] payload;
    private final byte[] mandatory;
    private final String HstJsonObject;
    private final String groups;

    /**
     * Every parameter goes to a differently named field. For example, customDataSet is stored in
     * max and read back through payload(), and storedValues is stored in payload and read back
     * through HstJsonObject().
     */
    public getTokenSqr(byte[] customerPrivateKey, String secret, byte[] customerPublicCertificate, byte[] checkoutResourceUrl, byte[] additionalCheckoutInfo, byte[] customDataSet, byte[] storedValues, byte[] tWallet, String idTWalletProtectedKey, String accountAuthenticationToken) {
        this.min = customerPrivateKey;
        this.message = secret;
        this.HstJsonField = customerPublicCertificate;
        this.value = checkoutResourceUrl;
        this.includeIfNull = additionalCheckoutInfo;
        this.max = customDataSet;
        this.payload = storedValues;
        this.mandatory = tWallet;
        this.HstJsonObject = idTWalletProtectedKey;
        this.groups = accountAuthenticationToken;
    }

    public final byte[] HstJsonField() {
        return includeIfNull;
    }

    public final byte[] HstJsonObject() {
        return payload;
    }

    public final String groups() {
        return groups;
    }

    public final byte[] includeIfNull() {
        return value;
    }

    public final byte[] mandatory() {
        return mandatory;
    }

    /**
     * Returns the idTWalletProtectedKey argument, not the field named max.
     */
    public final String max() {
        return HstJsonObject;
    }

    public final String message() {
        return message;
    }

    public final byte[] min() {
        return HstJsonField;
    }

    public final byte[] payload() {
        return max;
    }

    /**
     * Returns customerPrivateKey, the first constructor argument.
     */
    public final byte[] value() {
        return min;
    }
}
