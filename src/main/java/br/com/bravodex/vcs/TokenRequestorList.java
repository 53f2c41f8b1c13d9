/*
 * JSON response object that adds a list of token requestors to the base response fields. The list
 * is final and set only by the four-argument constructor; the other constructors leave it null.
 * getTokenRequestors reaches it through dispatch, which passes the argument array to a static
 * helper that reads the list from the object at index 0 and also updates the static modState from
 * seed.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;
import java.util.ArrayList;

@br.com.bravodex.json.annotations.HstJsonObject
public class TokenRequestorList extends BaseResponse2 implements Serializable {
	private static int modState;
	private static int seed = 1;
	private static final long serialVersionUID = 3811154209860179678L;

	/**
	 * List of token requestors
	 */
	@br.com.bravodex.json.annotations.HstJsonField("tokenRequestors")
    private final ArrayList<blockCard> tokenRequestors;

	public TokenRequestorList() {
		this.tokenRequestors = null;
	}

	private static Object fetchTokenRequestors(final Object[] params) {
		TokenRequestorList list = (TokenRequestorList) params[0];
		int current = seed;
		// With seed 1: doubled is (1|0xf)<<1 = 30, negated is -(1^0xf) = -14, and sum adds them in
		// xor-plus-carry form, 30 + -14 = 16, so modState is 16 and parity 0.
		int doubled = (current ^ 0xf | current & 0xf) << 1;
		int negated = -(~current & 0xf | current & ~0xf);
		int sum = (doubled ^ negated) + ((negated & doubled) << 1);
		modState = sum % 128;
		int parity = sum % 2;
		ArrayList<blockCard> tokenRequestors = list.tokenRequestors;
		if (parity != 0) {
			int unused = 28 / 0;// division by zero if the sum is odd
		}
		return tokenRequestors;
	}

	/**
	 * @return the tokenRequestors
	 */
	public final ArrayList<blockCard> getTokenRequestors() {
		// The getter passes this as the sole array element, which the helper reads back at index
		// 0; it returns the stored list itself, or null.
		return (ArrayList) dispatch(new Object[]{this}, -342908043, 342908043, System.identityHashCode(this));
	}

	/**
	 * Json object
	 * @param responseCode The response code
	 * @param statusCode The status code
	 * @param responseMessage The response message
	 */
	public TokenRequestorList(Integer responseCode, int statusCode, String responseMessage) {
		// responseCode is unboxed here, so passing null throws a NullPointerException.
		super(responseCode.intValue(), statusCode, responseMessage);
		this.tokenRequestors = null;
	}

	public TokenRequestorList(Integer responseCode, int statusCode, String responseMessage,
							   ArrayList<blockCard> tokenRequestors) {
		super(responseCode.intValue(), statusCode, responseMessage);
		this.tokenRequestors = tokenRequestors;
	}

	public static Object dispatch(final Object[] args, final int first, final int second, final int salt) {
		// The helper expects a TokenRequestorList at args[0]; any other object fails the cast.
		return fetchTokenRequestors(args);
	}
}
