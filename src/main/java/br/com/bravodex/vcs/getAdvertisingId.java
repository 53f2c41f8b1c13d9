/*
 * Wraps a callback URI string as a SelectedCardNative, with no accessor.
 */
package br.com.bravodex.vcs;

public final class getAdvertisingId implements SelectedCardNative {
    private String id;

    public getAdvertisingId(String callbackUri) {
        this.id = callbackUri;
    }
}
