/*
 * Keeps the constructor's callbackUri string in a private field that has no accessor.
 */
package br.com.bravodex.vcs;

public final class getAdvertisingId implements setSelectedCardNative {
    private String id;

    public getAdvertisingId(String callbackUri) {
        this.id = callbackUri;
    }
}
