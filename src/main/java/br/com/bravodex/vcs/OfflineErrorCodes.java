/*
 * Holds three strings, source, alias and locale, which are set once in the constructor and never
 * changed. Each getter routes through the static dispatch method with a constant key pair and the
 * object's identity hash. dispatch reduces the keys to a selector and returns one field of the
 * instance in objArr[0]. Along the way it rewrites two static counters that all instances share.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public final class OfflineErrorCodes implements Serializable {
    /**
     * Both counters are kept within -127..127 by the remainder operations, and they are read and
     * written without any locking.
     */
    private static int currency = 0;
    private static int bufferedExchangeLength = 1;
    private final String source;
    private final String alias;
    private final String locale;


    public OfflineErrorCodes(String paramString1, String paramString2, String paramString3) {
        this.source = paramString1;
        this.alias = paramString2;
        this.locale = paramString3;
    }

    public final String getLocale() {
        return (String) dispatch(new Object[]{this}, -1216099447, 1216099449, System.identityHashCode(this));
    }

    public final String getSource() {
        return (String) dispatch(new Object[]{this}, 1559945109, -1559945109, System.identityHashCode(this));
    }

    public final String getAlias() {
        return (String) dispatch(new Object[]{this}, -561880390, 561880391, System.identityHashCode(this));
    }

    // Selects the field to return from the key arguments.
    public static Object dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = (~(i3 | i2) | i4) * 318 + ((~(i | i2) | ~(i4 | i)) * -318
                + ((~(i1 | (~i2 | i)) | ~(i3 | i4 | i2)) * -318 + (i1 * 319 + i * -317)));
        Object obj;
        // A selector of 1 yields alias and 2 yields locale; any other value falls through to
        // readSource, which yields source.
        if (i5 != 1) {
            if (i5 != 2) {
                obj = readSource(objArr);
            } else {
                OfflineErrorCodes codes = (OfflineErrorCodes) objArr[0];
                int counter = currency;
                bufferedExchangeLength = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(counter
                        & 0x67, ~-(-(counter | 0x67)), 1, 128);
                obj = codes.locale;
                bufferedExchangeLength = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((counter
                        ^ 0x19 | counter & 0x19) << 1, ~-(~counter & 0x19 | counter & ~0x19), 1, 128);
            }
        } else {
            OfflineErrorCodes codes = (OfflineErrorCodes) objArr[0];
            int counter = bufferedExchangeLength;
            int i6 = counter & 0x57;
            currency = (i6 + (counter ^ 0x57 | i6)) % 128;
            obj = codes.alias;
            int i7 = counter & 0x6b;
            currency = (i7 + (counter ^ 0x6b | i7)) % 128;
        }
        return obj;
    }

    /**
     * Returns the source of the instance in objArr[0], advancing both shared counters as it goes.
     */
    private static Object readSource(Object[] objArr) {
        OfflineErrorCodes codes = (OfflineErrorCodes) objArr[0];
        int counter = bufferedExchangeLength;
        int i = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(counter ^ 0x3e, (counter & 0x3e) << 1, -1, 128);
        currency = i;
        String str = codes.source;
        int i1 = (i ^ 0x19 | i & 0x19) << 1;
        int i2 = -(~i & 0x19 | i & ~0x19);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        bufferedExchangeLength = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 8 / 0;
        }
        return str;
    }
}
