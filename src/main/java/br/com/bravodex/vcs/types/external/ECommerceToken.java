/*
 * Carries a token id and four byte arrays for card number, holder name, CVV and expiry date. Each
 * text getter sends its array through openEncryptedData, which hands non-empty data to
 * VCSNative.HstJsonField and decodes the returned bytes as UTF-8. Null or empty input, an
 * exception from the native call, or a null result all lead to null. Like the other types, every
 * method also rewrites the shared static counters guard and state, and some parity checks can stop
 * a getter before it returns.
 */
package br.com.bravodex.vcs.types.external;

import br.com.bravodex.vcs.components.AppLogger;

import androidx.datastore.preferences.core.a_2;

import br.com.bravodex.vcs.components.VCSNative;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.nio.charset.StandardCharsets;

public class ECommerceToken {
    // Scrambled counters updated on every access
    private static int state = 1;
    private static int guard;
    private final long mIdToken;
    private final byte[] mPANCrypt;
    private final byte[] mNameCrypt;
    private final byte[] mCVVCrypt;
    private final byte[] mExpDateCrypt;

    /**
     * Id 0 with all arrays null, so every text getter that reaches openEncryptedData gets null
     * back.
     */
    public ECommerceToken() {
        this.mIdToken = 0L;
        this.mPANCrypt = null;
        this.mNameCrypt = null;
        this.mCVVCrypt = null;
        this.mExpDateCrypt = null;
    }

    /**
     * The arrays are stored by reference, not copied.
     */
    public ECommerceToken(long id, byte[] pcrypt, byte[] ncrypt, byte[] cvcrypt, byte[] expcred) {
        this.mIdToken = id;
        this.mPANCrypt = pcrypt;
        this.mNameCrypt = ncrypt;
        this.mCVVCrypt = cvcrypt;
        this.mExpDateCrypt = expcred;
    }

    private String openEncryptedData(byte[] data) {
        int state = ECommerceToken.state;
        // -2 - ~x equals x - 1, so guard becomes state + 89.
        guard = (-2 - ~(state + 90)) % 128;
        if (data != null) {
            guard = b_2.A(state ^ 0x58, (state & 0x58) << 1, 1, 128);
            if (data.length > 0) {
                int common = state & 0x33;
                int merged = -(-(state ^ 0x33 | common));
                // This reduces to state + 51. From state 1 that is 52, which is even, so the call
                // with selector 0 is made.
                int sum = (common & merged) + (merged | common);
                guard = sum % 128;
                int parity = sum % 2;
                byte[] bArr;
                try {
                    if (parity != 0) {
                        // The first array element and the last argument carry the same selector, 1
                        // or 0. The two int constants are passed unchanged on both paths.
                        bArr = (byte[]) VCSNative.HstJsonField(new Object[]{Integer.valueOf(1), data}, -785239714,
                                785239727, 1);
                    } else {
                        bArr = (byte[]) VCSNative.HstJsonField(new Object[]{Integer.valueOf(0), data}, -785239714,
                                785239727, 0);
                    }
                } catch (Exception e) {
                    // The failure is logged with the exception text, and the method returns null
                    // instead of passing the exception on.
                    AppLogger.log(new Object[]{"ECommerceToken",
                            a_2.r(e, new StringBuilder("openEncryptedData-exception: "))}, -1096424882, 1096424883,
                            (int) System.currentTimeMillis());
                    int current = ECommerceToken.state;
                    guard = b_2.A(current & 0x7c, current | 0x7c, 1, 128);
                    return null;
                }
                if (bArr != null) {
                    String str = new String(bArr, StandardCharsets.UTF_8);
                    int next = ECommerceToken.state + 42;
                    // ~next + 2 * next is next - 1, so guard becomes state + 41.
                    guard = (~next + (next << 1)) % 128;
                    return str;
                }
                int current = ECommerceToken.state;
                int masked = current & 0x3d;
                int doubled = (current ^ 0x3d | masked) << 1;
                int negated = -((current | 0x3d) & ~masked);
                // Reduces to state + 61. An even total returns null; an odd one throws
                // NullPointerException.
                int total = (doubled ^ negated) + ((negated & doubled) << 1);
                guard = total % 128;
                if (total % 2 != 0) {
                    throw null;
                }
                return null;
            }
        }
        // Both null data and a zero-length array reach this point, and both give null.
        int masked = state & 0x61;
        guard = b_2.B(masked, ~(state ^ 0x61 | masked), 1, 128);
        int current = ECommerceToken.state;
        guard = b_2.A(current & 0x7c, current | 0x7c, 1, 128);
        return null;
    }

    public String getCVV() {
        int state = ECommerceToken.state;
        int common = state & 0x4b;
        // This reduces to state + 75. From state 1 that is 76, which is even, so the plain branch
        // returns the opened CVV.
        int sum = ((state | 0x4b) & ~common) + (common << 1);
        guard = sum % 128;
        String openEncryptedData;
        if (sum % 2 != 0) {
            openEncryptedData = openEncryptedData(this.mCVVCrypt);
            int trap = 49 / 0;
        } else {
            openEncryptedData = openEncryptedData(this.mCVVCrypt);
        }
        return openEncryptedData;
    }

    public String getExpirationDate() {
        int guard = ECommerceToken.guard;
        int common = guard & 3;
        // Equals guard + 3. Decryption runs in both branches, but an even value throws after it
        // instead of returning.
        int sum = common + (guard ^ 3 | common);
        state = sum % 128;
        int parity = sum % 2;
        byte[] expDate = this.mExpDateCrypt;
        if (parity == 0) {
            openEncryptedData(expDate);
            throw null;
        }
        return openEncryptedData(expDate);
    }

    public long getIdToken() {
        int state = ECommerceToken.state;
        int common = state & 0x77;
        int merged = -(-(state | 0x77));
        // Reduces to state + 119, and the step below adds 37 to the result. From state 1, guard
        // becomes 120 and state 157 % 128 = 29.
        int next = (((common | merged) << 1) - (merged ^ common)) % 128;
        guard = next;
        long idToken = this.mIdToken;
        int masked = next & 0x25;
        int combined = next ^ 0x25 | masked;
        ECommerceToken.state = ((masked ^ combined) + ((combined & masked) << 1)) % 128;
        return idToken;
    }

    public String getName() {
        int guard = ECommerceToken.guard;
        // (guard & 0x71) + (guard | 0x71) is guard + 113. An odd sum takes the branch that returns
        // the opened name.
        int sum = (guard & 0x71) + (guard | 0x71);
        state = sum % 128;
        int parity = sum % 2;
        byte[] name = this.mNameCrypt;
        String openEncryptedData;
        if (parity == 0) {
            openEncryptedData = openEncryptedData(name);
            int trap = 54 / 0;
        } else {
            openEncryptedData = openEncryptedData(name);
        }
        return openEncryptedData;
    }

    public String getPAN() {
        int guard = ECommerceToken.guard;
        // The new state comes from b_2.A before decryption, and guard comes from b_2.B after it.
        // This getter has no parity check of its own.
        ECommerceToken.state = b_2.A(guard & 0x5c, guard | 0x5c, 1, 128);
        String openEncryptedData = openEncryptedData(this.mPANCrypt);
        int state = ECommerceToken.state;
        ECommerceToken.guard = b_2.B(state ^ 0x39, ~-(-((state & 0x39) << 1)), 1, 128);
        return openEncryptedData;
    }
}
