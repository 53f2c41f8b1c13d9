/*
 * Holds a confirm-replenish notification for the TSP layer: the header inherited from TspRequest,
 * a notification id and auth code, card and token ids, and up to three optional network-specific
 * payloads, each mapped to a JSON name by HstJsonField. equals and hashCode both go through the
 * static dispatch method, which picks equalsImpl or hashCodeImpl from the sum of two int
 * arguments. Both implementations bring in the inherited state first, through superEquals and
 * superHashCode, then handle the payload and id fields, updating the static sequence and
 * checkpoint counters as they go.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.ConfirmReplenishDataMDES;
import br.com.bravodex.vcs.getSharedPreferencesInt;
import br.com.bravodex.vcs.ConfirmReplenishDataVisa;

@br.com.bravodex.json.annotations.HstJsonObject
public final class ConfirmReplenishNotification extends TspRequest {

	private static final long serialVersionUID = 7002302893956958020L;

	// contadores de estado; alguns caminhos lançam exceção conforme a paridade deles
	private static int sequence = 1;

	/**
	 * Starts at 0, while sequence starts at 1; both are static, so every instance and every equals
	 * or hashCode call reads and overwrites the same pair.
	 */
	private static int checkpoint;

	/**
	 * The header fields are flagged mandatory in their JSON mapping; the three payload fields
	 * below are not, so any of them may be null.
	 */
	@HstJsonField(value = "notificationId", mandatory = true)
	private final long notificationId;

	@HstJsonField(value = "notificationAuthCode", mandatory = true)
	private final String notificationAuthCode;

	@HstJsonField(value = "idCard", mandatory = true)
	private final long idCard;

	@HstJsonField(value = "idToken", mandatory = true)
	private final long idToken;

	@HstJsonField(value = "confirmReplenishDataVisa")
	private final ConfirmReplenishDataVisa confirmReplenishDataVisa;

	@HstJsonField(value = "confirmReplenishDataPLVault")
	private final getSharedPreferencesInt confirmReplenishDataPLVault;

	@HstJsonField(value = "confirmReplenishDataMDES")
	private final ConfirmReplenishDataMDES confirmReplenishDataMDES;

	/**
	 * Leaves every field zero or null and runs TspRequest's no-argument constructor implicitly.
	 */
	public ConfirmReplenishNotification() {
		this.notificationId = 0L;
		this.notificationAuthCode = null;
		this.idCard = 0L;
		this.idToken = 0L;
		this.confirmReplenishDataVisa = null;
		this.confirmReplenishDataPLVault = null;
		this.confirmReplenishDataMDES = null;
	}

	/**
	 * The first eight arguments go unchanged to TspRequest; the rest are stored exactly as given,
	 * with no null checks.
	 */
	public ConfirmReplenishNotification(long autenticacao, String idCartao, int idDevice, String idSSO,
			String versaoAplicacao, String versaoPlataforma, long guid, long idTransacao, long notificationId,
			String notificationAuthCode, long idCard, long idToken, ConfirmReplenishDataVisa confirmReplenishDataVisa,
			getSharedPreferencesInt confirmReplenishDataPLVault, ConfirmReplenishDataMDES confirmReplenishDataMDES) {
		super(autenticacao, idCartao, idDevice, idSSO, versaoAplicacao, versaoPlataforma, guid, idTransacao);
		this.notificationId = notificationId;
		this.notificationAuthCode = notificationAuthCode;
		this.idCard = idCard;
		this.idToken = idToken;
		this.confirmReplenishDataVisa = confirmReplenishDataVisa;
		this.confirmReplenishDataPLVault = confirmReplenishDataPLVault;
		this.confirmReplenishDataMDES = confirmReplenishDataMDES;
	}

	@Override
	public final boolean equals(Object obj) {
		// Packs this and obj into an array; -2088459262 + 2088459262 = 0, which is not 1, so
		// dispatch routes to equalsImpl, and the Boolean is unboxed for the caller.
		return (Boolean) dispatch(new Object[] { this, obj }, -2088459262, 2088459262, System.identityHashCode(this));
	}

	// soma igual a 1 seleciona o hashCode, qualquer outra o equals
	public static Object dispatch(Object[] args, int mode, int modeOffset, int identity) {
		// args must match the chosen path: {self, other} for equality and {self} for hashing, with
		// self a ConfirmReplenishNotification, or the cast in the implementation throws
		// ClassCastException.
		return mode + modeOffset != 1 ? equalsImpl(args) : hashCodeImpl(args);
	}

	/**
	 * Compares in a fixed order: identity, inherited state, exact class, then the PLVault, MDES
	 * and Visa payloads, card id, token id, auth code and notification id, stopping at the first
	 * difference found.
	 */
	private static Object equalsImpl(Object[] args) {
		ConfirmReplenishNotification self = (ConfirmReplenishNotification) args[0];
		Object obj = args[1];
		int check = checkpoint;
		int step = check + 99;
		sequence = step % 128;
		if (step % 2 == 0) {
			int trap = 68 / 0;
		}
		// Same reference short-circuits before any field is read.
		if (self == obj) {
			step = check + 23;
			sequence = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return Boolean.TRUE;
		}
		// Inherited TspRequest state must match first; obj is only dereferenced at getClass below
		// after TspRequest.equals has accepted it.
		if (!self.superEquals(obj)) {
			int seq = sequence;
			checkpoint = (seq + 107) % 128;
			step = seq + 121;
			checkpoint = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		// Exact class check, needed before the cast to ConfirmReplenishNotification below.
		if (ConfirmReplenishNotification.class != obj.getClass()) {
			int next = (checkpoint + 71) % 128;
			sequence = next;
			step = next + 103;
			checkpoint = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		ConfirmReplenishNotification other = (ConfirmReplenishNotification) obj;
		// PLVault payload: null matches only null; otherwise the payload's own equals decides.
		getSharedPreferencesInt plVault = self.confirmReplenishDataPLVault;
		if (plVault == null) {
			int next = (sequence + 59) % 128;
			checkpoint = next;
			if (other.confirmReplenishDataPLVault != null) {
				sequence = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(next & 0x72, next | 0x72, -1,
						128);
				return Boolean.FALSE;
			}
		} else if (!plVault.equals(other.confirmReplenishDataPLVault)) {
			sequence = (checkpoint + 55) % 128;
			checkpoint = (sequence + 59) % 128;
			return Boolean.FALSE;
		}
		// MDES payload, checked with the same null handling.
		ConfirmReplenishDataMDES mdes = self.confirmReplenishDataMDES;
		if (mdes == null) {
			step = checkpoint + 95;
			int next = step % 128;
			sequence = next;
			if (step % 2 == 0) {
				throw null;
			}
			if (other.confirmReplenishDataMDES != null) {
				checkpoint = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(next & 0xb, ~(next | 0xb), 1,
						128);
				step = next + 119;
				checkpoint = step % 128;
				if (step % 2 != 0) {
					int trap = 93 / 0;
				}
				return Boolean.FALSE;
			}
		} else if (!mdes.equals(other.confirmReplenishDataMDES)) {
			int seq = sequence;
			step = seq + 61;
			checkpoint = step % 128;
			boolean result = step % 2 != 0;
			checkpoint = (seq + 109) % 128;
			return result;
		}
		// Visa payload, again with null matching only null.
		ConfirmReplenishDataVisa visa = self.confirmReplenishDataVisa;
		if (visa == null) {
			int seq = sequence;
			step = seq + 57;
			checkpoint = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			if (other.confirmReplenishDataVisa != null) {
				checkpoint = (seq + 111) % 128;
				sequence = (checkpoint + 71) % 128;
				return Boolean.FALSE;
			}
		} else if (!visa.equals(other.confirmReplenishDataVisa)) {
			step = sequence + 21;
			checkpoint = step % 128;
			if (step % 2 != 0) {
				throw null;
			}
			return Boolean.FALSE;
		}
		// Card and token ids are primitives, compared by value.
		if (self.idCard != other.idCard) {
			int current = checkpoint;
			step = current + 101;
			sequence = step % 128;
			boolean result = step % 2 == 0;
			sequence = (current + 65) % 128;
			return result;
		}
		if (self.idToken != other.idToken) {
			int seq = sequence;
			checkpoint = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(seq ^ 0x7d, ~((seq & 0x7d) << 1),
					1, 128);
			return Boolean.FALSE;
		}
		// Auth code is compared with String.equals, so case matters, and null matches only null.
		String authCode = self.notificationAuthCode;
		if (authCode == null) {
			int current = checkpoint;
			step = current + 95;
			sequence = step % 128;
			if (step % 2 == 0) {
				int trap = 86 / 0;
			}
			if (other.notificationAuthCode != null) {
				sequence = (current + 101) % 128;
				return Boolean.FALSE;
			}
		} else if (!authCode.equals(other.notificationAuthCode)) {
			step = checkpoint + 101;
			sequence = step % 128;
			if (step % 2 == 0) {
				int trap = 15 / 0;
			}
			return Boolean.FALSE;
		}
		// Notification id is the last field compared.
		if (self.notificationId != other.notificationId) {
			step = sequence + 53;
			int next = step % 128;
			checkpoint = next;
			boolean result = step % 2 != 0;
			step = next + 49;
			sequence = step % 128;
			if (step % 2 == 0) {
				throw null;
			}
			return result;
		}
		step = checkpoint + 35;
		sequence = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return Boolean.TRUE;
	}

	@Override
	public final int hashCode() {
		// 1898683147 + (-1898683146) = 1, so dispatch selects hashCodeImpl; the boxed Integer is
		// unwrapped here.
		return ((Integer) dispatch(new Object[] { this }, 1898683147, -1898683146, System.identityHashCode(this)))
				.intValue();
	}

	/**
	 * Builds a 31-based polynomial hash in the same field order that equalsImpl compares, starting
	 * from the TspRequest hash.
	 */
	private static Object hashCodeImpl(Object[] args) {
		ConfirmReplenishNotification self = (ConfirmReplenishNotification) args[0];
		checkpoint = (sequence + 93) % 128;
		int superHash = self.superHashCode();
		getSharedPreferencesInt plVault = self.confirmReplenishDataPLVault;
		int plVaultHash;
		if (plVault == null) {
			int next = (checkpoint + 93) % 128;
			sequence = next;
			checkpoint = (next + 89) % 128;
			plVaultHash = 0;
		} else {
			plVaultHash = plVault.hashCode();
			sequence = (checkpoint + 23) % 128;
		}
		// A null PLVault adds 0 at this step; for example, superHash 10 with a null PLVault gives
		// 310.
		int result = 31 * superHash + plVaultHash;
		ConfirmReplenishDataMDES mdes = self.confirmReplenishDataMDES;
		int mdesHash;
		if (mdes == null) {
			int current = checkpoint;
			int step = current + 77;
			sequence = step % 128;
			if (step % 2 == 0) {
				mdesHash = 1;
			} else {
				mdesHash = 0;
			}
			sequence = (current + 75) % 128;
		} else {
			mdesHash = mdes.hashCode();
			sequence = (checkpoint + 75) % 128;
		}
		result = 31 * result + mdesHash;
		ConfirmReplenishDataVisa visa = self.confirmReplenishDataVisa;
		int visaHash;
		if (visa == null) {
			checkpoint = (sequence + 13) % 128;
			visaHash = 0;
		} else {
			visaHash = visa.hashCode();
			sequence = (checkpoint + 39) % 128;
		}
		result = 31 * result + visaHash;
		long idCard = self.idCard;
		// Folds the 64-bit id into 32 bits the way Long.hashCode does: idCard 0x100000002 gives 1
		// ^ 2 = 3.
		int idCardHash = (int) (idCard ^ idCard >>> 32);
		int shifted = 31 * result;
		// o id do cartão entra no hash pelo helper externo
		result = com.google.android.gms.internal.mlkit_vision_barcode.b_2.C(
				576 * (idCardHash | shifted) - 575 * idCardHash - 17825 * result, ~(576 * (idCardHash & shifted)), 1,
				31);
		long idToken = self.idToken;
		// Token id is folded the same way; here the factor 31 is applied after adding, which
		// prepares result for the next field.
		result = 31 * (result + (int) (idToken ^ idToken >>> 32));
		String authCode = self.notificationAuthCode;
		int authCodeHash;
		if (authCode == null) {
			int seq = sequence;
			checkpoint = com.google.android.gms.internal.mlkit_vision_barcode.b_2.B(seq ^ 0x45, ~((seq & 0x45) << 1),
					1, 128);
			authCodeHash = 0;
		} else {
			authCodeHash = authCode.hashCode();
			sequence = (checkpoint + 109) % 128;
		}
		// Same add-then-multiply pattern for the auth code, using String.hashCode when it is
		// non-null and 0 when it is null.
		result = 31 * (result + authCodeHash);
		long notificationId = self.notificationId;
		// Notification id is added last, with no further multiplication.
		result += (int) (notificationId ^ notificationId >>> 32);
		int step = checkpoint + 75;
		sequence = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return result;
	}

	/**
	 * Instance wrappers let the static implementations reach TspRequest's equals and hashCode,
	 * since super cannot be used inside a static method.
	 */
	private boolean superEquals(Object obj) {
		return super.equals(obj);
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
