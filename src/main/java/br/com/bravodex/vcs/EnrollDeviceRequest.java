package br.com.bravodex.vcs;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import java.io.Serializable;
import java.util.List;

/**
 * Enroll device request parameters.
 *
 */
@br.com.bravodex.json.annotations.HstJsonObject
public class EnrollDeviceRequest implements Serializable {
	// State used by the opaque predicates.
	private static int primaryCounter = 1;
	private static int secondaryCounter;
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -2508691868276576436L;

	/**
	 * Routes the call to the field accessor selected by the key derived from the given numbers.
	 */
	public static Object dispatch(Object[] args, int i, int i2, int i3) {
		// The selector reduces to i + i2, and i3 plays no part. A sum of 1 returns
		// vPanEnrollmentID and 2 returns cardMetaData. Any other sum returns paymentInstrument.
		int i4 = ~i2;
		int i5 = ~(i2 | (~i3 | i));
		switch ((~(i | i4 | i3) | i5) * 470
				+ ((~(~i | i4) | ~(i4 | i3) | i5) * -470 + ((i | i2) * -470 + (i2 * 471 + i * 471)))) {
			case 1:
				EnrollDeviceRequest enrollDeviceRequest = (EnrollDeviceRequest) args[0];
				int i6 = primaryCounter;
				secondaryCounter = (i6 + 53) % 128;
				String vPanEnrollmentID = enrollDeviceRequest.vPanEnrollmentID;
				secondaryCounter = (i6 + 77) % 128;
				return vPanEnrollmentID;
			case 2:
				return extractCardMetaData(args);
			default:
				EnrollDeviceRequest enrollDeviceRequest2 = (EnrollDeviceRequest) args[0];
				int i7 = primaryCounter;
				secondaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.A(i7 & 72, i7 | 72, 1, 128);
				PaymentInstrument paymentInstrument = enrollDeviceRequest2.paymentInstrument;
				secondaryCounter = com.google.android.gms.internal.mlkit_vision_barcode.b_2.D(i7 ^ 42, (i7 & 42) << 1, -1, 128);
				return paymentInstrument;
		}
	}

	private static Object extractCardMetaData(Object[] args) {
		EnrollDeviceRequest enrollDeviceRequest = (EnrollDeviceRequest) args[0];
		int i = secondaryCounter;
		int i2 = i + 126;
		primaryCounter = (~i2 + (i2 << 1)) % 128;
		CardMetaData cardMetaData = enrollDeviceRequest.cardMetaData;
		int i3 = ((i | 43) << 1) - (i ^ 43);
		primaryCounter = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return cardMetaData;
	}
	@HstJsonField("vPanEnrollmentID")
	private final String vPanEnrollmentID;

	@HstJsonField("coresidence")
	private final Coresidence coresidence;

	@HstJsonField("paymentInstrument")
	@HstJsonSensitive
	private final PaymentInstrument paymentInstrument;

	@HstJsonField("tokens")
	private final List<Object> tokens;

	@HstJsonField("cardMetaData")
	private final CardMetaData cardMetaData;

	/**
	 * The terms and conditions id.
	 */
	@HstJsonField("termsAndConditionsID")
	private String termsAndConditionsID;

	@HstJsonField("thumbFile")
	private String thumbFile;

	@HstJsonField("imageFile")
	private String imageFile;

	/**
	 * Every field, the final ones included, stays null in instances built this way.
	 */
	public EnrollDeviceRequest() {
		this.vPanEnrollmentID = null;
		this.coresidence = null;
		this.paymentInstrument = null;
		this.tokens = null;
		this.cardMetaData = null;
		this.termsAndConditionsID = null;
		this.thumbFile = null;
		this.imageFile = null;
	}
	public final String getVPanEnrollmentID() {
		// 1601377463 + -1601377462 = 1, which selects vPanEnrollmentID.
		return (String) dispatch(new Object[] { this }, 1601377463, -1601377462, System.identityHashCode(this));
	}
	/**
     * Instantiates a new Enroll Device request object.
     *
     * @param vPanEnrollmentID         the VPan Enrollment ID.
     * @param coresidence              object for co-residence.
     * @param paymentInstrument        the payment instrument.
     * @param tokens                   the list of tokens.
     * @param cardMetaData             the card metadata.
     * @param termsAndConditionsID     the terms and conditions id.
     * @param thumbFile                the thumbnail file.
     * @param imageFile                the card image file.
     */
    public EnrollDeviceRequest(final String vPanEnrollmentID, final Coresidence coresidence,
                               final PaymentInstrument paymentInstrument, final List<Object> tokens,
                               final CardMetaData cardMetaData, final String termsAndConditionsID,
                               final String thumbFile, final String imageFile) {
        this.vPanEnrollmentID = vPanEnrollmentID;
        this.coresidence = coresidence;
        this.paymentInstrument = paymentInstrument;
        // The list is stored as given, so later changes made by the caller show through.
        this.tokens = tokens;
        this.cardMetaData = cardMetaData;
        this.termsAndConditionsID = termsAndConditionsID;
        this.thumbFile = thumbFile;
        this.imageFile = imageFile;
    }

    /**
     * Gets the payment instrument data.
     *
     * @return payment instrument data.
     */
	public final PaymentInstrument getPaymentInstrument() {
		// The sum is 0, which falls to the default case and returns paymentInstrument.
		return (PaymentInstrument) dispatch(new Object[] { this }, 48529191, -48529191,
				System.identityHashCode(this));
	}

	/**
     * Gets the card metadata.
     *
     * @return card metadata.
     */
	public final CardMetaData getCardMetaData() {
		// The sum is 2, which routes through extractCardMetaData.
		return (CardMetaData) dispatch(new Object[] { this }, -357421975, 357421977,
				System.identityHashCode(this));
	}
}
