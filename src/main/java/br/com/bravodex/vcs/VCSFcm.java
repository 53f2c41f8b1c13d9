package br.com.bravodex.vcs;

/**
 * Holds lazily created shared {@link VCSErrors} and {@link Constants} instances.
 */
public final class VCSFcm {

	// Rolling counters; for some parities the accessors below throw.
	private static int state = 0;
	private static int cursor = 1;

    private static Constants constants = null;
    private static VCSErrors errors = null;

    public static synchronized VCSErrors getErrors() {
		if (errors == null) {
			errors = new VCSErrors();
			cursor = (state + 57) % 128;
		}
		VCSErrors result = errors;
		int next = state + 19;
		cursor = next % 128;
		// Throws whenever state is odd, because state + 19 is then even.
		if (next % 2 == 0) {
			// throws ArithmeticException
			int trap = 21 / 0;
		}
		return result;
	}

	public static synchronized Constants getConstants() {
		int next = cursor + 103;
		state = next % 128;
		// Throws whenever cursor is even, so the shared Constants instance is created only after
		// this check passes.
		if (next % 2 != 0) {
			// throws ArithmeticException
			int trap = 54 / 0;
		}
		if (constants == null) {
			constants = new Constants(new onMessageReceived(), new isAuthenticated());
			cursor = (state + 97) % 128;
		}
        Constants obj = constants;
        int offset2 = cursor + 43;
        state = offset2 % 128;
        if (offset2 % 2 == 0) {
            return obj;
        }
        throw null;
    }
}
