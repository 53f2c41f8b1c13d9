/*
 * Holds two byte arrays and hands them out as they are: message() returns the first and min() the
 * second. The owner reference is stored but never read in this class.
 */
package br.com.bravodex.mcbp;

import br.com.bravodex.vcs.setAvailableCards;

final class ByteArrayPair implements setAvailableCards.message {
    private message owner;
    private byte[] first;
    private byte[] second;

    public ByteArrayPair(message owner, byte[] first, byte[] second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final byte[] message() {
        return this.first;
    }

    @Override
    public final byte[] min() {
        return this.second;
    }
}
