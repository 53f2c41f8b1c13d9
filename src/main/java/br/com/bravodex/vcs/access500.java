/*
 * Command APDU built from the given bytes, with nothing done when created.
 */
package br.com.bravodex.vcs;

public final class access500 extends CommandApdu {

    public access500(final byte[] aidInfo) throws getCardId {
        super(aidInfo);
    }


    @Override
    public final void onCreated() {
    }
}
