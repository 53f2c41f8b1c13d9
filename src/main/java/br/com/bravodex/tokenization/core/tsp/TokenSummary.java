/*
 * Holds an immutable token summary with an id, a status, a type and the last four digits, each
 * tied to a JSON key. The id and the status are read through LinearIndicatorProgress, which
 * dispatches on the sum of its second and third int arguments. getTokenStatus passes constants
 * that sum to 0 and gets tokenStatus back directly. getIdToken passes constants that sum to 1 and
 * is routed to readIdToken. Both paths rewrite the static guardCounter and guardState.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import java.io.Serializable;

@HstJsonObject
public final class TokenSummary implements Serializable {
    private static final long serialVersionUID = 7255576620069562991L;

    @HstJsonField(value = "idToken")
    private final long idToken;

    @HstJsonField(value = "tokenStatus")
    private final String tokenStatus;

    @HstJsonField(value = "tokenType")
    private final int tokenType;

    @HstJsonField(value = "tokenLast4")
    private final int tokenLast4;

    /**
     * Sets every field to zero or null.
     */
    public TokenSummary() {
        this.idToken = 0L;
        this.tokenStatus = null;
        this.tokenType = 0;
        this.tokenLast4 = 0;
    }

    // Counters that the flow-guard arithmetic updates as a side effect
    private static int guardCounter = 1;
    private static int guardState = 0;

    // Returns the token status or the token id, depending on the selector arguments
    public static Object LinearIndicatorProgress(Object[] serialPersistentFields, int styleId, int parentVersion, int flags) {
        // As in the matching expression elsewhere, this condition works out to styleId +
        // parentVersion and does not depend on flags. For example, -138963263 + 138963264 = 1,
        // which is the value that selects readIdToken.
        int i3 = ~(~styleId | parentVersion);
        int i4 = ~parentVersion;
        int i5 = ~(i4 | styleId);
        Object result;
        if ((~(~flags | i4) | i3 | i5) * 398 + ((styleId | parentVersion) * -1194 + ((i3 | i5 | ~(i4 | flags)) * 398 + (parentVersion * 399 + styleId * 399)))
                != 1) {
            TokenSummary summary = (TokenSummary) serialPersistentFields[0];
            int state = guardState;
            guardCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(state & 0x56, state | 0x56,
                    -1, 128);
            result = summary.tokenStatus;
            guardCounter = (state + 17) % 128;
        } else {
            result = readIdToken(serialPersistentFields);
        }
        return result;
    }

    private static Object readIdToken(Object[] args) {
        TokenSummary summary = (TokenSummary) args[0];
        // guardState is set from guardCounter plus 0x2d, reduced modulo 128, before idToken is
        // read and returned boxed as a Long.
        int counter = guardCounter;
        int i = counter & 0x2d;
        int i1 = ((counter ^ 0x2d | i) << 1) - ((counter | 0x2d) & ~i);
        int i2 = i1 % 128;
        guardState = i2;
        if (i1 % 2 != 0) {
            long idToken = summary.idToken;
            throw null;
        }
        long idToken = summary.idToken;
        int i3 = ((i2 | 0x13) << 1) - (i2 ^ 0x13);
        guardCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 74 / 0;
            return idToken;
        }
        return idToken;
    }

    /**
     * Stores all four values as given, with no checks. Because tokenLast4 is an int, leading zeros
     * in the last four digits are not kept.
     */
    public TokenSummary(long idToken, String tokenStatus, int tokenType, int tokenLast4) {
        this.idToken = idToken;
        this.tokenStatus = tokenStatus;
        this.tokenType = tokenType;
        this.tokenLast4 = tokenLast4;
    }

    public final String getTokenStatus() {
        return (String) LinearIndicatorProgress(new Object[]{this}, -1658767721, 1658767721, System.identityHashCode(this));
    }

    public final long getIdToken() {
        return ((Long) LinearIndicatorProgress(new Object[]{this}, -138963263, 138963264, System.identityHashCode(this))).longValue();
    }
}
