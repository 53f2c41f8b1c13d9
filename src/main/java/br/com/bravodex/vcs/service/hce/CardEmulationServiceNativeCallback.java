/*
 * Both callbacks go through the static CardEmulationServiceNative.dispatch. Each passes its
 * argument in an Object array, a fixed pair of int codes and the current time cut to an int.
 */
package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.types.internal.CardData;

/**
 * Forwards card emulation requests to CardEmulationServiceNative.
 */
final class CardEmulationServiceNativeCallback implements CardEmulationServiceNative.NativeCallback {

    private CardEmulationServiceNative service;

    CardEmulationServiceNativeCallback(CardEmulationServiceNative service) {
        this.service = service;
    }

    @Override
    public byte[] processApdu(byte[] apdu) {
        // The result is cast to byte[], so dispatch must return a byte array or null for this code
        // pair, or the cast throws ClassCastException.
        return (byte[]) CardEmulationServiceNative.dispatch(new Object[]{apdu}, -214523726, 214523734,
                (int) System.currentTimeMillis());
    }

    @Override
    public void onCardData(CardData card) {
        handleCard(card);
    }

    /**
     * Whatever dispatch returns is discarded, so a card update reports nothing back.
     */
    private void handleCard(CardData card) {
        CardEmulationServiceNative.dispatch(new Object[]{card}, 1076746657, -1076746655,
                (int) System.currentTimeMillis());
    }


}
