/*
 * Mutable holder for three strings and a byte array, set and read through plain accessors with no
 * validation.
 */
package br.com.bravodex.vcs;

public final class TimeStampHolder {


    public final String getThirdValue() {
        return thirdValue;
    }

    public final void setSecondValue(String value) {
        secondValue = value;
    }

    public final void setThirdValue(String value) {
        thirdValue = value;
    }

    /**
     * Stores the caller's array itself, so later changes to it show through getRawBytes.
     */
    public final void setRawBytes(byte[] bytes) {
        rawBytes = bytes;
    }

    public final byte[] getRawBytes() {
        return rawBytes;
    }

    public final String getFirstValue() {
        return firstValue;
    }

    public final String getSecondValue() {
        return secondValue;
    }

    public final void setFirstValue(String value) {
        firstValue = value;
    }

    private String firstValue;
    private String secondValue;
    private String thirdValue;
    private byte[] rawBytes;
}
