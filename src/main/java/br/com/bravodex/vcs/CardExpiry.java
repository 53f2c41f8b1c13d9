/*
 * Holds a card expiry month and year as strings, both with the sensitive JSON marker. Both getters
 * go through dispatch, which calls readMonth when the getter's pair sums to 1 and readYear
 * otherwise. The readers update two shared static counters and throw, depending on the counters'
 * parity, instead of returning.
 */
package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

import java.io.Serializable;

@HstJsonObject
public class CardExpiry implements Serializable {

    private static int checkCounter = 0;
    private static int stateCounter = 1;
    private static final long serialVersionUID = 1800540969471829254L;

	@HstJsonField("month")
	@HstJsonSensitive
	private final String month;

	@HstJsonField("year")
	@HstJsonSensitive
	private final String year;

	public CardExpiry() {
		this.month = null;
		this.year = null;
	}

	public CardExpiry(String month, String year) {
		this.month = month;
		this.year = year;
	}

	public final String getMonth() {
        return (String)dispatch(new Object[]{this}, -1166499050, 1166499051, System.identityHashCode(this));
	}

    // Selects the accessor by left + right: 1 month, otherwise year.
    public static Object dispatch(Object[] args, int left, int right, int identity) {
        int leftOnly = ~(~left | right);
        int notRight = ~right;
        int rightOnly = ~(notRight | left);
        // getMonth's pair -1166499050 + 1166499051 gives 1; getYear's pair sums to 0 and takes the
        // readYear branch.
        return (~(~identity | notRight) | leftOnly | rightOnly) * 398
                + ((left | right) * -1194 + ((leftOnly | rightOnly | ~(notRight | identity)) * 398 + (right * 399 + left * 399))) != 1
                ? readYear(args) : readMonth(args);
    }

    /**
     * Writes checkCounter twice, stateCounter + 103 and then stateCounter + 111, the second
     * replacing the first; an odd second sum divides by zero and raises ArithmeticException. From
     * stateCounter 1 the sum is 112, so the year is returned.
     */
    private static Object readYear(Object[] args) {
        CardExpiry cardExpiry = (CardExpiry) args[0];
        int counter = stateCounter;
        checkCounter = (counter + 103) % 128;
        String year = cardExpiry.year;
        int i = (counter ^ 111) + ((counter & 111) << 1);
        checkCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 45 / 0;
        }
        return year;
    }

    /**
     * Two parity checks in a row: checkCounter + 115 must be odd, and after adding 19 the result
     * must be even. From checkCounter 0: 115 is odd and 134 is even, so checkCounter becomes 6 and
     * month is returned.
     */
    private static Object readMonth(Object[] args) {
        CardExpiry cardExpiry = (CardExpiry) args[0];
        int i = checkCounter;
        int i1 = (i & 115) + (i | 115);
        int i2 = i1 % 128;
        stateCounter = i2;
        int i3 = i1 % 2;
        String month = cardExpiry.month;
        if (i3 == 0) {
            int i4 = 17 / 0;
        }
        i2 += 19;
        checkCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return month;
    }

	public final String getYear() {
        return (String)dispatch(new Object[]{this}, -1215115518, 1215115518, System.identityHashCode(this));
	}
}
