package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

import java.util.Arrays;
import java.util.Calendar;

@HstJsonObject
public final class CardToRemove extends TspNotification
{
	private static final long serialVersionUID = -5921980462481071725L;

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
	
	/**
	 * Leaves every field null or 0; equalTo and hashOf accept those values.
	 */
	public CardToRemove()
	{
		super();
		
		cryptogram = null;
		
		idToken = 0L;
		
		dataEnteredByConsumer = null;
		
		date = null;
	}

	public CardToRemove(long pTspId, String pTspName, int pNotificationMessage, String pAgent, String pMessage, String pCurrency, long pAmount, long pOriginalAmount,
			byte[] pCryptogram, long pIdToken, String pDataEnteredByConsumer, Calendar pDate)
	{
		super(pTspId, pTspName, pNotificationMessage, pAgent, pMessage, pCurrency, pAmount, pOriginalAmount);
		cryptogram = pCryptogram;
		idToken = pIdToken;
		dataEnteredByConsumer = pDataEnteredByConsumer;
		date = pDate;
	}

	/*
	 * Routes to the equality check when the two selectors do not add up to 1,
	 * otherwise to the hash computation.
	 */
	public static Object dispatch(final Object pParam[], int pSelector, int pKey, int pHint) {
		return (pSelector + pKey) != 1 ? equalTo(pParam) : hashOf(pParam);
	}

	@Override
	public final boolean equals(Object obj) {
	    // The selectors sum to 0, not 1, so dispatch always runs equalTo here.
	    return ((Boolean)dispatch(new Object[]{this, obj}, -943106505, 943106505, System.identityHashCode(this))).booleanValue();
	}

	private static Object equalTo(final Object pParam[]) {
		CardToRemove cardParam = (CardToRemove) pParam[0];
		Object objParam = pParam[1];

		if (cardParam == objParam) {
			return true;
		} else if (cardParam.superEquals(objParam)) {
			// An exact class match is required, so only another CardToRemove can be equal.
			if (objParam.getClass() != CardToRemove.class) {
				return false;
			}

			CardToRemove c2 = (CardToRemove) objParam;

			// Arrays.equals compares contents, and two null arrays count as equal.
			if (!Arrays.equals(cardParam.cryptogram, c2.cryptogram)) {
				return false;
			}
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

			return true;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// The selectors sum to 1, so dispatch always runs hashOf here.
		return ((Integer)dispatch(new Object[]{this}, -420471141, 420471142, System.identityHashCode(this))).intValue();
	}

	private static Object hashOf(final Object pParam[]) {
		CardToRemove cardParam = (CardToRemove) pParam[0];

		// Every field compared in equalTo is mixed in here, in the same order, so equal objects
		// hash alike.
		int result = cardParam.superHashCode();

		result = (result * 31) + Arrays.hashCode(cardParam.cryptogram);

		result = (result * 31)
				+ (cardParam.dataEnteredByConsumer == null ? 0 : cardParam.dataEnteredByConsumer.hashCode());

		result = (result * 31) + (cardParam.date == null ? 0 : cardParam.date.hashCode());

		// This folds the long into an int, e.g. idToken 0x1_00000005 gives 1 ^ 5 = 4.
		result = (result * 31) + (int) (cardParam.idToken ^ (cardParam.idToken >>> 32));

		return result;
	}

	private int superHashCode() {
		return super.hashCode();
	}

	private boolean superEquals(Object pObj) {
		return super.equals(pObj);
	}
}
