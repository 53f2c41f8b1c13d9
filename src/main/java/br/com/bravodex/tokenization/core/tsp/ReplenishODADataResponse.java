/*
 * Carries the result returned after TSP replenish processing: the header from HstJsonObject plus
 * three optional result payloads, named for Visa, HST and MDES, each mapped to a JSON name by
 * HstJsonField. The no-argument and header-only constructors leave all three payloads null; only
 * the six-argument constructor sets them. The Visa getter does not read its field directly. It
 * goes through the public static readReplenishODADataVisaReturned, passing itself in an Object
 * array, and that method returns the field while updating the static guard and offset counters.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.vcs.ReplenishODADataHST;
import br.com.bravodex.vcs.ReplenishODADataMDES;
import br.com.bravodex.vcs.getFingerprintStatus;

/**
 * Representa o retorno do processamento realizado pelos TSPs.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class ReplenishODADataResponse extends HstJsonObject {

	private static final long serialVersionUID = 5146555104503976656L;

	// contadores de estado
	private static int guard;

	/**
	 * offset starts at 1 and guard at 0; both are static, so every instance shares them and each
	 * Visa read overwrites them.
	 */
	private static int offset = 1;

	@HstJsonField(value = "replenishODADataVisaReturned")
	private final getFingerprintStatus replenishODADataVisaReturned;

	@HstJsonField(value = "replenishODADataHSTReturned")
	private final ReplenishODADataHST replenishODADataHSTReturned;

	@HstJsonField(value = "replenishODADataMDESReturned")
	private final ReplenishODADataMDES replenishODADataMDESReturned;

	public ReplenishODADataResponse() {
		this.replenishODADataVisaReturned = null;
		this.replenishODADataHSTReturned = null;
		this.replenishODADataMDESReturned = null;
	}

	/**
	 * Sets only the inherited header; all three payloads stay null, so getter callers must handle
	 * null.
	 */
	public ReplenishODADataResponse(long autenticacao, int idDevice, String idSSO) {
		super(autenticacao, idDevice, idSSO);
		this.replenishODADataVisaReturned = null;
		this.replenishODADataHSTReturned = null;
		this.replenishODADataMDESReturned = null;
	}

	public ReplenishODADataResponse(long autenticacao, int idDevice, String idSSO,
			getFingerprintStatus replenishODADataVisaReturned, ReplenishODADataHST replenishODADataHSTReturned,
			ReplenishODADataMDES replenishODADataMDESReturned) {
		super(autenticacao, idDevice, idSSO);
		this.replenishODADataVisaReturned = replenishODADataVisaReturned;
		this.replenishODADataHSTReturned = replenishODADataHSTReturned;
		this.replenishODADataMDESReturned = replenishODADataMDESReturned;
	}

	public final getFingerprintStatus getReplenishODADataVisaReturned() {
		// Boxes this into a one-element array, and the reader takes its instance from args[0].
		return (getFingerprintStatus) readReplenishODADataVisaReturned(new Object[] { this }, -1823234479, 1823234479,
				System.identityHashCode(this));
	}

	public static Object readReplenishODADataVisaReturned(Object[] args, int mode, int modeOffset, int identity) {
		// args[0] must be a ReplenishODADataResponse or the cast throws; the field is returned as
		// stored, possibly null.
		ReplenishODADataResponse response = (ReplenishODADataResponse) args[0];
		int current = guard;
		// offset is written before and after the field read, but the value returned does not
		// depend on either counter.
		offset = (current + 57) % 128;
		getFingerprintStatus returnVar = response.replenishODADataVisaReturned;
		offset = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(current ^ 0x44, (current & 0x44) << 1, 1,
				128);
		return returnVar;
	}

}
