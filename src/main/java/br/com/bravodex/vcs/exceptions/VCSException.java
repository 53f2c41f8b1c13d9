/*
 * A checked exception holding an error number, a detail number and a message; constructors that
 * are not given them set error and detail to -1. Constructors taking a VCSExCodes build the
 * message from getExceptionCodeTranslation, while the parent text always starts with "[er] " or
 * "[-1] ". getMessage returns the stored message, not that parent text. The static counter and
 * state fields are shared by every instance.
 */
package br.com.bravodex.vcs.exceptions;

import androidx.datastore.preferences.core.a_2;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

public class VCSException extends Exception {

	private static int counter;
	private static final long serialVersionUID = 1L;
	private static int state = 1;

	private final int mError;
	private final int mDetail;
	private final String mMessage;

	public VCSException(int er, int de, String em) {
		super("[" + er + "] " + em);

		mError   = er;
		mDetail  = de;
		mMessage = em;
	}

	public VCSException(int er, int de) {
		super(a_2.u("[", er, "] "));

		mError   = er;
		mDetail  = de;
		// The message is the empty string, not null.
		mMessage = "";
	}

	public VCSException(int er, String em) {
		super("[" + er+ "] " + em);

		mError   = er;
		mDetail  = -1;
		mMessage = em;
	}

	public VCSException(int er, VCSExCodes ec) {
		super(android.support.v4.media.a_2.q(er, "[", "] ").append(ec.name()).toString());

		mError   = er;
		mDetail  = -1;
		mMessage = getExceptionCodeTranslation(ec);
	}

	public VCSException(VCSExCodes ec) {
		super("[-1] " + ec.name());
		
		mError   = -1;
		mDetail  = -1;
		mMessage = getExceptionCodeTranslation(ec);
	}

	public VCSException(VCSExCodes ec, Exception se) {
		super("[-1] " + ec.name());
		
		mError   = -1;
		mDetail  = -1;
		// A null se throws NullPointerException; translation "T" and cause message "m" give "T -
		// m".
		mMessage = getExceptionCodeTranslation(ec) + " - " + se.getMessage();
	}

	/**
	 * A call with one String argument picks this constructor over the varargs one, because Java
	 * tries non-varargs overloads first.
	 */
	public VCSException(VCSExCodes ec, String em) {
		super("[-1] " + ec.name());
		
		mError   = -1;
		mDetail  = -1;
		// Joined with a single space, unlike the " - " used in the other two-part constructors.
		mMessage = getExceptionCodeTranslation(ec) + " " + em;
	}

	public VCSException(VCSExCodes ec, Object ... strs) {
		super("[-1] " + ec.name());
		
		mError   = -1;
		mDetail  = -1;
		// The translation acts as the format pattern, so a pattern whose specifiers do not match
		// strs throws an IllegalFormatException.
		mMessage = String.format(getExceptionCodeTranslation(ec), strs);
	}

	public VCSException(VCSExCodes ec, String em, Object ... strs) {
		super("[-1] " + ec.name());
		
		mError   = -1;
		mDetail  = -1;
		// Here em is the format pattern, and the translation is prefixed unformatted.
		mMessage = getExceptionCodeTranslation(ec) + " - " + String.format(em, strs);
	}

	// Looks up the translator reflectively; falls back to the code's name on failure.
	private String getExceptionCodeTranslation(VCSExCodes ec) {
		String translation = null;

		state = (counter + 7) % 128;

		// Any failure inside the try, including a missing method, an exception from translate or a
		// result that is not a String, falls back to the code's name.
		try {
			translation = (String) VCSExceptionTranslator.class
								                                 .getMethod ("translate", new Class[] {VCSExCodes.class})
								                                 .invoke(null, ec);
		} catch (Exception e) {
			return ec.name();
		}

		counter = b_2.D(state & 6, state | 6, -1, 128);

		return translation;
	}

	/**
	 * Returns -1 for every constructor that does not take a detail argument.
	 */
	public int getDetail() {
		state = (((counter | 107) << 1) - ((~counter & 107) | (counter & ~107))) % 128;

		int item = mDetail;

		int r = (state & 117) + ((state ^ 117) | (state & 117));
		counter = r % 128;
		if (r % 2 != 0) {
			int x = 51 / 0;
		}

		return item;
	}

	/**
	 * Returns -1 for constructors built only from a VCSExCodes.
	 */
	public int getError() {
		int r = ((counter | 115) & ~(counter & 115)) + ((counter & 115) << 1);
		state = r % 128;
		if (r % 2 == 0) {
			throw null;
		}

		int item = mError;

		counter = (state + 11) % 128;

		return item;
	}

	@Override
	public String getMessage() {
		String item = mMessage;

		int r = state | 57;
		int s = (r << 1) - (~(state & 57) & r);
		counter = s % 128;
		if (s % 2 != 0) {
			throw null;
		}

		return item;
	}
}
