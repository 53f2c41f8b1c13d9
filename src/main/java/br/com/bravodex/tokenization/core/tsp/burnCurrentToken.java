/*
 * Carries a notification id and an authorization code on top of the inherited id, status and
 * message, and both getters read them through the static dispatch method. Two static counters,
 * guard and state, are shared by every instance and are rewritten modulo 128 on each getter,
 * equals and hashCode call. equals compares identity, then the superclass, then the exact runtime
 * class, then the auth code (null-safe) and finally the numeric id. hashCode folds the superclass
 * hash, the auth code hash and the id together with multiplier 31.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;

@br.com.bravodex.json.annotations.HstJsonObject
public class burnCurrentToken extends HstJsonObject {
	/**
	 * Static counter shared by all instances; it starts at zero and is rewritten by dispatch,
	 * readNotificationId, equals and hashCode.
	 */
	private static int guard;
	private static final long serialVersionUID = 3509569572726876044L;

	/**
	 * Companion counter to guard; the static initializer sets it to 1 before any instance is
	 * created.
	 */
	private static int state;

	static {
		state = 1;
	}

	/**
	 * Both fields are final, so only the five-argument constructor sets non-default values; the
	 * other constructors leave 0 and null.
	 */
	@HstJsonField("notificationId")
	private final long notificationId;
	@HstJsonField("notificationAuthCode")
	private final String notificationAuthCode;

	public burnCurrentToken() {
		super();
		this.notificationId = 0;
		this.notificationAuthCode = null;
	}

	/**
	 * Returns notificationAuthCode unless the mixed arguments evaluate to 1,
	 * in which case notificationId is returned.
	 */
	public static Object dispatch(Object[] varArgs, int select, int opCode, int magic) {
		int invertedMagic = ~magic;
		Object result;
		// Each getter passes its own fixed select and opCode pair, with the object's identity hash
		// as magic; the mixed expression compared with 1 picks which field is read.
		if ((~(select | invertedMagic) | opCode) * 216 + ((~opCode | select | invertedMagic) * -216
				+ (~(select | magic) * 216 + (opCode * -215 + select * 217))) != 1) {
			// varArgs must hold a burnCurrentToken at index 0, otherwise the cast throws
			// ClassCastException.
			burnCurrentToken token = (burnCurrentToken) varArgs[0];
			int current = guard;
			// This value is overwritten a few lines below before the method returns.
			state = (current + 89) % 128;
			result = token.notificationAuthCode;
			int low = current & 0x75;
			int rest = (current | 0x75) & ~low;
			int doubled = -(-(low << 1));
			// (a & b) + (a | b) equals a + b, and rest plus doubled equals guard plus 0x75, so
			// state becomes (guard + 117) % 128; for example, guard 20 gives 9.
			state = ((rest & doubled) + (rest | doubled)) % 128;
		} else {
			result = readNotificationId(varArgs);
		}
		return result;
	}

	/**
	 * Leaves notificationId at 0 and the auth code null, the same as the no-argument constructor.
	 */
	public burnCurrentToken(long id, int status, String message) {
		super(id, status, message);
		this.notificationId = 0;
		this.notificationAuthCode = null;
	}

	public final long getNotificationId() {
		// Unboxes the result as a Long, matching the boxed long that readNotificationId returns.
		return (long) ((Long) dispatch(new Object[] { this }, -172199720, 172199721,
				System.identityHashCode(this))).longValue();
	}

	public burnCurrentToken(long id, int status, String message, long notificationId, String notificationAuthCode) {
		super(id, status, message);
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
	}

	/**
	 * Reads notificationId from the object in varArgs[0]; both branches return the same field.
	 */
	private static Object readNotificationId(Object[] varArgs) {
		burnCurrentToken obj = (burnCurrentToken) varArgs[0];
		int current = state;
		int next = current + 81;
		// This guard value is replaced at the end of the method by the 0x67 step.
		guard = next % 128;
		long result;
		if (next % 2 != 0) {
			result = obj.notificationId;
			int unused = 50 / 0;
		} else {
			result = obj.notificationId;
		}
		// ((a | b) << 1) - (a ^ b) equals a + b, so guard becomes (state + 103) % 128; for
		// example, state 1 gives 104.
		guard = (((current | 0x67) << 1) - (current ^ 0x67)) % 128;
		return result;
	}

	public final String getNotificationAuthCode() {
		// Casts to String, matching the notificationAuthCode branch of dispatch.
		return (String) dispatch(new Object[] { this }, 1782838835, -1782838835, System.identityHashCode(this));
	}

	@Override
	public boolean equals(Object object) {
		int hash = System.identityHashCode(this);
		int notHash = ~hash;
		int mix1 = ~notHash & 0x52ee0d41 | notHash & 0xad11f2be;
		int mix2 = 0x52ee0d41 & notHash;
		int mix3 = ~(mix1 & mix2 | mix1 ^ mix2) * 979;
		int mix4 = (0xc6d1530 ^ mix3) + ((mix3 & 0xc6d1530) << 1);
		int mix5 = 0xb6ead6d7 ^ hash;
		int mix6 = 0xb6ead6d7 & hash;
		int mix7 = (mix5 & mix6 | mix5 ^ mix6) * -979;
		int mix8 = mix4 & mix7;
		int mix9 = mix4 ^ mix7 | mix8;
		int mix10 = notHash & 0x52ee0d41 | 0xad11f2be & hash;
		int mix11 = 0x52ee0d41 & hash;
		int mix12 = ~(mix10 & mix11 | mix10 ^ mix11);
		int mix13 = ~hash;
		int mix14 = mix13 & 0xb6ead6d7;
		int mix15 = (mix13 | 0xb6ead6d7) & ~mix14;
		int mix16 = ~(mix15 & mix14 | mix15 ^ mix14);
		int mix17 = mix12 & mix16;
		int mix18 = (mix16 | mix12) & ~mix17;
		int mix19 = -2 - ~((mix8 ^ mix9) + ((mix9 & mix8) << 1) - ~-(-((mix18 & mix17 | mix18 ^ mix17) * 979)));
		int secondHash = System.identityHashCode(this);
		int mix20 = ~secondHash;
		int mix21 = ~secondHash;
		int mix22 = (mix21 | secondHash) & mix20;
		int mix23 = ~(0xcbdd8422 ^ mix22 | 0xcbdd8422 & mix22);
		int mix24 = mix23 & 0x10026acc | mix23 ^ 0x10026acc;
		int mix25 = mix20 & 0xe4ec9511 | (mix20 & 0x1b136aee | ~mix20 & 0xe4ec9511);
		int mix26 = (mix25 | ~mix25) & ~mix25;
		int mix27 = mix26 & mix24 | mix24 ^ mix26;
		int mix28 = ~(secondHash & 0x3f337bff | (0x3f337bff & mix21 | 0xc0cc8400 & secondHash));
		int mix29 = ~mix28 & mix27 | ~mix27 & mix28;
		int mix30 = mix28 & mix27;
		int mix31 = (mix30 & mix29 | mix29 ^ mix30) * 590;
		int mix32 = (0xa748fb16 ^ mix31) + ((mix31 & 0xa748fb16) << 1);
		int mix33 = ~(0xcbdd8422 ^ mix21 | 0xcbdd8422 & mix21);
		int mix34 = mix33 & 0x10026acc;
		int mix35 = (mix33 | 0x10026acc) & ~mix34;
		int mix36 = mix35 & mix34 | mix35 ^ mix34;
		int mix37 = mix21 & 0x1b136aee | ~mix21 & 0xe4ec9511;
		int mix38 = mix21 & 0xe4ec9511;
		int mix39 = ~(mix37 & mix38 | mix37 ^ mix38);
		int mix40 = (mix36 & mix39 | mix36 ^ mix39) * -1180;
		int mix41 = mix32 ^ mix40;
		int mix42 = (mix40 & mix32) << 1;
		int mix43 = (mix41 & mix42) + (mix42 | mix41);
		int mix44 = 0x1b136aee & mix21;
		int mix45 = ~mix44 & (mix21 | 0x1b136aee);
		int mix46 = ~(mix44 & mix45 | mix45 ^ mix44);
		int mix47 = ~(0x34227bdd & mix22 | mix22 ^ 0x34227bdd);
		int mix48 = -(-((mix46 & mix47 | mix46 ^ mix47) * 590));
		int mix49 = (mix43 ^ mix48 | mix43 & mix48) << 1;
		int mix50 = -(mix48 & ~mix43 | ~mix48 & mix43);
		int guardSnapshot;
		if (mix19 <= (mix49 ^ mix50) + ((mix50 & mix49) << 1)) {
			int unused = 26 / 0;
			// Same reference: returns true and sets state to (guard + 89) % 128, since (g & 0x59)
			// + (g | 0x59) is g + 89.
			if (this == object) {
				guardSnapshot = guard;
				state = ((guardSnapshot & 0x59) + (guardSnapshot | 0x59)) % 128;
				return true;
			}
		} else if (this == object) {
			guardSnapshot = guard;
			state = ((guardSnapshot & 0x59) + (guardSnapshot | 0x59)) % 128;
			return true;
		}
		// Superclass fields are checked first, so the class and field checks below run only after
		// they match.
		if (!super.equals(object)) {
			int current = state;
			int mix51 = current & 0x13;
			int mix52 = current ^ 0x13 | mix51;
			int mix53 = (mix51 ^ mix52) + ((mix52 & mix51) << 1);
			guard = mix53 % 128;
			if (mix53 % 2 != 0) {
				int unused = 52 / 0;
			}
			return false;
		}
		// Requires the exact class, so a subclass instance is never equal to a burnCurrentToken
		// even with matching fields.
		if (this.getClass() != object.getClass()) {
			int current = guard;
			// The result of B is stored in state and feeds the 0x7d arithmetic that sets guard.
			int mix51 = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((current | 0x3c) << 1,
					current ^ 0x3c, 1, 128);
			state = mix51;
			int mix52 = mix51 & 0x7d;
			int mix53 = (mix51 ^ 0x7d | mix52) << 1;
			int mix54 = -((mix51 | 0x7d) & ~mix52);
			int mix55 = (mix53 ^ mix54) + ((mix54 & mix53) << 1);
			guard = mix55 % 128;
			if (mix55 % 2 != 0) {
				throw null;
			}
			return false;
		}
		burnCurrentToken other = (burnCurrentToken) object;
		String authCode = this.notificationAuthCode;
		// Null-safe comparison: two null auth codes count as equal, while null against non-null
		// returns false.
		if (authCode == null) {
			int current = state;
			int mix51 = current & 0x79;
			// (current & 0x79) plus (current | 0x79) is current + 121, so guard becomes (state +
			// 121) % 128.
			int mix52 = (mix51 + (current ^ 0x79 | mix51)) % 128;
			guard = mix52;
			if (other.notificationAuthCode != null) {
				// This value is immediately replaced; state ends as (guard + 9) % 128.
				state = (((mix52 ^ 0x6d | mix52 & 0x6d) << 1) - (mix52 & ~0x6d | ~mix52 & 0x6d)) % 128;
				state = ((mix52 & 9) + (mix52 | 9)) % 128;
				return false;
			}
		} else if (!authCode.equals(other.notificationAuthCode)) {
			int current = guard;
			int mix51 = current & 0x55;
			int mix52 = current | 0x55;
			// state becomes (guard + 85) % 128 and guard then becomes state plus 23, modulo 128;
			// for example, guard 10 gives state 95 and guard 118.
			guard = ((state = ((mix51 & mix52) + (mix52 | mix51)) % 128) + 23) % 128;
			return false;
		}
		// Ids are compared last, as primitive longs.
		if (this.notificationId != other.notificationId) {
			int current = guard;
			state = ((current & 0x5d) + (current | 0x5d)) % 128;
			int thirdHash = System.identityHashCode(this);
			int mix51 = ~thirdHash;
			int mix52 = mix51 & ~0x801140 | 0xff7feebf ^ mix51;
			int mix53 = (mix52 | ~mix52) & ~mix52;
			int mix54 = mix53 ^ 0xa168c005;
			int mix55 = mix53 & 0xa168c005;
			int mix56 = -(-((mix55 & mix54 | mix54 ^ mix55) * -591));
			int mix57 = 0x279271d4 & mix56;
			int mix58 = (mix56 | 0x279271d4) & ~mix57;
			int mix59 = mix57 << 1;
			int mix60 = (mix58 ^ mix59) + ((mix58 & mix59) << 1);
			int mix61 = thirdHash & 0xe57ae68f | thirdHash ^ 0xe57ae68f;
			int mix62 = mix61 ^ 0xbb6dc835;
			int mix63 = mix61 & 0xbb6dc835;
			int mix64 = (mix63 & mix62 | mix62 ^ mix63) * 591;
			int mix65 = mix60 & mix64;
			int mix66 = mix64 ^ mix60 | mix65;
			int mix67 = ((mix65 | mix66) << 1) - (mix66 ^ mix65);
			int fourthHash = System.identityHashCode(this);
			int mix68 = ~fourthHash;
			int mix69 = ~mix68 & 0x5ff021e5 | mix68 & 0xa00fde1a;
			int mix70 = mix68 & 0x5ff021e5;
			int mix71 = mix70 & mix69 | mix69 ^ mix70;
			int mix72 = mix71 & 0x5b717fa2;
			int mix73 = ~((mix71 | 0x5b717fa2) & ~mix72 | mix72) * -783;
			int mix74 = 0x8c09b251 ^ mix73;
			int mix75 = (mix73 & 0x8c09b251 | mix74) << 1;
			int mix76 = -mix74;
			int mix77 = ((mix75 | mix76) << 1) - (mix75 ^ mix76);
			int mix78 = (fourthHash | ~fourthHash) & ~fourthHash;
			int mix79 = ~(mix78 & 0x5b717fa2 | mix78 ^ 0x5b717fa2);
			int mix80 = ~mix79 & 0x5ff021e5 | mix79 & 0xa00fde1a;
			int mix81 = mix79 & 0x5ff021e5;
			int mix82 = -~-(-((mix81 & mix80 | mix80 ^ mix81) * 783));
			if (mix67 <= (mix77 & mix82) + (mix82 | mix77) - 1) {
				int unused = 48 / 0;
			}
			return false;
		}
		// All fields match: state advances to guard plus one, modulo 128.
		state = (guard + 1) % 128;
		return true;
	}

	@Override
	public int hashCode() {
		// The 0xd masking rebuilds a plain sum, so guard becomes (state + 13) % 128; the initial
		// state of 1 gives 14.
		int current = state;
		int low = current & 0xd;
		guard = (((current | 0xd) & ~low) + (low << 1)) % 128;
		int superHash = super.hashCode();
		// scaled holds 31 times the superclass hash and also feeds the bit mixing below.
		int scaled = superHash * 31;
		String authCode = this.notificationAuthCode;
		int authHash;
		// A null auth code contributes 0, in line with equals treating two nulls as equal, so
		// equal objects keep equal hashes.
		if (authCode == null) {
			int snapshot = state;
			int masked = snapshot & 0x49;
			int next = (masked + (snapshot ^ 0x49 | masked)) % 128;
			guard = next;
			state = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B((next | 0x78) << 1,
					next ^ 0x78, 1, 128);
			authHash = 0;
		} else {
			authHash = authCode.hashCode();
			int snapshot = guard;
			int flipped = snapshot ^ 0x43;
			int carried = -(-((snapshot & 0x43) << 1));
			// (flipped | carried) << 1 minus (carried ^ flipped) is guard + 0x43, so state becomes
			// (guard + 67) % 128.
			state = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
		}
		// Obfuscated form of 31 * super.hashCode() + authHash
		int hash = System.identityHashCode(this);
		int mix3 = authHash * -209;
		int mix4 = superHash * -6479;
		int mix5 = (~mix4 & mix3 | ~mix3 & mix4) - ~((mix4 & mix3) << 1) - 1;
		int mix6 = ~authHash;
		int mix7 = ~scaled;
		int mix8 = mix6 ^ mix7 | mix6 & mix7;
		int mix9 = -~(((mix8 | ~mix8) & ~mix8) * 210);
		int mix10 = ((mix5 | mix9) << 1) - (mix5 ^ mix9) - 1;
		int mix11 = ~scaled;
		int mix12 = ~hash;
		int mix13 = ~(mix11 ^ mix12 | mix11 & mix12);
		int mix14 = mix6 & mix12 | ~mix6 & hash;
		int mix15 = mix6 & hash;
		int mix16 = ~(mix15 & mix14 | mix14 ^ mix15);
		int mix17 = mix13 ^ mix16;
		int mix18 = mix16 & mix13;
		int mix19 = -(-((mix18 & mix17 | mix17 ^ mix18) * 210));
		int mix20 = (mix10 ^ mix19 | mix10 & mix19) << 1;
		int mix21 = -(mix19 & ~mix10 | ~mix19 & mix10);
		int mix22 = ((mix20 | mix21) << 1) - (mix21 ^ mix20);
		int mix23 = ~authHash;
		int mix24 = mix23 ^ mix12;
		int mix25 = mix23 & mix12;
		int mix26 = mix25 & mix24 | mix24 ^ mix25;
		int mix27 = mix7 & mix26 | ~mix26 & scaled;
		int mix28 = mix26 & scaled;
		int mix29 = ~(mix28 & mix27 | mix27 ^ mix28);
		int mix30 = mix11 ^ authHash | authHash & mix11;
		int mix31 = mix30 & mix12 | ~mix30 & hash;
		int mix32 = mix30 & hash;
		int mix33 = ~(mix32 & mix31 | mix31 ^ mix32);
		int mix34 = mix29 & mix33;
		int mix35 = (mix29 | mix33) & ~mix34;
		int mix36 = -~-(-((mix35 & mix34 | mix35 ^ mix34) * 210));
		// The id is folded to 32 bits by XORing its high half into its low half, as Long.hashCode
		// does.
		long id = this.notificationId;
		int latest = state;
		// guard becomes (state + 73) % 128, by the same (a & b) + (a | b) identity.
		guard = ((latest & 0x49) + (latest | 0x49)) % 128;
		// Since ~v is -v - 1, subtracting ~v and then 1 adds v, so this is 31 times the mixed
		// value plus the folded id; for example, id 5 adds 5, and int overflow wraps silently.
		return (((mix22 | mix36) << 1) - (mix36 ^ mix22) - 1) * 31 - ~(int) (id ^ id >>> 32) - 1;
	}

}
