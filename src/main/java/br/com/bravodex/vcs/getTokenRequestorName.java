/*
 * Subclass of setTokenId that only forwards merchantData to the superclass constructor.
 */
package br.com.bravodex.vcs;

public class getTokenRequestorName extends setTokenId {

    public getTokenRequestorName(byte[] merchantData) {
        super(merchantData);
    }
}
