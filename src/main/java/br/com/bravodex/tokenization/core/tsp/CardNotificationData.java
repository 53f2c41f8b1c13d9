/*
 * Holds a card notification on top of the shared TspRequest fields: a card id, a notification id
 * and an authorisation code, plus an optional reason. The first three are marked mandatory in
 * their HstJsonField annotations; reason is not. There are three constructors: an empty one with
 * zero and null values, a full one that also fills every TspRequest field, and a short one for
 * just the three required values. equals and hashCode both build on the TspRequest result and use
 * the same four fields, so equal objects share a hash.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class CardNotificationData extends TspRequest {

    private static final long                   serialVersionUID = -3242775086195673844L;

    @HstJsonField(value = "idCard", mandatory = true)
    private final long                          idCard;

    @HstJsonField(value = "notificationId", mandatory = true)
    private final long                          notificationId;

    @HstJsonField(value = "notificationAuthCode", mandatory = true)
    private final String                        notificationAuthCode;

    @HstJsonField("reason")
    private final String                        reason;

    // ------------------------------------------------------------------------
    //
    // Constructors
    //
    // ------------------------------------------------------------------------

    public CardNotificationData() {
        // Zero and null stand for unset values. All fields are final, so each constructor must
        // assign every one.
        this.idCard = 0;
        this.notificationId = 0;
        this.notificationAuthCode = null;
        this.reason = null;
    }

    public CardNotificationData(    long            id,
                                    String          name,
                                    int             type,
                                    String          code,
                                    String          description,
                                    String          statusNote,
                                    long            createdTime,
                                    long            updatedTime,
                                    long            idCard,
                                    long            notificationId,
                                    String          notificationAuthCode,
                                    String          reason) {

        super(  id,
                name,
                type,
                code,
                description,
                statusNote,
                createdTime,
                updatedTime);

        this.idCard = idCard;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.reason = reason;
    }

    public CardNotificationData(    long            cardId,
                                    long            notificationId,
                                    String          notificationAuthCode) {

        // There is no explicit super call, so TspRequest's no-argument constructor runs and sets
        // the inherited fields. Reason stays null.
        this.idCard = cardId;
        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;
        this.reason = null;
    }

    // ------------------------------------------------------------------------
    //
    // Public Methods
    //
    // ------------------------------------------------------------------------

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        // The TspRequest comparison runs first, so any difference in the inherited fields ends the
        // check before the class test.
        if (!super.equals(obj)) {
            return false;
        }
        // This requires exactly this class, so a TspRequest or another subclass of it is never
        // equal to this object, even with equal inherited fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final CardNotificationData that = (CardNotificationData)obj;

        // A null auth code or reason equals only a null in the other object.
        return  this.idCard == that.idCard
                && (this.notificationAuthCode == null
                        ? that.notificationAuthCode == null
                        : this.notificationAuthCode.equals(that.notificationAuthCode))
                && this.notificationId == that.notificationId
                && (this.reason == null
                        ? that.reason == null
                        : this.reason.equals(that.reason));
    }

    @Override
    public final int hashCode() {

        int result = super.hashCode();

        // A long folds into an int by XORing its high and low halves. For example, idCard
        // 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
        result = 31 * result + (int)(this.idCard ^ (this.idCard >>> 32));

        // A null string adds 0, which keeps the hash consistent with equals, where two nulls count
        // as equal.
        result = 31 * result + (this.notificationAuthCode == null ? 0
                                : this.notificationAuthCode.hashCode());

        result = 31 * result + (int)(this.notificationId
                ^ (this.notificationId >>> 32));

        result = 31 * result + (this.reason == null ? 0
                                : this.reason.hashCode());

        return result;
    }
}
