/*
 * Holds a card notification exchanged as JSON, made of notification and card ids, an auth code,
 * optional download ids and a process id, on top of the request data kept by TspRequest. Every
 * field is final and is filled only by the full constructor. equals and hashCode both go through
 * the static dispatch method, which picks the implementation from two integer arguments. Each
 * implementation first takes the superclass result and then folds in the same subclass fields, so
 * objects that compare equal also hash alike.
 */
package br.com.bravodex.tokenization.core.tsp;

@br.com.bravodex.json.annotations.HstJsonObject
public final class CardNotification extends TspRequest {

	private static final long serialVersionUID = 696139264270045016L;
	/**
	 * The three fields flagged mandatory are notificationId, notificationAuthCode and idCard; the
	 * other four have no flag. Every JSON key matches its field name.
	 */
	@br.com.bravodex.json.annotations.HstJsonField(mandatory = true, value = "notificationId") private final long notificationId;
    @br.com.bravodex.json.annotations.HstJsonField(mandatory = true, value = "notificationAuthCode") private final String notificationAuthCode;
    @br.com.bravodex.json.annotations.HstJsonField(mandatory = true, value = "idCard") private final long idCard;
	@br.com.bravodex.json.annotations.HstJsonField("idCardIconToDownload") private final String idCardIconToDownload;
    @br.com.bravodex.json.annotations.HstJsonField("idCardImageToDownload") private final String idCardImageToDownload;
    @br.com.bravodex.json.annotations.HstJsonField("idTermsAndConditionsToDownload") private final String idTermsAndConditionsToDownload;
    @br.com.bravodex.json.annotations.HstJsonField("idProcess") private final String idProcess;

    /**
     * With no arguments, both ids stay 0 and every String field stays null.
     */
    public CardNotification() { super(); notificationId = 0; notificationAuthCode = null; idCard = 0; idCardIconToDownload = null; idCardImageToDownload = null; idTermsAndConditionsToDownload = null; idProcess = null;}

    public CardNotification(final long requestID, final String user, final int opcode, final String responseID, final String gwid, final String gwxLogin, final long timesent, final long timeApps, final long notificationId, final String notificationAuthCode, final long idCard, final String idCardIconToDownload, final String idCardImageToDownload, final String idTermsAndConditionsToDownload, final String idProcess) {
        // The first eight arguments go unchanged to TspRequest; the remaining seven fill this
        // class's fields in order.
        super(requestID, user, opcode, responseID, gwid, gwxLogin, timesent, timeApps);
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.idCard = idCard;
        this.idCardIconToDownload = idCardIconToDownload;
        this.idCardImageToDownload = idCardImageToDownload;
        this.idTermsAndConditionsToDownload = idTermsAndConditionsToDownload;
        this.idProcess = idProcess;
    }

    @Override
    public final boolean equals(final Object obj) {
        // 520850190 + -520850190 = 0, which is not 1, so dispatch runs equalsImpl. Element 0 of
        // the array is this object and element 1 is obj.
        return (Boolean) dispatch(new Object[]{this, obj}, 520850190, -520850190, System.identityHashCode(this));
    }

    private static Object equalsImpl(Object[] array) {
        final CardNotification that = (CardNotification) array[0];
        final Object obj = array[1];
        // A shortcut for the same reference, taken before any field is read.
        if (that == obj) {
            return Boolean.TRUE;
        }
        // The superclass check runs first, so fields inherited from TspRequest must already match
        // before this class's own fields are compared.
        if (!that.superEquals(obj)) {
            return Boolean.FALSE;
        }
        // Only an exact CardNotification passes this test, which makes the cast below safe.
        if (CardNotification.class != obj.getClass()) {
            return Boolean.FALSE;
        }
        final CardNotification other = (CardNotification) obj;
        if (that.idCard != other.idCard) {
            return Boolean.FALSE;
        }
        // Null-safe comparison: two nulls count as equal, while a null against a non-null value
        // does not. The next three String fields repeat this pattern.
        if (that.idCardIconToDownload == null) {
            if (other.idCardIconToDownload != null) {
                return Boolean.FALSE;
            }
        } else if (!that.idCardIconToDownload.equals(other.idCardIconToDownload)) {
            return Boolean.FALSE;
        }
        if (that.idCardImageToDownload == null) {
            if (other.idCardImageToDownload != null) {
                return Boolean.FALSE;
            }
        } else if (!that.idCardImageToDownload.equals(other.idCardImageToDownload)) {
            return Boolean.FALSE;
        }
        if (that.idTermsAndConditionsToDownload == null) {
            if (other.idTermsAndConditionsToDownload != null) {
                return Boolean.FALSE;
            }
        } else if (!that.idTermsAndConditionsToDownload.equals(other.idTermsAndConditionsToDownload)) {
            return Boolean.FALSE;
        }
        if (that.notificationAuthCode == null) {
            if (other.notificationAuthCode != null) {
                return Boolean.FALSE;
            }
        } else if (!that.notificationAuthCode.equals(other.notificationAuthCode)) {
            return Boolean.FALSE;
        }
        long notificationId = other.notificationId;
        if (that.notificationId != notificationId) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }

    // Runs the hashCode implementation when i + i2 == 1, the equals implementation otherwise.
    public static Object dispatch(Object[] array, int i, int i2, int i3) {
        // Worked sums: hashCode passes 765686083 + -765686082 = 1, which selects hashCodeImpl,
        // while equals passes constants that sum to 0.
        if (i + i2 == 1) {
            return hashCodeImpl(array);
        }
        return equalsImpl(array);
    }

    @Override
    public final int hashCode() {
        // The one-element array holds only this object, and the boxed Integer result is unboxed
        // here.
        return ((Integer) dispatch(new Object[]{this}, 765686083, -765686082, System.identityHashCode(this))).intValue();
    }

    private static Object hashCodeImpl(Object[] array) {
        final CardNotification daObj = (CardNotification) array[0];
        int r0 = daObj.superHashCode();
        // Folds the 64-bit id into 32 bits. For example, idCard = 0x100000005 shifted right by 32
        // gives 1, the XOR gives 0x100000004, and the int cast on the next line keeps 4.
        long hashCode = (daObj.idCard ^ (daObj.idCard >>> 32));
        int r2 = (r0 * 31) + ((int) hashCode);
        int calculatedHashCode = (daObj.idCardIconToDownload == null ? 0 : daObj.idCardIconToDownload.hashCode());
        int calculatedHashCode2 = (r2 * 31) + calculatedHashCode;
        int calculatedHashCode3 = (calculatedHashCode2 * 31) + (daObj.idCardImageToDownload == null ? 0 : daObj.idCardImageToDownload.hashCode());
        int calculatedHashCode4 = (calculatedHashCode3 * 31) + (daObj.idTermsAndConditionsToDownload == null ? 0 : daObj.idTermsAndConditionsToDownload.hashCode());
        // Adds the auth code and then notificationId, folded the same way, each step multiplying
        // the running result by 31.
        int calculatedHashCode5 = (((calculatedHashCode4 * 31) + (daObj.notificationAuthCode == null ? 0 : daObj.notificationAuthCode.hashCode())) * 31) + ((int) (daObj.notificationId ^ (daObj.notificationId >>> 32)));
        return Integer.valueOf(calculatedHashCode5);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
