package br.com.bravodex.vcs;

/**
 * Hands out the one shared log handle that the card classes keep and call.
 */
public final class getId {
    private static final SelectedCardNative handle = new getAdvertisingId(getId.class.getName());

    public static SelectedCardNative message() {
        return handle;
    }
}
