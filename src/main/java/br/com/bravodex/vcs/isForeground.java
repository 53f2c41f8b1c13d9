/*
 * Serializable, JSON-mapped holder of a key set id, two sets of encryption keys and a remote
 * management URL, all fixed at construction. The accessors min(), value() and HstJsonField() pass
 * integer pairs to the static value dispatcher, which returns the field chosen by their sum. The
 * dispatcher also rewrites two static counters shared by every instance, and guardState feeds the
 * parity test that decides whether the key set id can be read.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.tokenization.vault.mdes.core.to.internal.EncryptionKeys;

import java.io.Serializable;

@HstJsonObject
public class isForeground implements Serializable {

    // Static counters that drive the branch guards in the accessors.
    private static int guardState = 1;
    private static int guardMirror = 0;
    /**
     * Fixes the serialized form's version, so changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 3091971644748798808L;

    @HstJsonField("mobileKeySetId")
    private final String mobileKeySetId;
    @HstJsonField("mobileKeys")
    @HstJsonSensitive
    private final EncryptionKeys mobileKeys;
    @HstJsonField("mobileKeysTokens")
    @HstJsonSensitive
    private final EncryptionKeys mobileKeysTokens;
    @HstJsonField("remoteManagementUrl")
    private final String remoteManagementUrl;

    public isForeground(String mobileKeySetId, EncryptionKeys mobileKeys, EncryptionKeys mobileKeysTokens, String remoteManagementUrl) {
        this.mobileKeySetId = mobileKeySetId;
        this.mobileKeys = mobileKeys;
        this.mobileKeysTokens = mobileKeysTokens;
        this.remoteManagementUrl = remoteManagementUrl;
    }

    /**
     * (x | y) << 1 minus (x ^ y) equals x + y, so with guardState at 1 the sum is 82 and
     * guardMirror becomes 82. That even sum returns the id, while an odd sum throws
     * NullPointerException.
     */
    private static Object readMobileKeySetId(Object[] args) {
        isForeground foreground = (isForeground) args[0];
        int state = isForeground.guardState;
        int sum = ((state | 0x51) << 1) - (state ^ 0x51);
        guardMirror = sum % 128;
        int parity = sum % 2;
        String mobileKeySetId = foreground.mobileKeySetId;
        if (parity != 0) {
            throw null;
        }
        return mobileKeySetId;
    }

    // The selector arithmetic reduces to first + second:
    // 0 returns the key set id, 1 the mobile keys and 2 the remote management URL.
    public static Object value(Object[] args, int first, int second, int identity) {
        int notSecond = ~second;
        int notBoth = notSecond | ~identity;
        int eitherSet = second | first;
        int noneSet = ~(identity | eitherSet);
        int selector = (~(first | notBoth) | noneSet) * 252 + (eitherSet * -252
                + ((~(~first | notSecond) | ~notBoth | noneSet) * -252 + (second * 253 + first * 253)));
        Object o;
        if (selector != 1) {
            if (selector != 2) {
                o = readMobileKeySetId(args);
            } else {
                isForeground foreground = (isForeground) args[0];
                int state = isForeground.guardState;
                // Each write reduces to guardState plus a constant modulo 128, first plus 93 and
                // then plus 25, and only the second write remains.
                guardMirror = (state + 93) % 128;
                o = foreground.remoteManagementUrl;
                guardMirror = (((state | 0x19) << 1) - (state ^ 0x19)) % 128;
            }
        } else {
            isForeground foreground = (isForeground) args[0];
            int mirror = guardMirror;
            int common = mirror & 0x1d;
            // The result of b_2.B becomes the new guardState, which changes the parity test in
            // readMobileKeySetId for later id reads.
            int updated = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((mirror | 0x1d) & ~common,
                    ~-(-(common << 1)), 1, 128);
            isForeground.guardState = updated;
            o = foreground.mobileKeys;
            guardMirror = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(updated & ~0x51 | ~updated & 0x51,
                    ~((updated & 0x51) << 1), 1, 128);
        }
        return o;
    }

    public final String min() {
        // -1058748143 + 1058748143 = 0, so this call takes the default branch.
        return (String) value(new Object[]{this}, -1058748143, 1058748143, System.identityHashCode(this));
    }

    public final EncryptionKeys value() {
        // -95778998 + 95778999 = 1, so this call takes the mobile keys branch, which also rewrites
        // guardState.
        return (EncryptionKeys) value(new Object[]{this}, -95778998, 95778999, System.identityHashCode(this));
    }

    public isForeground() {
        this.mobileKeySetId = null;
        this.mobileKeys = null;
        this.mobileKeysTokens = null;
        this.remoteManagementUrl = null;
    }

    public final String HstJsonField() {
        // 592167575 + (-592167573) = 2, so this call selects the remote management URL.
        return (String) value(new Object[]{this}, 592167575, -592167573, System.identityHashCode(this));
    }
}
