/*
 * Contract with two byte-array producers: one takes two arrays, the other takes two bytes plus an
 * array.
 */
package br.com.bravodex.vcs;

public interface getTransDate {
    byte[] HstJsonField(byte[] fin, byte[] username);
    byte[] HstJsonField(byte FldMobileAppId, byte feature, byte[] subFeature);
}
