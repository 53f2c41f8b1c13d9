/*
 * Holds an aidInfo list and a qrConsumerDeviceData object under HstJsonField names for JSON
 * mapping; both fields are final and set only by the constructors. Reading aidInfo goes from
 * getAidInfo through dispatch to loadAidInfo, which also updates the static sequence and
 * lastSequence fields shared by every instance.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.List;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public class acceptTermsAndConditions implements Serializable {
    private static int sequence = 1;
    private static final long serialVersionUID = -3017020869609821287L;
    private static int lastSequence;
    @HstJsonField("aidInfo")
    private final List<stopNfcPayment> aidInfo;
    @HstJsonField("qrConsumerDeviceData")
    private final deleteTokenECommerce qrConsumerDeviceData;

    /**
     * With this constructor both fields stay null, so getAidInfo returns null.
     */
    public acceptTermsAndConditions() {
        this.aidInfo = null;
        this.qrConsumerDeviceData = null;
    }

    public acceptTermsAndConditions(final List<stopNfcPayment> aidInfo,
        final deleteTokenECommerce qrConsumerDeviceData) {

        this.aidInfo = aidInfo;
        this.qrConsumerDeviceData = qrConsumerDeviceData;
    }


    public final List<stopNfcPayment> getAidInfo() {
        return (List<stopNfcPayment>) dispatch(new Object[]{this}, -884694670, 884694670,
                System.identityHashCode(this));
    }

    /**
     * seed, check and identity are ignored; args[0] must be an acceptTermsAndConditions, or the
     * cast in loadAidInfo throws ClassCastException.
     */
    public static Object dispatch(Object[] args, int seed, int check, int identity) {
        return loadAidInfo(args);
    }

    private static Object loadAidInfo(Object[] args) {
        final acceptTermsAndConditions instance = (acceptTermsAndConditions) args[0];
        // advances the sequence by 0x41; the sequence stays odd, so the sum is always even
        final int current = sequence;
        final int toggled = current & ~0x41 | ~current & 0x41;
        final int carry = -(-((current & 0x41) << 1));
        // toggled is current with the 0x41 bits flipped, and carry is the set 0x41 bits shifted
        // left, since the two negations cancel. Example with sequence 1: toggled is 64, carry is
        // 2, and next is (66 << 1) - 66 = 66.
        final int next = ((toggled | carry) << 1) - (carry ^ toggled);
        final int nextMod = next % 128;
        lastSequence = nextMod;
        final int parity = next % 2;
        final List<stopNfcPayment> aidInfo = instance.aidInfo;
        if (parity != 0) {
            int unused = 69 / 0;
        }
        final int low = nextMod & 3;
        // Continuing the example: nextMod is 66, low is 2, and 66 ^ 3 | 2 is 67, so sequence
        // becomes (2 + 67) % 128 = 69.
        sequence = (low + (nextMod ^ 3 | low)) % 128;
        return aidInfo;
    }
}
