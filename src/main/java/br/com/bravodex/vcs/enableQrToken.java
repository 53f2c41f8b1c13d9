/*
 * Immutable JSON-mapped request with five string fields. Each getter calls dispatch with two keys
 * whose sum selects which field to read, and a per-field reader returns that field. Every read
 * also advances the static counters stateA and stateB, which all instances share, so the counter
 * values any read sees depend on all earlier reads.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class enableQrToken implements Serializable {
    private static int stateA;
    private static int stateB = 1;

    private static final long serialVersionUID = -6358608647448676371L;

    @HstJsonField("method")
    private final String method;
    @HstJsonField("value")
    private final String value;
    @HstJsonField("source")
    private final String source;
    @HstJsonField("identifier")
    private final String identifier;
    @HstJsonField("requestPayload")
    private final String requestPayload;

    public enableQrToken() {
        this.method = null;
        this.value = null;
        this.source = null;
        this.identifier = null;
        this.requestPayload = null;
    }

    public enableQrToken(String method, String value, String source, String identifier, String requestPayload) {
        this.method = method;
        this.value = value;
        this.source = source;
        this.identifier = identifier;
        this.requestPayload = requestPayload;
    }

    /**
     * -780887196 + 780887199 = 3, which dispatch sends to readMethod; the third key never changes
     * the choice.
     */
    public final String getMethod() {
        return (String) dispatch(new Object[]{this}, -780887196, 780887199,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 1, which selects readValue.
     */
    public final String getValue() {
        return (String) dispatch(new Object[]{this}, -1939418000, 1939418001,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 2, which selects readSource.
     */
    public final String getSource() {
        return (String) dispatch(new Object[]{this}, 2074009656, -2074009654,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 4, which selects the inline identifier read.
     */
    public final String getIdentifier() {
        return (String) dispatch(new Object[]{this}, 598751544, -598751540,
                System.identityHashCode(this));
    }

    /**
     * The keys sum to 0, which no case matches, so the default readRequestPayload runs.
     */
    public final String getRequestPayload() {
        return (String) dispatch(new Object[]{this}, 541461371, -541461371,
                System.identityHashCode(this));
    }

    // The selector equals key1 + key2: 1 reads value, 2 source, 3 method, 4 identifier, anything else requestPayload.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int notBoth = notKey1 | notKey2;
        int notKey3 = ~key3;
        // For each bit, the three OR groups count how many of key1 and key2 are set, whatever key3
        // is. The groups therefore total key1 + key2, and selector is 920 * (key1 + key2) - 919 *
        // (key1 + key2) = key1 + key2.
        int selector = (~(key1 | notKey2 | key3) | (~(key2 | notKey1 | key3) | ~(notBoth | notKey3))) * 920
                + ((~notBoth | ~(notKey1 | notKey3)) * 920 + ((~(notBoth | key3) | ~(notKey2 | notKey3 | key1)) * 920
                + (key2 * -919 + key1 * -919)));
        Object result;
        switch (selector) {
            case 1:
                result = readValue(args);
                break;
            case 2:
                result = readSource(args);
                break;
            case 3:
                result = readMethod(args);
                break;
            case 4: {
                enableQrToken token = (enableQrToken) args[0];
                int counter = stateA;
                // Adds 0x1d to stateA: from 0, next is 29, and that value is stored in stateB.
                int next = (((counter ^ 0x1d | counter & 0x1d) << 1)
                        - (~counter & 0x1d | counter & ~0x1d)) % 128;
                stateB = next;
                result = token.identifier;
                int low = next & 3;
                int mixed = next ^ 3 | low;
                // low & mixed is low and low | mixed is next | 3, so stateA becomes next + 3: 29
                // gives 32.
                stateA = ((low & mixed) + (low | mixed)) % 128;
                break;
            }
            default:
                result = readRequestPayload(args);
        }

        return result;
    }

    private static Object readValue(Object[] args) {
        enableQrToken token = (enableQrToken) args[0];
        int shifted = stateB + 4;
        // ~s + 2s equals s - 1, so next is stateB + 3: stateB 1 gives 4.
        int next = (~shifted + (shifted << 1)) % 128;
        stateA = next;
        String value = token.value;
        // sum is next + 0x21: 4 gives 37, which is stored in stateB, and the odd sum lets the
        // value return.
        int sum = (next ^ 0x21) + ((next & 0x21) << 1);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            int unused = 9 / 0;
        }
        return value;
    }

    private static Object readSource(Object[] args) {
        enableQrToken token = (enableQrToken) args[0];
        int counter = stateB;
        int xor = counter & ~0x2b | ~counter & 0x2b;
        int carry = (counter & 0x2b) << 1;
        // xor plus carry equals stateB + 0x2b: stateB 1 gives 44.
        int next = ((xor ^ carry) + ((carry & xor) << 1)) % 128;
        stateA = next;
        String source = token.source;
        int both = next & 0x65;
        // (next & 0x65) + (next | 0x65) equals next + 0x65: 44 gives 145, so stateB becomes 17,
        // and the odd sum lets the source return.
        int sum = both + (next ^ 0x65 | both);
        stateB = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return source;
    }

    private static Object readRequestPayload(Object[] args) {
        enableQrToken token = (enableQrToken) args[0];
        int counter = stateB;
        int doubled = (counter ^ 0x2b | counter & 0x2b) << 1;
        int negated = -(~counter & 0x2b | counter & ~0x2b);
        // doubled is 2 * (counter | 0x2b) and negated is -(counter ^ 0x2b), so next is counter +
        // 0x2b: stateB 1 gives 44, which has even parity, so the payload returns.
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        stateA = next % 128;
        int parity = next % 2;
        String requestPayload = token.requestPayload;
        if (parity != 0) {
            int unused = 9 / 0;
        }
        return requestPayload;
    }

    private static Object readMethod(Object[] args) {
        enableQrToken token = (enableQrToken) args[0];
        int counter = stateA;
        int common = counter & 3;
        // (counter | 3) & ~common equals counter ^ 3. b_2.B receives that value, ~(common << 1), 1
        // and 128, and its result becomes stateB.
        int next = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((counter | 3) & ~common, ~-(-(common << 1)), 1,
                128);
        stateB = next;
        String method = token.method;
        int both = next & 0x59;
        int doubled = (next ^ 0x59 | both) << 1;
        int negated = -((next | 0x59) & ~both);
        // (a & b) + (a | b) equals a + b, so sum is next + 0x59 and stateA becomes (next + 89) %
        // 128.
        int sum = (doubled & negated) + (negated | doubled);
        stateA = sum % 128;
        if (sum % 2 != 0) {
            int unused = 71 / 0;
        }
        return method;
    }
}
