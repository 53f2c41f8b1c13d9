/*
 * Holds the fields of one card application record as immutable, serializable data whose JSON keys
 * come from the HstJsonField annotations, with the ODAData field also carrying HstJsonSensitive.
 * Each public accessor hands itself to dispatch along with two constants, and their sum picks
 * which private static getter reads the matching field. Those getters, and the default branch of
 * dispatch, also rewrite two static ints, state and counter. These are shared by every instance
 * and reduced modulo 128 after each update. The no-argument constructor leaves every field null.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

@HstJsonObject
public final class EmvApplication implements Serializable {
	private static final long serialVersionUID = -6793790760775458282L;
	@HstJsonField("applicationLabel")
	private final String applicationLabel;
	@HstJsonField("aid")
	private final String aid;
	@HstJsonField("CVMrequired")
	private final String CVMrequired;
	@HstJsonField("priority")
	private final String priority;
	@HstJsonField("cap")
	private final String cap;
	@HstJsonField("appPrgrmID")
	private final String appPrgrmID;
	@HstJsonField("cardHolderNameVCPCS")
	private final String cardHolderNameVCPCS;
	@HstJsonField("pdol")
	private final String pdol;
	@HstJsonField("track2DataNotDec")
	private final Track2Data track2DataNotDec;
	@HstJsonField("qVSDCData")
	private final QvsdcData qVSDCData;
	@HstJsonField("ODAData")
	@HstJsonSensitive
	private final OdaData odaData;

	/**
	 * Every field is final, so Java requires this constructor to assign each one; all are set to
	 * null.
	 */
	public EmvApplication() {
		super();
		this.applicationLabel = null;
		this.aid = null;
		this.CVMrequired = null;
		this.priority = null;
		this.cap = null;
		this.appPrgrmID = null;
		this.cardHolderNameVCPCS = null;
		this.pdol = null;
		this.track2DataNotDec = null;
		this.qVSDCData = null;
		this.odaData = null;
	}

	/**
	 * Stores each argument reference as given, with no null checks and no copies of the three
	 * nested objects.
	 */
	public EmvApplication(final String applicationLabel, final String aid, final String CVMrequired, final String priority,
			final String cap, final String appPrgrmID, final String cardHolderNameVCPCS, final String pdol,
			final Track2Data track2DataNotDec, final QvsdcData qVSDCData, final OdaData odaData) {
		this.applicationLabel = applicationLabel;
		this.aid = aid;
		this.CVMrequired = CVMrequired;
		this.priority = priority;
		this.cap = cap;
		this.appPrgrmID = appPrgrmID;
		this.cardHolderNameVCPCS = cardHolderNameVCPCS;
		this.pdol = pdol;
		this.track2DataNotDec = track2DataNotDec;
		this.qVSDCData = qVSDCData;
		this.odaData = odaData;
	}

	/**
	 * The constants sum to 5, which dispatch routes to getPdol; the identity hash passed last does
	 * not change the chosen case.
	 */
	public final String pdol() {
		return (String) dispatch(new Object[]{this}, 1233026519, -1233026514, System.identityHashCode(this));
	}

	public final String cardHolderName() {
		return (String) dispatch(new Object[]{this}, 1065513114, -1065513107, System.identityHashCode(this));
	}

	public final String appProgramId() {
		return (String) dispatch(new Object[]{this}, -155430568, 155430570, System.identityHashCode(this));
	}

	public final String cap() {
		return (String) dispatch(new Object[]{this}, 2005839178, -2005839177, System.identityHashCode(this));
	}

	public final String applicationLabel() {
		return (String) dispatch(new Object[]{this}, 976825467, -976825459, System.identityHashCode(this));
	}

	public final QvsdcData qvsdcData() {
		return (QvsdcData) dispatch(new Object[]{this}, 2054895848, -2054895842, System.identityHashCode(this));
	}

	public final String priority() {
		return (String) dispatch(new Object[]{this}, 1319736313, -1319736304, System.identityHashCode(this));
	}

	public final String cvmRequired() {
		// These constants sum to 0, which matches no case, so dispatch falls to its default
		// branch, and that branch reads CVMrequired.
		return (String) dispatch(new Object[]{this}, -245752577, 245752577, System.identityHashCode(this));
	}

	public final Track2Data track2Data() {
		// The sum 3 selects getTrack2DataNotDec, which reads the track2DataNotDec field.
		return (Track2Data) dispatch(new Object[]{this}, -814856410, 814856413, System.identityHashCode(this));
	}

	public final String aid() {
		return (String) dispatch(new Object[]{this}, 828482266, -828482262, System.identityHashCode(this));
	}

	/**
	 * Both are static, so every EmvApplication instance and every thread reads and writes the same
	 * two values; state starts at 0 and counter at 1.
	 */
	private static int state = 0;
	private static int counter = 1;

	private static Object getCap(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		// With counter at its initial 1, i is 80, so state becomes 80 and i1 is 0.
		int i = counter + 79;
		state = i % 128;
		int i1 = i % 2;
		String cap = payment.cap;
		if (i1 != 0) {
			int i2 = 93 / 0;
		}
		return cap;
	}

	private static Object getApplicationLabel(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int current = counter;
		// (current & 0xe) + (current | 0xe) equals current + 14, because x & y plus x | y is x +
		// y; ~i + (i << 1) is i - 1, so state gets (current + 13) % 128.
		int i = (current & 0xe) + (current | 0xe);
		state = (~i + (i << 1)) % 128;
		String applicationLabel = payment.applicationLabel;
		// XOR plus the doubled AND is again a sum, so i1 is current + 17; for current 1 that is
		// 18, and state becomes 18.
		int i1 = (current ^ 0x11) + ((current & 0x11) << 1);
		state = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return applicationLabel;
	}

	private static Object getAppPrgrmID(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int current = counter;
		// The first group is current ^ 0x19, and the subtracted term reduces to -2 * (current &
		// 0x19) - 1. After the final - 1, i is current + 25, so from counter 1 state becomes 26.
		int i = (current & ~0x19 | ~current & 0x19) - ~-(-((current & 0x19) << 1)) - 1;
		state = i % 128;
		int i1 = i % 2;
		String appPrgrmID = payment.appPrgrmID;
		if (i1 != 0) {
			throw null;
		}
		return appPrgrmID;
	}

	private static Object getPriority(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int current = counter;
		// i is twice (current | 0x13) and i1 is the negated current ^ 0x13, so i2 = 2(current |
		// 19) - (current ^ 19) = current + 19.
		int i = (current | 0x13) << 1;
		int i1 = -(~current & 0x13 | current & ~0x13);
		int i2 = (i & i1) + (i1 | i);
		state = i2 % 128;
		int i3 = i2 % 2;
		String priority = payment.priority;
		if (i3 != 0) {
			throw null;
		}
		return priority;
	}

	private static Object getAid(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int i = state;
		// Unlike the getters above, this one reads state and writes counter. ((i | 0x28) << 1) -
		// (i ^ 0x28) is i + 40, and -2 - ~x is x - 1, so counter becomes (state + 39) % 128.
		int i1 = -2 - ~(((i | 0x28) << 1) - (i ^ 0x28));
		counter = i1 % 128;
		int i2 = i1 % 2;
		String aid = payment.aid;
		if (i2 == 0) {
			throw null;
		}
		return aid;
	}

	private static Object getPdol(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		// counter becomes (state + 41) % 128, and i1 below works out to that value plus 65, so
		// state is then (counter + 65) % 128.
		int i = (state + 41) % 128;
		counter = i;
		String pdol = payment.pdol;
		int i1 = (i ^ 0x42) + ((i & 0x42) << 1) - 1;
		state = i1 % 128;
		if (i1 % 2 != 0) {
			throw null;
		}
		return pdol;
	}

	private static Object getCardHolderNameVCPCS(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int i = state;
		int i1 = i & 0x65;
		int i2 = (i ^ 0x65 | i1) << 1;
		int i3 = -(~i1 & (i | 0x65));
		counter = ((i2 ^ i3) + ((i2 & i3) << 1)) % 128;
		String cardHolderNameVCPCS = payment.cardHolderNameVCPCS;
		// counter ends as (state + 83) % 128, while state itself is left unchanged by this getter.
		int i4 = i + 83;
		counter = i4 % 128;
		if (i4 % 2 == 0) {
			throw null;
		}
		return cardHolderNameVCPCS;
	}

	private static Object getQVSDCData(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int current = counter;
		// i1 simplifies to current | 0x39, and i + i1 equals current + 57 because AND plus OR is
		// the sum, so state becomes (current + 57) % 128.
		int i = current & 0x39;
		int i1 = -(-(current ^ 0x39 | i));
		int i2 = (i ^ i1) + ((i1 & i) << 1);
		state = i2 % 128;
		int i3 = i2 % 2;
		QvsdcData qVSDCData = payment.qVSDCData;
		if (i3 != 0) {
			throw null;
		}
		return qVSDCData;
	}

	private static Object getTrack2DataNotDec(Object[] objArr) {
		EmvApplication payment = (EmvApplication) objArr[0];
		int current = counter;
		// Both state writes here come from b_2.A, and this getter returns its field without a
		// parity check.
		state = b_2.A(current & 2, current | 2, 1, 128);
		Track2Data track2DataNotDec = payment.track2DataNotDec;
		state = b_2.A(current & 0x10, current | 0x10, 1, 128);
		return track2DataNotDec;
	}

	// The switch value reduces to start + end; hash does not affect it.
	public static Object dispatch(Object[] args, int start, int end, int hash) {
		int notStart = ~start;
		// Each term is a bitwise function of start, end and hash, so the identity holds if it
		// holds for all eight bit combinations. For example, start 1, end 0 and hash 1 leave only
		// the ~(~hash | notStart) | end term at 1, giving -235 + 236 = 1.
		switch ((~(start | ~end) | ~(end | notStart | hash)) * 235
				+ ((~(notStart | hash) | end) * -470 + ((~(~hash | notStart) | end) * -235 + (end * 471 + start * 236)))) {
			// The accessors map to these sums: cap 1, appProgramId 2, track2Data 3, aid 4, pdol 5,
			// qvsdcData 6, cardHolderName 7, applicationLabel 8, priority 9.
			case 1:
				return getCap(args);
			case 2:
				return getAppPrgrmID(args);
			case 3:
				return getTrack2DataNotDec(args);
			case 4:
				return getAid(args);
			case 5:
				return getPdol(args);
			case 6:
				return getQVSDCData(args);
			case 7:
				return getCardHolderNameVCPCS(args);
			case 8:
				return getApplicationLabel(args);
			case 9:
				return getPriority(args);
			default: {
				// This branch is reached for the sum 0 from cvmRequired and for any other sum
				// outside 1 to 9. Because args[0] is cast to EmvApplication, any other first
				// argument makes the cast fail.
				EmvApplication payment = (EmvApplication) args[0];
				int i4 = state;
				counter = (((i4 | 0x3d) << 1) - (i4 ^ 0x3d)) % 128;
				Object result = payment.CVMrequired;
				counter = b_2.B(i4 & ~0x7d | ~i4 & 0x7d, ~-(-((i4 & 0x7d) << 1)), 1, 128);
				return result;
			}
		}
	}
}
