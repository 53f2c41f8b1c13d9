/*
 * Holds the parts of one signed item: a payload and a signature as byte arrays, plus a message and
 * a label string, each with a plain getter and setter.
 */
package br.com.bravodex.vcs;

public final class MerchQRCodeTransaction {


    private byte[] payload;
    /**
     * Backs getMessage and setMessage, whatever its name suggests.
     */
    private String looper;
    private byte []signature;


    /**
     * Arrays are stored and returned by reference, not copied, so later changes made by the caller
     * show through here.
     */
    public final void setSignature(byte[] paramArrayOfByte) {
        this.signature = paramArrayOfByte;
    }

    public final void setMessage(String paramString) {
        this.looper = paramString;
    }

    public final byte[] getSignature() {
        return this.signature;
    }


    private String label;

    public final void setLabel(String paramString) {
        this.label = paramString;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getMessage() {
        return this.looper;
    }


    public final byte[] getPayload() {
        return this.payload;
    }

    public final void setPayload(byte[] paramArrayOfByte) {
        this.payload = paramArrayOfByte;
    }
}
