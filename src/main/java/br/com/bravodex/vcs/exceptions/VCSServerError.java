/*
 * A VCSException that also records a server error number. In the three-int constructor the second
 * argument is the detail, while in the (er, se, em) form the second argument is the server error,
 * so mixing them up swaps meanings.
 */
package br.com.bravodex.vcs.exceptions;

public class VCSServerError extends VCSException {
	private static int counter;
	private static final long serialVersionUID = 8417023938747510826L;
	private static int state = 1;

	private final int mServerError;

	public VCSServerError(int er, int d, int se) {
		super(er, d);
		
		mServerError = se;
	}

	/**
	 * The parent sets the detail to -1 here.
	 */
	public VCSServerError(int er, int se, String em) {
		super(er, em);

		mServerError = se;
	}

	public VCSServerError(int er, int d, int se, String em) {
		super(er, d, em);

		mServerError = se;
	}

	public int getServerError() {
		int item = mServerError;

		state = (counter + 67) % 128;
		counter = (state + 115) % 128;

		return item;
	}
}
