/*
 * Mutable holder for a payload's name, title, signature bytes and raw bytes; every field starts
 * null and each setter overwrites it.
 */
package br.com.bravodex.vcs;

public final class PayloadHolder {
    private String name;
    private String title;
    private byte[] signature;
    private byte[] rawBytes;

    public byte[] getSignature() {
        return signature;
    }

    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show
     * through getSignature.
     */
    public void setSignature(final byte[] signature) {
        this.signature = signature;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public void setRawBytes(final byte[] rawBytes) {
        this.rawBytes = rawBytes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
