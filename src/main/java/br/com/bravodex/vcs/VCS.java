package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

/**
 *
 * VCS Class Implementation
 *
 * It contains vcs informations
 */
@HstJsonObject
public class VCS implements Serializable {

    /**
     * lastState and state are static. They are shared by every VCS and change on every getter
     * call, and % 128 keeps them within -127..127.
     */
    private static int lastState;

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -3752586787706416258L;

    private static int state = 1;

    /**
     * payment instument
     */
    @HstJsonField("paymentInstrument")
    @HstJsonSensitive
    private final PaymentInstrument paymentInstrument;

    @HstJsonField("tokenInfoReperso")
    private final TokenInfoReperso tokenInfoReperso;

    @HstJsonField("vProvisionedTokenID")
    private final String vProvisionedTokenID;


    /**
     * returns the value of paymentInstument field.
     * @return returns the value of paymentInstument field
     */
    public final PaymentInstrument getPaymentInstrument() {
        // The keys sum to 1 (-209332667 + 209332668), so dispatch reads paymentInstrument.
        return (PaymentInstrument) dispatch(new Object[]{this}, -209332667, 209332668, System.identityHashCode(this));
    }


    /**
     * All three fields stay null, so both getters return null for an instance built this way.
     */
    public VCS() {
        this.paymentInstrument = null;
        this.tokenInfoReperso = null;
        this.vProvisionedTokenID = null;
    }
    /**
     *
     * VCS class constructors
     *
     * @param paymentInstrument The paymentInstrument
     * @param tokenInfoReperso The tokenInfoReperso
     * @param mvProvisionedTokenID The vProvisionedTokenID
     */
    public VCS(
            final PaymentInstrument paymentInstrument,
            final TokenInfoReperso tokenInfoReperso,
            final String mvProvisionedTokenID) {
        this.paymentInstrument = paymentInstrument;
        this.tokenInfoReperso = tokenInfoReperso;
        this.vProvisionedTokenID = mvProvisionedTokenID;
    }

    private static Object readTokenInfoReperso(Object[] args) {
        VCS vcs = (VCS) args[0];
        int current = VCS.state;
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(current ^ 0x2f, ~((current & 0x2f) << 1), 1, 128);
        lastState = next;
        TokenInfoReperso tokenInfoReperso = vcs.tokenInfoReperso;
        // (x & 0x67) + (x | 0x67) equals x + 0x67, so state becomes (next + 103) % 128.
        int sum = (next & 0x67) + (next | 0x67);
        VCS.state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return tokenInfoReperso;
    }

    private static Object readPaymentInstrument(Object[] args) {
        VCS vcs = (VCS) args[0];
        int current = VCS.lastState;
        // This equals lastState + 0x5b. For example, lastState 10 gives state 101.
        int sum = (current & 0x5b) + (current | 0x5b);
        state = sum % 128;
        int parity = sum % 2;
        PaymentInstrument paymentInstrument = vcs.paymentInstrument;
        if (parity == 0) {
            int failure = 73 / 0;
        }
        return paymentInstrument;
    }

    /**
     * Selects the field reader from the given keys: a result of 1 reads paymentInstrument,
     * anything else reads tokenInfoReperso.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The expression reduces to first + second, and third never affects it. For example,
        // 1790570516 + -1790570516 = 0, so the tokenInfoReperso reader runs.
        int notSecond = ~second;
        int notThird = ~third;
        return (~(first | notThird | second) | (~(third | notSecond) | ~(~first | notSecond))) * 988
                + ((first | notSecond) * -988 + ((~(notSecond | notThird | first) | ~(first | second | third)) * 988
                + (second * -987 + first * 989))) != 1 ? readTokenInfoReperso(args)
                : readPaymentInstrument(args);
    }


    /**
     * returns the value of tokenInfoReperso field.
     * @return returns the value of tokenInfoReperso field
     */
    public final TokenInfoReperso getTokenInfoReperso() {
        return (TokenInfoReperso) dispatch(new Object[]{this}, 1790570516, -1790570516,
                System.identityHashCode(this));
    }


}
