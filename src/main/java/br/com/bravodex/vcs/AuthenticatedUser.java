package br.com.bravodex.vcs;

import java.io.Serializable;

/**
 * JSON representation of AuthenticatedUser account
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class AuthenticatedUser implements Serializable {
	/**
	 * Only dispatch and fetchDynParams touch these counters, and counter stays 1 in this class.
	 */
	private static int modCounter;
	private static final long serialVersionUID = 6158529830497495394L;
	private static int counter = 1;

	/**
	 * The static parameters
	 */
	@br.com.bravodex.json.annotations.HstJsonField("staticParams")
	private final StaticParams staticParameters;

	/**
	 * The dynamic parameters
	 */
	@br.com.bravodex.json.annotations.HstJsonField("dynParams")
	private final DynamicParams dynParams;

	/**
	 * Empty constructor
	 */
	public AuthenticatedUser() {

		// Both fields stay null here, so both getters return null.
		this.staticParameters = null;
		this.dynParams = null;
	}

	/**
	 * Selects the static parameters or, through {@link #fetchDynParams}, the
	 * dynamic parameters depending on the given keys
	 */
	public static Object dispatch(final Object[] args, final int first, final int second, final int salt) {
		int notFirst = ~first;
		int notSecond = ~second;
		int neither = ~(first | second);
		Object result;
		// The static parameters are returned only when this expression equals exactly 1, and any
		// other value fetches the dynamic parameters.
		if ((~(first | notSecond) | ~(second | notFirst)) * 722
				+ ((~(salt | second) | (~(first | salt) | neither)) * -1444
						+ ((~salt | ~(notFirst | notSecond) | neither) * 1444 + (second * -721 + first * -721)))
				!= 1) {
			result = fetchDynParams(args);
		} else {
			AuthenticatedUser user = (AuthenticatedUser) args[0];
			int current = counter;
			modCounter = ((current & ~0x77 | ~current & 0x77) + ((current & 0x77) << 1)) % 128;
			result = user.staticParameters;
			modCounter = ((current & 0x59) + (current | 0x59)) % 128;
		}
		return result;
	}

	/**
	 * @return the staticParameters
	 */
	public final StaticParams getStaticParameters() {
		// The key pair and salt decide the branch in dispatch, so they must change together with
		// its expression.
		return (StaticParams) dispatch(new Object[]{this}, -1919370529, 1919370530,
				System.identityHashCode(this));
	}

	/**
	 * @param staticParameters the staticParameters to set
	 * @param dynParams the dynParams to set
	 */
	public AuthenticatedUser(StaticParams staticParameters, DynamicParams dynParams) {

		this.staticParameters = staticParameters;
        this.dynParams = dynParams;
    }

	private static Object fetchDynParams(final Object[] params) {
		AuthenticatedUser user = (AuthenticatedUser) params[0];
		int current = counter;
		// With counter at 1, sum is 1 + 0x29 = 42, which makes modCounter 42 and parity 0.
		int sum = (current & 0x29) + (current | 0x29);
		modCounter = sum % 128;
		int parity = sum % 2;
		DynamicParams dynParams = user.dynParams;
		if (parity != 0) {
			int unused = 30 / 0;// division by zero if the sum is odd
		}
		return dynParams;
	}

	/**
	 * @return the dynParams
	 */
	public final DynamicParams getDynParams() {
		return (DynamicParams) dispatch(new Object[]{this}, 1135099103, -1135099103,
				System.identityHashCode(this));
	}
}
