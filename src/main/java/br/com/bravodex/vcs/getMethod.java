/*
 * Produces ByteData results through a getTorchButtonIcon transform, but only when the flag given
 * to the constructor is true. When the flag is false, or a step throws an exception that is
 * caught, both methods return ByteData.min(0). One method transforms bytes built from three
 * ByteData inputs; the other reads two map entries from the card status, builds an
 * IdAndVerifStatus and joins the tails of two transformed arrays.
 */
package br.com.bravodex.vcs;

import java.util.AbstractMap;

public final class getMethod {
    private SelectedCardNative buildKey = getId.message();
    private boolean deregisterCard;

    public getMethod(boolean z) {
        this.deregisterCard = z;
    }

    public final ByteData min(getTorchButtonIcon gettorchbuttonicon, ByteData getcurrency, ByteData getcurrency2, ByteData getcurrency3) {
        if (!this.deregisterCard) {
            return ByteData.min(0);
        }
        try {
            String text = getcurrency.includeIfNull().replaceAll("", "");
            return ByteData.HstJsonField(gettorchbuttonicon.min(ByteData.HstJsonField(ByteData.min(text.length() % 2 != 0
                    ? text.concat("") : text).HstJsonField()).min(getcurrency2).min(getcurrency3).HstJsonField()));
        } catch (RuntimeException unused) {
            return ByteData.min(0);
        }
    }

    public final ByteData value(CardStatus cardStatus, getTorchButtonIcon gettorchbuttonicon, idAndVEnabled nfc, idAndVEnabled nfc2, ByteData getcurrency, ByteData getcurrency2, ByteData getcurrency3, boolean z) {
        if (!this.deregisterCard) {
            return ByteData.min(0);
        }
        ByteData getcurrency5;
        ByteData getcurrency4;
        try {
            // Both entries come from the map stored under the (1, 1) key; a Card exception while
            // reading it returns the disabled result.
            AbstractMap value2 = cardStatus.value().value((byte) 1, (byte) 1).value();
            getcurrency5 = ((CardsAndAccounts) value2.get(ByteData.min(""))).includeIfNull();
            getcurrency4 = ((CardsAndAccounts) value2.get(ByteData.min(""))).includeIfNull();
        } catch (Card card) {
            return ByteData.min(0);
        }
        byte[] first;
        byte[] second;
        try {
            IdAndVerifStatus status = new IdAndVerifStatus(getcurrency5, nfc, getcurrency4, nfc2, getcurrency, getcurrency2, getcurrency3, z);
            first = status.includeIfNull().HstJsonField();
            second = status.min().HstJsonField();
        } catch (RuntimeException unused) {
            return ByteData.min(0);
        }
        // Both transformed arrays must hold at least 16 bytes, because a shorter one makes
        // arraycopy throw, and that exception is not caught here.
        byte[] min = gettorchbuttonicon.min(first);
        byte[] min2 = gettorchbuttonicon.min(second);
        // Joins the last 16 bytes of both results
        byte[] bArr = new byte[32];
        // With a 24-byte result, its bytes 8 to 23 fill positions 0 to 15, and the second result's
        // last 16 bytes fill positions 16 to 31.
        System.arraycopy(min, min.length - 16, bArr, 0, 16);
        System.arraycopy(min2, min2.length - 16, bArr, 16, 16);
        return ByteData.HstJsonField(bArr);
    }
}
