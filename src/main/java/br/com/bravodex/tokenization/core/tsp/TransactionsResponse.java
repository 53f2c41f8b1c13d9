/*
 * JSON-mapped response that adds a card id and a list of TransactionInfo to the base return data.
 * Both getters call the static dispatch method with fixed keys. Dispatch either returns the card
 * id boxed as a Long or calls transactionsOf to return the list. Each path also updates the static
 * counter and step fields that all instances share.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import java.util.List;

@HstJsonObject
public class TransactionsResponse extends br.com.bravodex.tokenization.core.tsp.HstJsonObject {

	public static final int RETURN_CODE_WARN_WAIT_TO_NEW_REQUEST = 2;

	private static int counter;

	private static int step = 1;

	private static final long serialVersionUID = -3289756143316511622L;

	@HstJsonField(value = "idCard")
	private final long idCard;

	@HstJsonField(value = "transactionsInfo")
	private final List<TransactionInfo> transactionsInfo;

	public TransactionsResponse() {
		super();
		idCard = 0;
		transactionsInfo = null;
	}

	/**
	 * Leaves idCard at 0 and the list null, so getTransactionsInfo returns null for a response
	 * built this way.
	 */
	public TransactionsResponse(long returnCode, int returnMessage, String serverVersion) {
		super(returnCode, returnMessage, serverVersion);
		this.idCard = 0;
		this.transactionsInfo = null;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getTransactionsInfo.
	 */
	public TransactionsResponse(long returnCode, int returnMessage, String version, long idCard, List<TransactionInfo> transactionsInfo) {
		super(returnCode, returnMessage, version);
		this.idCard = idCard;
		this.transactionsInfo = transactionsInfo;
	}

	/**
	 * Returns a[0]'s transactionsInfo field unchanged, which may be null, while advancing counter.
	 */
	private static Object transactionsOf(Object[] a) {
		TransactionsResponse monitor = (TransactionsResponse)a[0];
		int current = step;
		counter = b_2.B((current | 0x4c) << 1, current ^ 0x4c, 1, 128);
		List<TransactionInfo> transactionsInfo = monitor.transactionsInfo;
		// (current & 0x11) + (current | 0x11) equals step + 17, so counter becomes (step + 17) %
		// 128.
		int next = (current & 0x11) + (current | 0x11);
		counter = next % 128;
		if (next % 2 != 0) {
			int trap = 22 / 0;
		}
		return transactionsInfo;
	}
	
	public final List<TransactionInfo> getTransactionsInfo() {
		// The cast to List is unchecked, because dispatch is declared to return Object.
		return (List<TransactionInfo>)this.dispatch(new Object[] {this}, -1900717320, 1900717320, System.identityHashCode((Object)this));
	}

	public final long getIdCard() {
		return (long)((Long)this.dispatch(new Object[] {this}, -1445594838, 1445594839, System.identityHashCode((Object)this))).longValue();
	}

	// The key pair selects the result: the card id when the expression yields 1, the transaction list otherwise.
	public static Object dispatch(Object[] o, int key, int check, int hash) {
		// o[0] must be a TransactionsResponse. The key pair, not the instance, decides which field
		// is read.
		int invertedKey = ~key;
		int mask = ~(key | ~check);
		Object result;
		if ((mask | ~(check | (~hash | invertedKey))) * 521 + (mask * -1042 + (~(invertedKey | check | hash) * 521 + (check * 522 + key * -520))) != 1) {
			result = transactionsOf(o);
		} else {
			TransactionsResponse monitor = (TransactionsResponse)o[0];
			System.identityHashCode(monitor);
			System.identityHashCode(monitor);
			long idCard = monitor.idCard;
			int current = counter;
			int t1 = current & 0x6b;
			// Twice (counter | 0x6b) minus (counter ^ 0x6b) equals counter + 107, so step becomes
			// (counter + 107) % 128.
			step = (((current ^ 0x6b | t1) << 1) - ((current | 0x6b) & ~t1)) % 128;
			result = idCard;
		}
		return result;
	}
}
