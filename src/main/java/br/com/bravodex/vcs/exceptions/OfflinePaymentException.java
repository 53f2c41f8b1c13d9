/*
 * A checked exception carrying an OfflineErrorCodes value and a message. getError forwards to the
 * code's own getError, and getMessage returns the bare message, not the "[NAME] message" text
 * given to the parent. The static lastSeed and state fields are shared by every instance.
 */
package br.com.bravodex.vcs.exceptions;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

public class OfflinePaymentException extends Exception {
	private static int lastSeed;
	private static int state = 1;

	private OfflineErrorCodes offError;
	private String message;

	public OfflinePaymentException(OfflineErrorCodes offError, String em) {
		// A null code throws NullPointerException here; for code name NAME and message "x", the
		// parent text is "[NAME] x".
		super("[" + offError.name() + "] " + em);
		
		this.offError = offError;
		this.message  = em;
	}

	public String getError() {
		int r = ((lastSeed ^ 37) | (lastSeed & 37)) << 1;
		state = b_2.B(r, ~-((~lastSeed & 37) | (lastSeed & ~37)), 1, 128);

		String result = offError.getError();

		r = ((lastSeed ^ 91) | (lastSeed & 91)) << 1;
        state = (r + (-((lastSeed & ~91) | (~lastSeed & 91)))) % 128;

		return result;
	}

	@Override
	public String getMessage() {
		int r = (state ^ 11) | (state & 11);

		lastSeed = (((r << 1) - ((state | 11) & ~(state & 11))) % 128);

		String item = message;

		r = lastSeed + 36;

		int s = ~r + (r << 1);
		state = s % 128;
		if (s % 2 == 0) {
			throw null;
		}

		return item;
	}
}
