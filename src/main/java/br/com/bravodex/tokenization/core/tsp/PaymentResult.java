/*
 * Carries the outcome of a merchant payment as an immutable JSON-mapped value: an Integer result
 * code and an optional purchase response, plus the creation-time fields kept by the superclass.
 * The constants name result codes 1 and 2. Only the four-argument constructor fills the two
 * payment fields; the others leave them null. equals and hashCode use the same fields, so equal
 * objects hash alike.
 */
package br.com.bravodex.tokenization.core.tsp;

/**
 * This class is used to store the payment results, it can host a purchase response.
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class PaymentResult extends HstJsonObject {

	private static final long serialVersionUID = 7182156794047670915L;

	/**
	 * Constant for approved merchant transaction result
	 */
	public static final int TRANSACTION_RESULT_APPROVED = 1;
	/**
	 * Constant for declined merchant transaction result
	 */
	public static final int TRANSACTION_RESULT_DECLINED = 2;

	/**
	 * Only the four-argument constructor sets this. No getter in this class exposes it, so it is
	 * read here only by equals and hashCode.
	 */
	@br.com.bravodex.json.annotations.HstJsonField(value = "merchantTransactionResult", mandatory = true)
	private final Integer merchantTransactionResult;

	@br.com.bravodex.json.annotations.HstJsonField("mtsPurchaseResponse")
	private final TransactionResponse mtsPurchaseResponse;

	public PaymentResult() {
		this.merchantTransactionResult = null;
		this.mtsPurchaseResponse = null;
	}

	public PaymentResult(long createdTime, int createdTimeZoneHourOffset, String createdTimezone) {
		super(createdTime, createdTimeZoneHourOffset, createdTimezone);
		this.merchantTransactionResult = null;
		this.mtsPurchaseResponse = null;
	}

	/**
	 * Create the PaymentResult object.
	 * 
	 * @param createdTime Created time
	 * @param createdTimeZoneHourOffset Created timezone hours offset
	 * @param merchantTransactionResult Merchant Transaction Result
	 * @param mtsPurchaseResponse MTS purchase response
	 */
	public PaymentResult(long createdTime, int createdTimeZoneHourOffset, Integer merchantTransactionResult,
			TransactionResponse mtsPurchaseResponse) {
		// This constructor has no time-zone name parameter, so it passes null to the superclass
		// for that field.
		super(createdTime, createdTimeZoneHourOffset, null);
		this.merchantTransactionResult = merchantTransactionResult;
		this.mtsPurchaseResponse = mtsPurchaseResponse;
	}

	public final TransactionResponse getMtsPurchaseResponse() {
		return mtsPurchaseResponse;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// The superclass state is compared first. The exact class check below then makes an
		// instance of a subclass unequal to an instance of this class.
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		PaymentResult other = (PaymentResult) obj;
		// Each field is compared in a null-safe way: two nulls count as equal, and a null never
		// equals a non-null value.
		if (merchantTransactionResult == null) {
			if (other.merchantTransactionResult != null)
				return false;
		} else if (!merchantTransactionResult.equals(other.merchantTransactionResult))
			return false;
		if (mtsPurchaseResponse == null) {
			if (other.mtsPurchaseResponse != null)
				return false;
		} else if (!mtsPurchaseResponse.equals(other.mtsPurchaseResponse))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Starts from the superclass hash and mixes in each field with 31. A null field adds 0,
		// which matches the null handling in equals.
		int result = super.hashCode();
		result = prime * result + ((merchantTransactionResult == null) ? 0 : merchantTransactionResult.hashCode());
		result = prime * result + ((mtsPurchaseResponse == null) ? 0 : mtsPurchaseResponse.hashCode());
		return result;
	}

}
