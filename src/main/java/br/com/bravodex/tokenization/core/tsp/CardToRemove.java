/*
 * Models a card-removal request mapped to JSON, adding cryptogram, token id, consumer-entered
 * data, date, name and a CardTransaction to the TspRequest fields. Each constructor fills one
 * group of fields and leaves the other group null or zero. equals and hashCode both go through
 * dispatch, whose selector sum picks equalTo or hashOf, and both build on the superclass result
 * plus every field declared here. getValues and toString also rewrite the shared static state from
 * guard on each call.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.ObjectDescriber;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.util.Arrays;
import java.util.Calendar;

@HstJsonObject
public final class CardToRemove extends TspRequest
{
	private static final long serialVersionUID = -5921980462481071725L;
    // Rolling values updated on every access.
    private static int state = 1;
    private static int guard;

	@HstJsonField(
		"cryptogram")
	private final byte[] cryptogram;

	@HstJsonField(
		"idToken")
	private final long idToken;

	@HstJsonField(
		"dataEnteredByConsumer")
	private final String dataEnteredByConsumer;

	@HstJsonField(
		"date")
	private final Calendar date;

    @HstJsonField("name")
    private final String name;
    @HstJsonField("values")
    @HstJsonSensitive
    private final CardTransaction values;
	
	/**
	 * Leaves every field of this class null or 0L, so equals and hashCode see null for each
	 * reference field.
	 */
	public CardToRemove()
	{
		super();
		
		cryptogram = null;
		
		idToken = 0L;
		
		dataEnteredByConsumer = null;
		
		date = null;

        this.values = null;
        this.name = null;
	}

	public CardToRemove(long pTspId, String pTspName, int pNotificationMessage, String pAgent, String pMessage, String pCurrency, long pAmount, long pOriginalAmount,
			byte[] pCryptogram, long pIdToken, String pDataEnteredByConsumer, Calendar pDate)
	{
		// In this form name and values stay null, so they match only other instances where these
		// are also null.
		super(pTspId, pTspName, pNotificationMessage, pAgent, pMessage, pCurrency, pAmount, pOriginalAmount);
		cryptogram = pCryptogram;
		idToken = pIdToken;
		dataEnteredByConsumer = pDataEnteredByConsumer;
		date = pDate;
        this.name = null;
        this.values = null;
	}

    /**
     * The TspRequest part comes from its no-argument constructor, and the removal details stay
     * null or zero.
     */
    public CardToRemove(final String name, final CardTransaction values) {
        super();
        cryptogram = null;
        idToken = 0L;
        dataEnteredByConsumer = null;
        date = null;
        this.name = name;
        this.values = values;
    }

	/*
	 * Routes to the equality check when the two selectors do not add up to 1,
	 * otherwise to the hash computation.
	 */
	public static Object dispatch(final Object pParam[], int pSelector, int pKey, int pHint) {
		// Only the sum of the first two ints decides the route, and pHint is ignored; for example
		// -420471141 + 420471142 = 1 selects hashOf.
		return (pSelector + pKey) != 1 ? equalTo(pParam) : hashOf(pParam);
	}

	@Override
	public final boolean equals(Object obj) {
	    // -943106505 + 943106505 = 0, which is not 1, so this always reaches equalTo.
	    return ((Boolean)dispatch(new Object[]{this, obj}, -943106505, 943106505, System.identityHashCode(this))).booleanValue();
	}

	private static Object equalTo(final Object pParam[]) {
		CardToRemove cardParam = (CardToRemove) pParam[0];
		Object objParam = pParam[1];

		if (cardParam == objParam) {
			return true;
		} else if (cardParam.superEquals(objParam)) {
			if (objParam.getClass() != CardToRemove.class) {
				return false;
			}

			CardToRemove c2 = (CardToRemove) objParam;

			if (!Arrays.equals(cardParam.cryptogram, c2.cryptogram)) {
				return false;
			}
			// Two nulls count as equal, and null never equals a non-null value; the same pattern
			// is repeated for date, name and values.
			if (cardParam.dataEnteredByConsumer == null) {
				if (c2.dataEnteredByConsumer != null) {
					return false;
				}
			} else if (!cardParam.dataEnteredByConsumer.equals(c2.dataEnteredByConsumer)) {
				return false;
			}
			if (cardParam.date == null) {
				if (c2.date != null) {
					return false;
				}
			} else if (!cardParam.date.equals(c2.date)) {
				return false;
			}
			if (cardParam.idToken != c2.idToken) {
				return false;
			}
			if (cardParam.name == null) {
				if (c2.name != null) {
					return false;
				}
			} else if (!cardParam.name.equals(c2.name)) {
				return false;
			}
			if (cardParam.values == null) {
				if (c2.values != null) {
					return false;
				}
			} else if (!cardParam.values.equals(c2.values)) {
				return false;
			}

			return true;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// -420471141 + 420471142 = 1, so dispatch routes this to hashOf.
		return ((Integer)dispatch(new Object[]{this}, -420471141, 420471142, System.identityHashCode(this))).intValue();
	}

	private static Object hashOf(final Object pParam[]) {
		CardToRemove cardParam = (CardToRemove) pParam[0];

		// Every field that equalTo compares is folded in here, so instances that are equal by
		// equalTo get the same hash.
		int result = cardParam.superHashCode();

		result = (result * 31) + Arrays.hashCode(cardParam.cryptogram);

		result = (result * 31)
				+ (cardParam.dataEnteredByConsumer == null ? 0 : cardParam.dataEnteredByConsumer.hashCode());

		result = (result * 31) + (cardParam.date == null ? 0 : cardParam.date.hashCode());

		// Folds the 64-bit idToken into 32 bits by XOR-ing its high half into its low half.
		result = (result * 31) + (int) (cardParam.idToken ^ (cardParam.idToken >>> 32));

		result = (result * 31) + (cardParam.name == null ? 0 : cardParam.name.hashCode());

		result = (result * 31) + (cardParam.values == null ? 0 : cardParam.values.hashCode());

		return result;
	}

	/**
	 * These helpers let the static equalTo and hashOf reach the superclass implementations,
	 * because super cannot be used from a static method.
	 */
	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object pObj) {
		return super.equals(pObj);
	}

    // Reads the values of the instance in args[0]; the int arguments are not used.
    public static Object valuesOf(Object[] args, int first, int second, int seed) {
        CardToRemove remove = (CardToRemove) args[0];
        int current = guard;
        state = b_2.B((current | 6) << 1, current ^ 6, 1, 128);
        CardTransaction values = remove.values;
        // flipped is current XOR 0x3f, written with masks.
        int flipped = current & ~0x3f | ~current & 0x3f;
        int doubled = (current & 0x3f) << 1;
        // (a|b)*2 - (a^b) equals a+b, so state becomes (flipped + doubled) % 128; with guard 0
        // that is (63 + 0) % 128 = 63.
        state = (((flipped | doubled) << 1) - (doubled ^ flipped)) % 128;
        return values;
    }

    public final CardTransaction getValues() {
        return (CardTransaction) valuesOf(new Object[]{this}, -1913422335, 1913422335, System.identityHashCode(this));
    }

    @Override
    public String toString() {
        int current = guard;
        int flipped = current & ~0x11 | ~current & 0x11;
        int doubled = (current & 0x11) << 1;
        // (a&b) + (a|b) equals a+b; with guard 0, flipped is 17, doubled is 0, and the sum is 17.
        int sum = (flipped & doubled) + (doubled | flipped);
        state = sum % 128;
        if (sum % 2 == 0) {
            ObjectDescriber.describe(this);
            throw null;
        }
        return ObjectDescriber.describe(this);
    }
}
