/*
 * Extends HstJsonObject with a list of FormField authentication fields and two string ids, each
 * bound to a JSON key. The three public accessors route through dispatch, which picks a private
 * reader from the sum of its first two arguments. Those readers also update the static checkpoint
 * and counter shared by all instances, and one parity of those values leads to a branch that
 * throws.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.FormField;
import java.util.List;

@br.com.bravodex.json.annotations.HstJsonObject
public class TokenType extends HstJsonObject {
    @HstJsonField("authenticationFields")
    private final List<FormField> authenticationFields;
    /**
     * Protected, unlike authenticationFields, so subclasses can read idProcess and idAuthMethod
     * directly without going through dispatch.
     */
    @HstJsonField("idProcess")
    protected final String idProcess;
    @HstJsonField("idAuthMethod")
    protected final String idAuthMethod;

    private static final long serialVersionUID = -6414299326652252989L;

    // Obfuscation counters; their parity guards failure paths that are not meant to run.
    private static int checkpoint = 1;
    private static int counter = 0;

    public TokenType() {
        super();
        authenticationFields = null;
        idProcess = null;
        idAuthMethod = null;
    }

    /**
     * The list is stored as passed, so later changes a caller makes to it show through
     * authenticationFields().
     */
    public TokenType(long expires, int responseCode, String errorMsg, List<FormField> authenticationFields, String idProcess, String idAuthMethod) {
        super(expires, responseCode, errorMsg);

        this.authenticationFields = authenticationFields;
        this.idProcess = idProcess;
        this.idAuthMethod = idAuthMethod;
    }

    public TokenType(long expires, int responseCode, String errorMsg) {
        super(expires, responseCode, errorMsg);
        authenticationFields = null;
        idProcess = null;
        idAuthMethod = null;
    }

    public final String idProcess() {
        // -1853578611 + 1853578611 = 0, so the selector falls to readIdProcess.
        return (String) dispatch(new Object[]{this}, -1853578611, 1853578611, System.identityHashCode(this));
    }

    public final String idAuthMethod() {
        // -75644502 + 75644504 = 2, selecting readIdAuthMethod.
        return (String) dispatch(new Object[]{this}, -75644502, 75644504, System.identityHashCode(this));
    }

    public final List<FormField> authenticationFields() {
        // -2028379345 + 2028379346 = 1, selecting readAuthFields; the cast to List<FormField> is
        // unchecked.
        return (List<FormField>) dispatch(new Object[]{this}, -2028379345, 2028379346, System.identityHashCode(this));
    }

    // The selector reduces to one + two.
    public static Object dispatch(Object[] plural, int one, int two, int three) {
        int mask = ~(~one | two);
        int selector = (~(one | three) | (~(~two | one) | mask)) * 70
                + (~(one | two | three) * 70 + ((~(two | three) | mask) * -140 + (two * -69 + one * 71)));
        return selector != 1 ? selector != 2 ? readIdProcess(plural) : readIdAuthMethod(plural) : readAuthFields(plural);
    }

    /**
     * An even next runs 4 / 0, which throws ArithmeticException after the list is read; the two
     * identityHashCode calls discard their results.
     */
    private static Object readAuthFields (Object[] plural) {
        final TokenType input = (TokenType) plural[0];

        int current = counter;
        int next = (current ^ 0x32) + ((current & 0x32) << 1) - 1;
        checkpoint = next % 128;
        int parity = next % 2;

        List<FormField> result = input.authenticationFields;

        if (parity == 0) {
            int fault = 4 / 0;
        }

        System.identityHashCode(input);
        System.identityHashCode(input);
        return result;
    }

    /**
     * Writes counter twice from the same checkpoint; only the second value is tested, and an odd
     * one throws ArithmeticException before returning.
     */
    private static Object readIdAuthMethod(Object[] plural) {
        final TokenType input = (TokenType) plural[0];

        int current = checkpoint;
        int low = current & 0x77;
        counter = (((current ^ 0x77 | low) << 1) - (~low & (current | 0x77))) % 128;

        String result = input.idAuthMethod;

        int doubled = (current | 0x77) << 1;
        int negated = -(~current & 0x77 | current & ~0x77);
        int next = (doubled ^ negated) + ((negated & doubled) << 1);
        counter = next % 128;

        if (next % 2 != 0) {
            int fault = 47 / 0;
        }

        return result;
    }

    /**
     * Follows the same shape as readIdAuthMethod with different masks; an odd next throws
     * NullPointerException through throw null.
     */
    private static Object readIdProcess(Object[] plural) {
        final TokenType obj = (TokenType) plural[0];

        int current = checkpoint;
        int low = current & 0x15;
        counter = ((~low & (current | 0x15)) + (low << 1)) % 128;

        String result = obj.idProcess;

        int xored = current ^ 0x3d;
        int carry = (current & 0x3d) << 1;
        int next = (xored & carry) + (carry | xored);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }
}
