/*
 * Holds the result of a provisioning request as final JSON-mapped fields: token ID, api, status,
 * failure reason, a reason-code list, a reperso flag and a notification ID. One of three
 * constructors fills them. equals and hashCode both read and rewrite the static counter and guard
 * fields. A call on any instance therefore changes state shared by all instances, and later
 * results can depend on earlier calls. Only five fields take part in comparison and hashing;
 * reperso and notificationID are ignored by both.
 */
package br.com.bravodex.vcs;

import android.support.v4.media.a_2;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

import java.io.Serializable;
import java.util.List;

@HstJsonObject
public class ProvisioningResponse implements Serializable {
	/**
	 * guard and counter are static and shared by every instance and thread; most updates reduce
	 * them mod 128 to keep them in 0..127.
	 */
	private static int guard = 1;
	private static final long serialVersionUID = 2014223007384138818L;
	private static int counter;

	@HstJsonField("vProvisionedTokenID")
	private final String vProvisionedTokenID;
	
	@HstJsonField("api")
	private final String api;
	
	@HstJsonField("provisioningStatus")
	private final String provisioningStatus;
	
	@HstJsonField("failureReason")
	private final String failureReason;
	
	@HstJsonField("apduReasonCode")
	private final List<Object> apduReasonCode;
	
	@HstJsonField("reperso")
	private final boolean reperso;

	@HstJsonField("notificationID")
	private final String notificationID;

	/**
	 * Leaves every reference field null and reperso false.
	 */
	public ProvisioningResponse() {
		this.vProvisionedTokenID = null;
		this.api = null;
		this.provisioningStatus = null;
		this.failureReason = null;
		this.apduReasonCode = null;
		this.reperso = false;
		this.notificationID = null;
	}

	/**
	 * This form fixes reperso to false and notificationID to null.
	 */
	public ProvisioningResponse(final String vProvisionedTokenID, final String api,
			final String provisioningStatus, final String failureReason, final List<Object> apduReasonCode) {
		this.vProvisionedTokenID = vProvisionedTokenID;
		this.api = api;
		this.provisioningStatus = provisioningStatus;
		this.failureReason = failureReason;
		this.apduReasonCode = apduReasonCode;
		this.reperso = false;
		this.notificationID = null;
	}

	public ProvisioningResponse(final String vProvisionedTokenID, final String api,
			final String provisioningStatus, final String failureReason, final List<Object> apduReasonCode, boolean reperso, String notificationID) {
		this.vProvisionedTokenID = vProvisionedTokenID;
		this.api = api;
		this.provisioningStatus = provisioningStatus;
		this.failureReason = failureReason;
		this.apduReasonCode = apduReasonCode;
		this.reperso = reperso;
		this.notificationID = notificationID;
	}

	// The static counters are advanced on every comparison; some counter states throw or flip the result.
	@Override
	public boolean equals(final Object o) {
		// counter is read once at entry, passed with 0x5f-derived arguments to b_2.B, and the
		// result is stored as the new guard and used by the first branches.
		int start = counter;
		int state = b_2.B(start ^ 0x5f, ~((start & 0x5f) << 1), 1, 128);
		guard = state;
		// Identity is checked before any field is read.
		if (this == o) {
			counter = (state + 27) % 128;
			guard = (counter + 3) % 128;
			return true;
		}
		if (o == null) {
			int next = state + 7;
			counter = next % 128;
			if (next % 2 != 0) {
				int fault = 68 / 0;
			}
			return false;
		}
		// An exact class match is required, so an instance of a subclass never compares equal.
		if (getClass() != o.getClass()) {
			int next = guard + 27;
			counter = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
			return false;
		}
		ProvisioningResponse other = (ProvisioningResponse) o;
		// Fields are checked in this order: reason-code list, api, failure reason, status, token
		// ID. A pair that is both null or equal moves on, while a mismatch returns early. Every
		// branch also advances counter or guard.
		if (this.apduReasonCode == null) {
			int next = (counter + 103) % 128;
			guard = next;
			if (other.apduReasonCode != null) {
				int step = next + 59;
				counter = step % 128;
				return step % 2 != 0;
			}
		} else if (!this.apduReasonCode.equals(other.apduReasonCode)) {
			counter = (guard + 47) % 128;
			return false;
		}
		if (this.api == null) {
			int current = guard;
			counter = (current + 9) % 128;
			if (other.api != null) {
				int step = current + 87;
				counter = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return false;
			}
		} else if (!this.api.equals(other.api)) {
			int next = (guard + 99) % 128;
			counter = next;
			guard = a_2.D((next | 0x40) << 1, next ^ 0x40, -1, 128);
			return false;
		}
		if (this.failureReason == null) {
			int next = (guard + 75) % 128;
			counter = next;
			if (other.failureReason != null) {
				guard = (next + 77) % 128;
				return false;
			}
		} else if (!this.failureReason.equals(other.failureReason)) {
			guard = (counter + 63) % 128;
			return false;
		}
		if (this.provisioningStatus == null) {
			int step = guard + 57;
			int next = step % 128;
			counter = next;
			if (step % 2 != 0) {
				String otherStatus = other.provisioningStatus;
				int fault = 64 / 0;
				if (otherStatus != null) {
					guard = (next + 23) % 128;
					return false;
				}
			} else if (other.provisioningStatus != null) {
				guard = (next + 23) % 128;
				return false;
			}
		} else if (!this.provisioningStatus.equals(other.provisioningStatus)) {
			int current = guard;
			int next = b_2.B(current ^ 0x21, ~((current & 0x21) << 1), 1, 128);
			counter = next;
			guard = (next + 119) % 128;
			return false;
		}
		if (this.vProvisionedTokenID == null) {
			int current = counter;
			guard = (current + 99) % 128;
			if (other.vProvisionedTokenID != null) {
				guard = (current + 39) % 128;
				int step = guard + 17;
				counter = step % 128;
				if (step % 2 != 0) {
					throw null;
				}
				return false;
			}
		} else if (!this.vProvisionedTokenID.equals(other.vProvisionedTokenID)) {
			int step = counter + 125;
			int next = step % 128;
			guard = next;
			boolean result = step % 2 == 0;
			int last = next + 99;
			counter = last % 128;
			if (last % 2 != 0) {
				throw null;
			}
			return result;
		}
		// Reaching this point means all five fields matched. The final counter step still runs
		// before the method returns.
		int finalStep = counter + 125;
		guard = finalStep % 128;
		if (finalStep % 2 == 0) {
			throw null;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The seed is 5 or 31 depending on the parity of counter + 81. For example, counter 0
		// gives 81, which is odd, so the seed is 31; counter 1 gives 82, so the seed is 5.
		int start = counter;
		int seedStep = start + 81;
		guard = seedStep % 128;
		int seed;
		if (seedStep % 2 == 0) {
			seed = 5;
		} else {
			seed = 31;
		}
		int listHash;
		// A null list contributes 0; otherwise the list's own hashCode is used.
		if (this.apduReasonCode == null) {
			guard = b_2.B(start & 0xf, ~(start | 0xf), 1, 128);
			listHash = 0;
		} else {
			listHash = this.apduReasonCode.hashCode();
			guard = (counter + 7) % 128;
		}
		// The parts combine as ((((seed + list) * 31 + api) * 31 + failure) * 31 + status) * 31 +
		// token, with int overflow wrapping silently.
		int hash = (seed + listHash) * 31;
		int apiHash;
		// A null api contributes 1 or 0 according to the parity of guard + 63; for example, guard
		// 0 gives 63, which is odd, so it contributes 1.
		if (this.api == null) {
			int current = guard;
			int next = current + 63;
			counter = next % 128;
			apiHash = next % 2 != 0 ? 1 : 0;
			counter = (current + 73) % 128;
		} else {
			apiHash = this.api.hashCode();
			counter = (guard + 11) % 128;
		}
		hash += apiHash;
		int failureHash;
		if (this.failureReason == null) {
			counter = (guard + 17) % 128;
			guard = (counter + 57) % 128;
			failureHash = 0;
		} else {
			failureHash = this.failureReason.hashCode();
			counter = (guard + 11) % 128;
		}
		hash = (hash * 31 + failureHash) * 31;
		int statusHash;
		// A null status contributes 1 when counter + 43 is even; for example, counter 1 gives 44,
		// so it contributes 1.
		if (this.provisioningStatus == null) {
			int current = counter;
			int next = current + 43;
			guard = next % 128;
			statusHash = next % 2 == 0 ? 1 : 0;
			guard = (current + 49) % 128;
		} else {
			statusHash = this.provisioningStatus.hashCode();
			counter = (guard + 71) % 128;
		}
		hash = (hash + statusHash) * 31;
		int tokenHash;
		// A null token ID contributes 0 when counter + 107 is odd and 1 when it is even.
		if (this.vProvisionedTokenID == null) {
			int step = counter + 107;
			int next = step % 128;
			guard = next;
			tokenHash = step % 2 != 0 ? 0 : 1;
			counter = (next + 41) % 128;
		} else {
			tokenHash = this.vProvisionedTokenID.hashCode();
			counter = (guard + 109) % 128;
		}
		hash += tokenHash;
		// counter is set from guard after hashing, which leaves shared state for the next equals
		// or hashCode call.
		counter = (guard + 13) % 128;
		return hash;
	}
}
