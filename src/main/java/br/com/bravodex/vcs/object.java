/*
 * Interface whose implementations supply mostly byte-array values, plus one CvmRule and one
 * getPaymentSysSpecific, through fixed accessors.
 */
package br.com.bravodex.vcs;

public interface object {
    byte[] HstJsonField();

    byte[] HstJsonObject();

    byte[] HstJsonSensitive();

    byte[] MCBPNative();

    byte[] groups();

    byte[] includeIfNull();

    byte[] mandatory();

    byte[] mask();

    CvmRule max();

    byte[] message();

    byte[] min();

    getPaymentSysSpecific payload();

    byte[] value();

    byte[] valueOf();

    byte[] values();
}
