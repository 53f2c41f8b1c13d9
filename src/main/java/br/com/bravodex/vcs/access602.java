/*
 * Command APDU built from the given bytes; loading the class first calls ByteData.message with
 * -125.
 */
package br.com.bravodex.vcs;

public final class access602 extends CommandApdu {

    static {
        ByteData.message((byte) -125);
    }

    public access602(final byte[] aidInfo) throws getCardId {
        super(aidInfo);
    }

    @Override
    public final void onCreated() {
    }

}
