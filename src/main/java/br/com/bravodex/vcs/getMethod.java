package br.com.bravodex.vcs;

import java.util.AbstractMap;

public final class getMethod {
    private SelectedCardNative buildKey = getId.message();
    private boolean deregisterCard;

    public getMethod(boolean z) {
        this.deregisterCard = z;
    }

    public final getCurrency min(getTorchButtonIcon gettorchbuttonicon, getCurrency getcurrency, getCurrency getcurrency2, getCurrency getcurrency3) {
        if (!this.deregisterCard) {
            return getCurrency.min(0);
        }
        try {
            String text = getcurrency.includeIfNull().replaceAll("", "");
            return getCurrency.HstJsonField(gettorchbuttonicon.min(getCurrency.HstJsonField(getCurrency.min(text.length() % 2 != 0
                    ? text.concat("") : text).HstJsonField()).min(getcurrency2).min(getcurrency3).HstJsonField()));
        } catch (RuntimeException unused) {
            return getCurrency.min(0);
        }
    }

    public final getCurrency value(CardStatus cardStatus, getTorchButtonIcon gettorchbuttonicon, idAndVEnabled nfc, idAndVEnabled nfc2, getCurrency getcurrency, getCurrency getcurrency2, getCurrency getcurrency3, boolean z) {
        if (!this.deregisterCard) {
            return getCurrency.min(0);
        }
        getCurrency getcurrency5;
        getCurrency getcurrency4;
        try {
            AbstractMap value2 = cardStatus.value().value((byte) 1, (byte) 1).value();
            getcurrency5 = ((CardsAndAccounts) value2.get(getCurrency.min(""))).includeIfNull();
            getcurrency4 = ((CardsAndAccounts) value2.get(getCurrency.min(""))).includeIfNull();
        } catch (Card card) {
            return getCurrency.min(0);
        }
        byte[] first;
        byte[] second;
        try {
            IdAndVerifStatus status = new IdAndVerifStatus(getcurrency5, nfc, getcurrency4, nfc2, getcurrency, getcurrency2, getcurrency3, z);
            first = status.includeIfNull().HstJsonField();
            second = status.min().HstJsonField();
        } catch (RuntimeException unused) {
            return getCurrency.min(0);
        }
        byte[] min = gettorchbuttonicon.min(first);
        byte[] min2 = gettorchbuttonicon.min(second);
        // Joins the last 16 bytes of both results
        byte[] bArr = new byte[32];
        System.arraycopy(min, min.length - 16, bArr, 0, 16);
        System.arraycopy(min2, min2.length - 16, bArr, 16, 16);
        return getCurrency.HstJsonField(bArr);
    }
}
