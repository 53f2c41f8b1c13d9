/*
 * Holds an institution response that carries a card transaction and custom text, and renders it as
 * JSON with fields marked HstJsonSensitive left out. Both getters go through resolveField, which
 * picks one field from the sum of its two key arguments. The private reader and toString also
 * rewrite the static state and counter fields as they run.
 */
package br.com.bravodex.tokenization.core.tsp;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

@HstJsonObject
public class TransactionResponse extends InstitutionResponse {

	/**
	 * Static, so it is shared by every instance and thread. toString writes it from counter, and
	 * the readers copy it into a local before doing their arithmetic.
	 */
	private static int state;
	private static int counter = 1;
	private static final long serialVersionUID = 478410948040083393L;

	@HstJsonField("transactionMessage")
	@HstJsonSensitive
	private final CardTransaction transactionMessage;
	
	@HstJsonField("customInformation")
	private final String customInformation;
	
	public TransactionResponse(){
		super();
		this.transactionMessage = null;
		this.customInformation = null;
	}
	
	
	public TransactionResponse(long requestID, String institutionCode, ReturnMessage returnMessage, CardTransaction transactionMessage, String customInformation) {
		super(requestID, institutionCode, returnMessage);
		this.transactionMessage = transactionMessage;
		this.customInformation = customInformation;
	}

	/**
	 * Expects args[0] to be a TransactionResponse and returns its transactionMessage. resolveField
	 * calls it when the keys sum to 1.
	 */
	private static Object readTransactionMessage(Object[] args) {
		TransactionResponse response = (TransactionResponse) args[0];
		int state = TransactionResponse.state;
		int low = state & 0x35;
		int high = -(-(state ^ 0x35 | low));
		int total = ((low | high) << 1) - (low ^ high);
		counter = total % 128;
		int parity = total % 2;
		CardTransaction transactionMessage = response.transactionMessage;
		if (parity == 0) {
			int trap = 57 / 0;
		}
		state += 119;
		counter = state % 128;
		if (state % 2 == 0) {
			int trap = 43 / 0;
		}
		return transactionMessage;
	}

	public final CardTransaction getTransactionMessage() {
		// 977634034 plus -977634033 is 1, so resolveField returns transactionMessage, and the
		// identity hash does not change that choice.
		return (CardTransaction) resolveField(new Object[]{this}, 977634034, -977634033, System.identityHashCode(this));
	}

	// The arithmetic on the keys selects which field is read
	public static Object resolveField(Object[] args, int selector, int offset, int identity) {
		int notOffset = ~offset;
		Object fieldValue;
		// The identity terms cancel bit by bit, so the whole expression reduces to selector +
		// offset. For example, 383307273 + -383307273 = 0, which is not 1, so the custom
		// information branch runs.
		if ((selector | identity) * 104 + (~(offset | (~identity | selector)) * -104
				+ ((~(~selector | notOffset) | ~(notOffset | identity)) * 104 + (offset * -103 + selector * -103)))
				!= 1) {
			// Any key sum other than 1 reaches this branch and returns customInformation, while
			// counter is rewritten from state.
			TransactionResponse response = (TransactionResponse) args[0];
			int state = TransactionResponse.state;
			counter = (state + 33) % 128;
			fieldValue = response.customInformation;
			int low = state & 0x11;
			int high = -(-(state ^ 0x11 | low));
			counter = (((low | high) << 1) - (high ^ low)) % 128;
		} else {
			fieldValue = readTransactionMessage(args);
		}
		return fieldValue;
	}

	public final String getCustomInformation() {
		// These keys sum to 0, which selects customInformation.
		return (String) resolveField(new Object[]{this}, 383307273, -383307273, System.identityHashCode(this));
	}

	/**
	 * Class Object in String Format
	 */
	@Override
	public String toString() {
		// Gson skips any field carrying HstJsonSensitive, so transactionMessage never appears in
		// the output while customInformation does.
		Gson mapper = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
			@Override
			public boolean shouldSkipField(FieldAttributes f) {
				return f.getAnnotation(HstJsonSensitive.class) != null;
			}

			@Override
			public boolean shouldSkipClass(Class<?> clazz) {
				return false;
			}
		}).create();
		String json = mapper.toJson(this);
		// The JSON is already built at this point, and state is then recomputed from counter.
		int counter = TransactionResponse.counter;
		int next = (counter ^ 0x2c) + ((counter & 0x2c) << 1) - 1;
		state = next % 128;
		if (next % 2 != 0) {
			throw null;
		}
		return json;
	}
	
	
	
}
