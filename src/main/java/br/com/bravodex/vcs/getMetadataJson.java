/*
 * Turns each list entry into a SingleUseKey whose getters return values fixed when the key is
 * built. Four session and key byte fields pass through getfromint.value(...).value(); the ATC is
 * parsed from hex text; the IDN is checked and cut to 8 bytes before the same conversion. The id,
 * info and hash are stored as given.
 */
package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;
import java.util.List;

public final class getMetadataJson {
    public static com.sylatix.mpsdk.componentinterface.SingleUseKey[] value(List<getTokenPL> list, getFromInt getfromint) {
        com.sylatix.mpsdk.componentinterface.SingleUseKey[] fVarArr = new com.sylatix.mpsdk.componentinterface.SingleUseKey[list.size()];
        // list.size() is read on each pass, and an empty list yields an empty array.
        for (int i = 0; i < list.size(); i++) {
            byte[] includeIfNull = getfromint.value(list.get(i).message()).value();
            byte[] HstJsonField = getfromint.value(list.get(i).value()).value();
            byte[] max = getfromint.value(list.get(i).includeIfNull()).value();
            byte[] message = getfromint.value(list.get(i).HstJsonField()).value();
            // The ATC is parsed in base 16 from the encoded text, so the encoder must yield hex
            // digits: text 002a gives 42, and text above 7fffffff makes parseInt throw
            // NumberFormatException.
            int HstJsonObject = Integer.parseInt(HexEncoder.encode(list.get(i).mandatory()).toUpperCase(), 16);
            String min = list.get(i).groups();
            byte[] value = list.get(i).min();
            byte[] payload = list.get(i).HstJsonObject();
            byte[] mandatory;
            try {
                if (false) {
                    throw (GeneralSecurityException) null;
                }
                byte[] idn = list.get(i).payload();
                // A 16-byte IDN is cut down to its last 8 bytes
                if (idn != null && idn.length == 16) {
                    byte[] bArr = new byte[8];
                    System.arraycopy(idn, 8, bArr, 0, 8);
                    idn = bArr;
                } else if (idn == null || idn.length != 8) {
                    throw new IllegalArgumentException("Invalid IDN");
                }
                mandatory = getfromint.value(idn).value();
            } catch (GeneralSecurityException e) {
                throw new IllegalArgumentException("Invalid IDN");
            }
            // Each key captures this iteration's locals and returns the same array references from
            // its getters; clear() does nothing and both session-key UMD getters return null.
            fVarArr[i] = new com.sylatix.mpsdk.componentinterface.SingleUseKey() {
                @Override
                public final byte[] getSessionKeyContactlessUmd() {
                    return null;
                }

                @Override
                public final void clear() {
                }

                @Override
                public final byte[] getSessionKeyRemotePaymentUmd() {
                    return null;
                }

                @Override
                public final String getId() {
                    return min;
                }

                @Override
                public final byte[] getSukInfo() {
                    return value;
                }

                @Override
                public final byte[] getSukContactlessUmd() {
                    return HstJsonField;
                }

                @Override
                public final byte[] getSukRemotePaymentUmd() {
                    return message;
                }

                @Override
                public final byte[] getSessionKeyContactlessMd() {
                    return includeIfNull;
                }

                @Override
                public final byte[] getSessionKeyRemotePaymentMd() {
                    return max;
                }

                @Override
                public final byte[] getIdn() {
                    return mandatory;
                }

                @Override
                public final int getAtc() {
                    return HstJsonObject;
                }

                @Override
                public final byte[] getHash() {
                    return payload;
                }
            };
        }
        return fVarArr;
    }
}
