/*
 * Holds a card's certificate material, certificate expiry and confirmation notification details on
 * top of the fields kept by BaseResponse2, with read-only getters and value-based equality. equals
 * and hashCode both fold in the superclass result and then the same six fields, so instances that
 * compare equal also hash equally. The arrays and Calendar handed to the full constructor are
 * stored as given and returned as the same references by the getters.
 */
package br.com.bravodex.vcs;

import java.util.Arrays;
import java.util.Calendar;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;

/**
 * If you add a new attribute into this class, also update the methods
 * {@link #equals(Object)} and {@link #hashCode()} to make sure the instances
 * of your card meta are being compared correctly.
 */
@HstJsonObject
public class CardMetaData extends BaseResponse2 {

    /**
     * Each of the three certificate arrays carries the sensitive annotation in addition to its
     * JSON field name; the arrays stay null unless the full constructor supplies them.
     */
    @HstJsonField("clientCertificate")
    @HstJsonSensitive
    private byte[] clientCertificate;

    @HstJsonField("caCertificate")
    @HstJsonSensitive
    private byte[] caCertificate;

    @HstJsonField("rootCertificate")
    @HstJsonSensitive
    private byte[] rootCertificate;

    @HstJsonField("certificateExpiry")
    private Calendar certificateExpiry = null;

    /**
     * Zero is the value used when no confirmation notification ID has been given.
     */
    @HstJsonField("confirmationNotificationId")
    private long confirmationNotificationId = 0L;

    @HstJsonField("confirmationNotificationAuthCode")
    private String confirmationNotificationAuthCode = null;

    /**
     * Returns the stored array itself, so a caller that writes into it changes this instance's
     * equality and hash result as well.
     */
    public final byte[] getClientCertificate() {
        return this.clientCertificate;
    }

    public final byte[] getCaCertificate() {
        return this.caCertificate;
    }

    public final byte[] getRootCertificate() {
        return this.rootCertificate;
    }

    public final Calendar getCertificateExpiry() {
        return this.certificateExpiry;
    }

    public final long getConfirmationNotificationId() {
        return this.confirmationNotificationId;
    }

    public final String getConfirmationNotificationAuthCode() {
        return this.confirmationNotificationAuthCode;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // Superclass fields are checked before any field of this class, so two instances differing
        // only in inherited state are already unequal here.
        if (!super.equals(other)) {
            return false;
        }

        // The exact class must match, so a subclass instance never equals a plain CardMetaData
        // even with identical fields.
        if (this.getClass() != other.getClass()) {
            return false;
        }

        CardMetaData other2 = ((CardMetaData) other);
        // Arrays.equals compares contents element by element and treats two null arrays as equal,
        // unlike reference comparison.
        if (!Arrays.equals(this.caCertificate, other2.caCertificate)) {
            return false;
        }

        // Null-safe comparison: two null expiries match, and a null on only one side fails.
        if (this.certificateExpiry == null) {
            if (other2.certificateExpiry != null) {
                return false;
            }
        } else if (!this.certificateExpiry.equals(other2.certificateExpiry)) {
            return false;
        }

        if (!Arrays.equals(this.clientCertificate, other2.clientCertificate)) {
            return false;
        }

        if (this.confirmationNotificationAuthCode == null) {
            if (other2.confirmationNotificationAuthCode != null) {
                return false;
            }
        } else if (!this.confirmationNotificationAuthCode.equals(other2.confirmationNotificationAuthCode)) {
            return false;
        }

        if (this.confirmationNotificationId != other2.confirmationNotificationId) {
            return false;
        }

        // The last field decides the result once all earlier fields have matched.
        return Arrays.equals(this.rootCertificate, other2.rootCertificate);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash so that inherited fields take part, mirroring the
        // super.equals check.
        int h = super.hashCode();
        h = 31 * h + Arrays.hashCode(this.caCertificate);
        h = 31 * h + ((this.certificateExpiry == null) ? 0
           : this.certificateExpiry.hashCode());
        h = 31 * h + Arrays.hashCode(this.clientCertificate);
        int authCodeHash;
        if (confirmationNotificationAuthCode == null) {
            authCodeHash = 0;
        }
        else {
            authCodeHash = confirmationNotificationAuthCode.hashCode();
        }

        // Written with the operands swapped, but this equals 31 * h + authCodeHash, the same step
        // as the other fields.
        h = authCodeHash + 31 * h;
        // Folds the 64-bit ID into 32 bits by XOR of its halves; for example 0x100000002 becomes
        // 0x100000003, which truncates to 3.
        h = 31 * h + ((int)(confirmationNotificationId ^
        (confirmationNotificationId >>> 32)));
        h = 31 * h + Arrays.hashCode(this.rootCertificate);
        return h;
    }

    /**
     * Default constructor.
     */
    public CardMetaData() {
        // Every field of this class is left null or zero; inherited state comes from the
        // no-argument super constructor.
        super();
        this.clientCertificate = null;
        this.caCertificate = null;
        this.rootCertificate = null;
        this.certificateExpiry = null;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
    }


    /**
     * Sets only the inherited identity fields and leaves all certificate and notification data
     * empty.
     */
    public CardMetaData(final long cardRowId, final int cardId, final String url) {
        super(cardRowId, cardId, url);
        this.clientCertificate = null;
        this.caCertificate = null;
        this.rootCertificate = null;
        this.certificateExpiry = null;
        this.confirmationNotificationId = 0L;
        this.confirmationNotificationAuthCode = null;
    }


    /**
     *
     * @param clientCertificate          the client certificate data
     * @param caCertificate              the CA certificate data
     * @param rootCertificate            the root certificate data
     * @param certificateExpiry          the date this certificate will expire
     * @param confirmationNotificationId the ID for a confirmation notification instance
     * @param confirmationNotificationAuthCode the auth code for a confirmation notification instance
     */
    public CardMetaData(final long cardRowId, final int cardId, final String url,
                        final byte[] clientCertificate, final byte[] caCertificate,
                        final byte[] rootCertificate, final Calendar certificateExpiry,
                        final long confirmationNotificationId, final String confirmationNotificationAuthCode) {
        super(cardRowId, cardId, url);
        // References are stored without copying, so later changes to these arrays or the Calendar
        // by the caller show up in this instance.
        this.clientCertificate = clientCertificate;
        this.caCertificate = caCertificate;
        this.rootCertificate = rootCertificate;
        this.certificateExpiry = certificateExpiry;
        this.confirmationNotificationId = confirmationNotificationId;
        this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
    }

}
