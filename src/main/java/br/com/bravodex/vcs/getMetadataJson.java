package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;
import java.util.List;

public final class getMetadataJson {
    public static com.sylatix.mpsdk.componentinterface.f[] value(List<getTokenPL> list, getFromInt getfromint) {
        com.sylatix.mpsdk.componentinterface.f[] fVarArr = new com.sylatix.mpsdk.componentinterface.f[list.size()];
        for (int i = 0; i < list.size(); i++) {
            byte[] includeIfNull = getfromint.value(list.get(i).message()).value();
            byte[] HstJsonField = getfromint.value(list.get(i).value()).value();
            byte[] max = getfromint.value(list.get(i).includeIfNull()).value();
            byte[] message = getfromint.value(list.get(i).HstJsonField()).value();
            int HstJsonObject = Integer.parseInt(blockedByBrand.value(list.get(i).mandatory()).toUpperCase(), 16);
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
            fVarArr[i] = new com.sylatix.mpsdk.componentinterface.f() {
                @Override
                public final byte[] mandatory() {
                    return null;
                }

                @Override
                public final void mask() {
                }

                @Override
                public final byte[] max() {
                    return null;
                }

                @Override
                public final String value() {
                    return min;
                }

                @Override
                public final byte[] HstJsonField() {
                    return value;
                }

                @Override
                public final byte[] message() {
                    return HstJsonField;
                }

                @Override
                public final byte[] includeIfNull() {
                    return message;
                }

                @Override
                public final byte[] min() {
                    return includeIfNull;
                }

                @Override
                public final byte[] payload() {
                    return max;
                }

                @Override
                public final byte[] HstJsonObject() {
                    return mandatory;
                }

                @Override
                public final int groups() {
                    return HstJsonObject;
                }

                @Override
                public final byte[] values() {
                    return payload;
                }
            };
        }
        return fVarArr;
    }
}
