/*
 * A VCSException that also records a wait time given at construction and returned by
 * getTimeToWait; both constructors pass the error parts to the parent, so its text reads "[er]
 * em".
 */
package br.com.bravodex.vcs.exceptions;

public class VCSLoginError extends VCSException {

	protected final int mTimeToWait;

	private static int counter = 1;
	private static int state;

	public VCSLoginError(int er, String em, int sw) {
		super(er, em);
		
		mTimeToWait = sw;
	}

	public VCSLoginError(int er, int de, String em, int sw) {
		super(er, de, em);
		
		mTimeToWait = sw;
	}

	public int getTimeToWait() {
		int r = ((state & ~117) | (~state & 117)) + ((state & 117) << 1);
		counter = r % 128;

		int item = mTimeToWait;

		if (r % 2 == 0) {
			int x = 5 / 0;
		}

		r = ((state | 17) & ~(state & 17)) + ((state & 17) << 1);
		counter = r % 128;
		if (r % 2 == 0) {
			throw null;
		}

		return item;
	}
}
