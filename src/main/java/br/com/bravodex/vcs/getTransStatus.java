/*
 * Contract of ten boolean-returning checks taking keys, usernames, tokens, PANs, content strings
 * and exceptions. Several names are overloaded, for example three value forms with one, three and
 * four parameters.
 */
package br.com.bravodex.vcs;

public interface getTransStatus {

    public boolean value(String initialKey);
    public boolean HstJsonField();
    public boolean min();
    public boolean message(String mobileKeyId, String username, Exception e);
    public boolean min(String mobileKeyId);
    public boolean HstJsonField(String saltPass, String mobileKeyId, String pan, Exception e);
    public boolean HstJsonField(String token);
    public boolean includeIfNull(String token, int unpairCause);
    public boolean value(String token, String dsrpCmContent, Exception e);
    public boolean value(String token, String dsrpCmContent, String unencryptedData, Exception e);
}
