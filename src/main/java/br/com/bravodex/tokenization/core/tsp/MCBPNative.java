/*
 * Adds no fields of its own; both constructors only forward to the matching HstJsonObject
 * constructors.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public class MCBPNative extends HstJsonObject {
    private static final long serialVersionUID = -6968963583748710863L;

    public MCBPNative() {
        super();
    }

    public MCBPNative(long expires, int responseCode, String errorMsg) {
        super(expires, responseCode, errorMsg);
    }
}
