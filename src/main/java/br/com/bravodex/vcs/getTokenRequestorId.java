/*
 * Contract for a status value plus two byte-array accessors.
 */
package br.com.bravodex.vcs;

public interface getTokenRequestorId {
    PushTokenPushTokenStatus value();
    byte[] HstJsonField();
    byte[] min();

}
