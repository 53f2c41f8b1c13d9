/*
 * Holds the outcome of a card enrollment: the card and notification identifiers, the
 * authentication method and form fields, confirmation data, the digitize response and an auth
 * type, plus four numeric return-code constants. Each field is final and set once by a
 * constructor; the shorter constructors fill a subset and leave the rest at 0 or null. The class
 * builds on HstJsonObject, passing it the registration id, version and confirmation message, and
 * the field annotations give the JSON names. equals and hashCode first defer to the superclass and
 * then fold in all nine fields of this class, so the two methods stay consistent.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.FormField;
import br.com.bravodex.vcs.DigitizeResponse;
import java.util.List;

@br.com.bravodex.json.annotations.HstJsonObject
public class CardEnrollmentResponse extends HstJsonObject {

    /**
     * Fixed serial version, so that serialized instances stay readable across builds; changing it
     * makes streams written earlier fail to deserialize.
     */
    private static final long serialVersionUID = -5011460913988677976L;

    /**
     * Indicates that the card enroll completed with success
     */
    public static final int RETURN_CODE_CARD_ENROLL_OK = 1;

    /**
     * Indicates that the card enroll completed with a fail
     */
    public static final int RETURN_CODE_CARD_ENROLL_NOT_OK = 2;

    /**
     * Indicates that the card needs authentication
     */
    public static final int RETURN_CODE_CARD_NEED_AUTH = 3;

    /**
     * Indicates that the terms and conditions need to be accepted
     */
    public static final int RETURN_CODE_CARD_NEED_ACCEPT_TC = 4;

    /**
     * The TSP card identification
     */
    @HstJsonField("idCard")
    protected final long idCard;

    /**
     * The TSP notification identification
     */
    @HstJsonField("getCardNotificationId")
    protected final long getCardNotificationId;

    /**
     * The TSP auth code for notification
     */
    @HstJsonField("getCardNotificationAuthCode")
    protected final String getCardNotificationAuthCode;

    /**
     * The TSP auth method id
     */
    @HstJsonField("idAuthMethod")
    protected final String idAuthMethod;

    /**
     * The TSP auth field list of fields
     */
    @HstJsonField("authenticationFields")
    protected final List<FormField> authenticationFields;

    /**
     * The TSP confirmation identification
     */
    @HstJsonField("confirmationNotificationId")
    protected final long confirmationNotificationId;

    /**
     * The TSP confirmation auth code
     */
    @HstJsonField("confirmationNotificationAuthCode")
    protected final String confirmationNotificationAuthCode;

    /**
     * The card enroll data returned by MDES
     */
    @HstJsonField("enrollCardMDESReturned")
    @HstJsonSensitive
    protected final DigitizeResponse enrollCardMDESReturned;

    /**
     * The auth type for card enroll
     */
    @HstJsonField("authType")
    private final Integer authType;

    /**
     * Constructor
     */
    public CardEnrollmentResponse() {
        super();

        // Java requires every final field to be definitely assigned in each constructor, so each
        // constructor lists all nine, using 0 for the longs and null for the references.
        idCard = 0;
        getCardNotificationId = 0;
        getCardNotificationAuthCode = null;
        idAuthMethod = null;
        authenticationFields = null;
        confirmationNotificationId = 0;
        confirmationNotificationAuthCode = null;
        enrollCardMDESReturned = null;

        authType = null;
    }

    /**
     * Constructor
     * 
     * @param registrationId
     * @param version
     * @param confirmationMessage
     */
    public CardEnrollmentResponse(final long registrationId, final int version,
                                  final String confirmationMessage) {
        // Only the superclass data is carried here, including the confirmation message; every
        // enrollment field is left at its empty value.
        super(registrationId, version, confirmationMessage);

        idCard = 0;
        getCardNotificationId = 0;
        getCardNotificationAuthCode = null;
        idAuthMethod = null;
        authenticationFields = null;
        confirmationNotificationId = 0;
        confirmationNotificationAuthCode = null;
        enrollCardMDESReturned = null;
        authType = null;
    }

    /**
     * Constructor
     * 
     * @param registrationId
     * @param version
     * @param confirmationMessage
     * @param idCard
     * @param getCardNotificationId
     * @param getCardNotificationAuthCode
     */
    public CardEnrollmentResponse(final long registrationId, final int version,
                                  final String confirmationMessage, final long idCard,
                                  final long getCardNotificationId,
                                  final String getCardNotificationAuthCode) {
        // Sets only the card id and the get-card notification pair; authentication and
        // confirmation fields stay empty, so a caller reading getIdAuthMethod or
        // getAuthenticationFields on such an instance gets null.
        super(registrationId, version, confirmationMessage);

        this.idCard = idCard;
        this.getCardNotificationId = getCardNotificationId;
        this.getCardNotificationAuthCode = getCardNotificationAuthCode;
        this.idAuthMethod = null;
        this.authenticationFields = null;
        this.confirmationNotificationId = 0;
        this.confirmationNotificationAuthCode = null;
        this.enrollCardMDESReturned = null;
        this.authType = null;
    }

    /**
     * Constructor
     * 
     * @param registrationId
     * @param version
     * @param idCard
     * @param getCardNotificationId
     * @param getCardNotificationAuthCode
     * @param idAuthMethod
     * @param authenticationFields
     * @param confirmationNotificationId
     * @param confirmationNotificationAuthCode
     * @param enrollCardMDESReturned
     * @param authType
     */
    public CardEnrollmentResponse(final long registrationId, final int version,
                                  final long idCard, final long getCardNotificationId,
                                  final String getCardNotificationAuthCode, final String idAuthMethod,
                                  final List<FormField> authenticationFields,
                                  final long confirmationNotificationId,
                                  final String confirmationNotificationAuthCode,
                                  final DigitizeResponse enrollCardMDESReturned, final Integer authType) {
        // Unlike the other constructors, this one always passes a null confirmation message to the
        // superclass, so an instance built with every enrollment field cannot also carry a
        // confirmation message.
        super(registrationId, version, null);

        this.idCard = idCard;
        this.getCardNotificationId = getCardNotificationId;
        this.getCardNotificationAuthCode = getCardNotificationAuthCode;
        this.idAuthMethod = idAuthMethod;
        // The list is stored as passed, without a copy, so later changes the caller makes to it
        // show through the getter and change the results of equals and hashCode.
        this.authenticationFields = authenticationFields;
        this.confirmationNotificationId = confirmationNotificationId;
        this.confirmationNotificationAuthCode = confirmationNotificationAuthCode;
        this.enrollCardMDESReturned = enrollCardMDESReturned;
        // authType is an Integer rather than an int, so null can mean "not set", which is distinct
        // from 0.
        this.authType = authType;
    }

    /**
     * Gets the idCard property
     * 
     * @return The idCard
     */
    public final long getIdCard() {
        return this.idCard;
    }

    /**
     * Gets the getCardNotificationId property
     * 
     * @return The getCardNotificationId
     */
    public final long getCardNotificationId() {
        // The field name already begins with "get", so the getter keeps that name as is instead of
        // adding a second prefix.
        return this.getCardNotificationId;
    }

    /**
     * Gets the getCardNotificationAuthCode property
     * 
     * @return The getCardNotificationAuthCode
     */
    public final String getCardNotificationAuthCode() {
        return this.getCardNotificationAuthCode;
    }

    /**
     * Gets the idAuthMethod property
     * 
     * @return The idAuthMethod
     */
    public final String getIdAuthMethod() {
        return this.idAuthMethod;
    }

    /**
     * Gets the authenticationFields property
     * 
     * @return The authenticationFields
     */
    public final List<FormField> getAuthenticationFields() {
        // Returns the stored list reference itself, which may be null when the instance came from
        // any constructor but the full one.
        return this.authenticationFields;
    }

    /**
     * Gets the confirmationNotificationId property
     * 
     * @return The confirmationNotificationId
     */
    public final long getConfirmationNotificationId() {
        return this.confirmationNotificationId;
    }

    /**
     * Gets the confirmationNotificationAuthCode property
     * 
     * @return The confirmationNotificationAuthCode
     */
    public final String getConfirmationNotificationAuthCode() {
        return this.confirmationNotificationAuthCode;
    }

    /**
     * Gets the enrollCardMDESReturned property
     * 
     * @return The enrollCardMDESReturned
     */
    public final DigitizeResponse getEnrollCardMDESReturned() {
        // The sensitive marking sits on the field; this getter hands back the held object as it
        // is.
        return this.enrollCardMDESReturned;
    }

    /**
     * Gets the authType property
     * 
     * @return The authType
     */
    public final Integer getAuthType() {
        return this.authType;
    }

    @Override
    public boolean equals(final Object that) {
        // Identity shortcut: an object always equals itself, and no field comparison is needed.
        if (this == that) {
            return true;
        }
        // The superclass comparison runs first and short-circuits; requiring the exact same
        // runtime class means a subclass instance never equals a plain CardEnrollmentResponse,
        // which keeps equals symmetric.
        if ((!super.equals(that))
            || getClass() != that.getClass()) {
            return false;
        }

        final CardEnrollmentResponse thatResult = (CardEnrollmentResponse) that;

        // Null-safe comparison: two null auth types count as equal, while null against any value
        // does not.
        if (authType == null ? thatResult.authType != null : !authType.equals(thatResult.authType)) {
            return false;
        }

        // List equality follows List.equals, so element order and each FormField's own equals
        // decide the result; a null list equals only another null list.
        if (authenticationFields == null) {
            if (thatResult.authenticationFields != null) {
                return false;
            }
        } else {
            if (!authenticationFields.equals(thatResult.authenticationFields)) {
                return false;
            }
        }

        if (confirmationNotificationAuthCode == null) {
            if (thatResult.confirmationNotificationAuthCode != null) {
                return false;
            }
        } else {
            if (!confirmationNotificationAuthCode.equals(
                thatResult.confirmationNotificationAuthCode)) {
                return false;
            }
        }

        // The primitive long identifiers are compared directly with != because they cannot be
        // null.
        if (confirmationNotificationId != thatResult.confirmationNotificationId) {
            return false;
        }

        // Delegates to DigitizeResponse.equals, so whether two responses match depends on how that
        // class defines equality.
        if (enrollCardMDESReturned == null) {
            if (thatResult.enrollCardMDESReturned != null) {
                return false;
            }
        } else {
            if (!enrollCardMDESReturned.equals(thatResult.enrollCardMDESReturned)) {
                return false;
            }
        }

        if (getCardNotificationAuthCode == null) {
            if (thatResult.getCardNotificationAuthCode != null) {
                return false;
            }
        } else {
            if (!getCardNotificationAuthCode.equals(
                thatResult.getCardNotificationAuthCode)) {
                return false;
            }
        }

        if (getCardNotificationId != thatResult.getCardNotificationId) {
            return false;
        }

        if (idAuthMethod == null) {
            if (thatResult.idAuthMethod != null) {
                return false;
            }
        } else {
            if (!idAuthMethod.equals(thatResult.idAuthMethod)) {
                return false;
            }
        }

        if (idCard != thatResult.idCard) {
            return false;
        }

        // Reached only when the superclass and all nine fields of this class agree.
        return true;
    }

    @Override
    public int hashCode() {
        // Combines exactly the fields equals compares, so that equal instances always produce the
        // same hash.
        final int prime = 31;
        // Seeding with the superclass hash mirrors the super.equals check that equals performs
        // first.
        int result = super.hashCode();

        // A null field contributes 0, matching the rule in equals that two nulls are equal.
        result = prime * result
                 + ((authType == null) ? 0 : authType.hashCode());

        result = prime * result
                 + ((authenticationFields == null)
                     ? 0
                     : authenticationFields.hashCode());

        result = prime * result
                 + ((confirmationNotificationAuthCode == null)
                     ? 0
                     : confirmationNotificationAuthCode.hashCode());

        // Folds the long into an int by XORing its high and low 32 bits; for example 4294967297
        // (high word 1, low word 1) yields 4294967296 after the XOR, which casts to 0.
        result = prime * result
                 + (int) (confirmationNotificationId ^ (confirmationNotificationId >>> 32));

        result = prime * result
                 + ((enrollCardMDESReturned == null)
                     ? 0
                     : enrollCardMDESReturned.hashCode());

        result = prime * result
                 + ((getCardNotificationAuthCode == null)
                     ? 0
                     : getCardNotificationAuthCode.hashCode());

        result = prime * result
                 + (int) (getCardNotificationId ^ (getCardNotificationId >>> 32));

        result = prime * result
                 + ((idAuthMethod == null) ? 0 : idAuthMethod.hashCode());

        result = prime * result
                 + (int) (idCard ^ (idCard >>> 32));

        // Multiplications may overflow int and wrap silently, which is harmless for a hash; the
        // order in which fields are mixed does change the value.
        return result;
    }

}
