package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import br.com.bravodex.vcs.createReplenishTask;
import br.com.bravodex.vcs.CredentialsRecord;
import br.com.bravodex.vcs.authenticateUserFingerprint;

import java.util.Arrays;

/**
 * Card replenishment data sent to the TSP.
 *
 */
@HstJsonObject
public final class CardReplenishment extends TspRequest
{
    /**
     * Changing this value makes previously serialized instances of this class fail to deserialize.
     */
    private static final long serialVersionUID = 4653812472448464944L;

    /*
     * Card id.
     */
    @HstJsonField(value = "idCard", mandatory = true)
    private final long idCard;

    /*
     * Card token id replenishment.
     */
    @HstJsonField(value = "idToken", mandatory = true)
    private final long idToken;

    /*
     * Notification id replenishment.
     */
    @HstJsonField(value = "notificationId")
    private final long notificationId;

    /*
     * Notification auth code replenishment.
     */
    @HstJsonField(value = "notificationAuthCode")
    private final String notificationAuthCode;

    /*
     * Visa replenishment data.
     */
    @HstJsonField(value = "replenishDataVisa")
    @HstJsonSensitive
    private final authenticateUserFingerprint replenishDataVisa;

    /*
     * PL Vault replenishment data.
     */
    @HstJsonField(value = "replenishDataPLVault")
    @HstJsonSensitive
    private final CredentialsRecord replenishDataPLVault;

    /*
     * MDES replenishment data.
     */
    @HstJsonField(value = "replenishDataMDES")
    @HstJsonSensitive
    private final createReplenishTask replenishDataMDES;

    /*
     * Cryptogram.
     */
    @HstJsonField(value = "cryptogram")
    private final byte[] cryptogram;

    /**
     * Instantiates a new Card replenishment.
     */
    public CardReplenishment()
    {
        super();

        // Every field stays at its default here, so the mandatory idCard and idToken read as 0
        // until something else sets them.
        this.idCard = 0;
        this.idToken = 0;

        this.notificationId = 0;
        this.notificationAuthCode = null;

        this.cryptogram = null;

        this.replenishDataVisa = null;
        this.replenishDataPLVault = null;
        this.replenishDataMDES = null;
    }

    /**
     * Instantiates a new Card replenishment.
     *
     * @param id                      the id
     * @param label                   the label
     * @param type                    the type
     * @param issuer                  the issuer
     * @param category                the category
     * @param description             the description
     * @param start                   the start
     * @param end                     the end
     * @param idCard                  the id card
     * @param idToken                 the id token
     * @param notificationId          the notification id
     * @param notificationAuthCode    the notification auth code
     * @param replenishDataVisa       the replenish data visa
     * @param replenishDataPLVault    the replenish data pl vault
     * @param replenishDataMDES       the replenish data mdes
     */
    public CardReplenishment(final long id, final String label, final int type, final String issuer,
            final String category,
            final String description, final long start, final long end, final long idCard, final long idToken,
            final long notificationId, final String notificationAuthCode,
            final authenticateUserFingerprint replenishDataVisa, final CredentialsRecord replenishDataPLVault,
            final createReplenishTask replenishDataMDES)
    {
        super(id, label, type, issuer, category, description, start, end);

        this.idCard = idCard;
        this.idToken = idToken;

        this.notificationId = notificationId;
        this.notificationAuthCode = notificationAuthCode;

        // This overload carries notification data, so the cryptogram is always null on objects
        // built by it.
        this.cryptogram = null;

        this.replenishDataVisa = replenishDataVisa;
        this.replenishDataPLVault = replenishDataPLVault;
        this.replenishDataMDES = replenishDataMDES;
    }

    /**
     * Instantiates a new Card replenishment.
     *
     * @param id                      the id
     * @param label                   the label
     * @param type                    the type
     * @param issuer                  the issuer
     * @param category                the category
     * @param description             the description
     * @param start                   the start
     * @param end                     the end
     * @param idCard                  the id card
     * @param idToken                 the id token
     * @param cryptogram              the cryptogram
     * @param replenishDataVisa       the replenish data visa
     * @param replenishDataPLVault    the replenish data pl vault
     * @param replenishDataMDES       the replenish data mdes
     */
    public CardReplenishment(final long id, final String label, final int type, final String issuer,
            final String category,
            final String description, final long start, final long end, final long idCard, final long idToken,
            final byte[] cryptogram, final authenticateUserFingerprint replenishDataVisa,
            final CredentialsRecord replenishDataPLVault,
            final createReplenishTask replenishDataMDES)
    {
        super(id, label, type, issuer, category, description, start, end);

        this.idCard = idCard;
        this.idToken = idToken;

        // This overload carries a cryptogram instead, so notificationId is always 0 and
        // notificationAuthCode always null on objects built by it.
        this.notificationId = 0;
        this.notificationAuthCode = null;

        this.cryptogram = cryptogram;

        this.replenishDataVisa = replenishDataVisa;
        this.replenishDataPLVault = replenishDataPLVault;
        this.replenishDataMDES = replenishDataMDES;
    }

    @Override
    public final int hashCode()
    {
        final int prime = 31;
        // Seeding with the inherited hash keeps hashCode in step with equals, which also checks
        // the inherited state first.
        int result = super.hashCode();
        // This folds the high 32 bits into the low ones, as Long.hashCode does; for example,
        // 0x100000001 gives 1 ^ 0x100000001, which casts to 0.
        result = prime * result + (int) (this.idCard ^ (this.idCard >>> 32));
        result = prime * result + (int) (this.idToken ^ (this.idToken >>> 32));
        result = prime * result + ((this.notificationAuthCode == null) ? 0 : this.notificationAuthCode.hashCode());
        result = prime * result + (int) (this.notificationId ^ (this.notificationId >>> 32));
        // The hash is taken over the array contents, not its identity, to match the Arrays.equals
        // check in equals; a null array hashes to 0.
        result = prime * result + Arrays.hashCode(this.cryptogram);
        result = prime * result + ((this.replenishDataPLVault == null) ? 0 : this.replenishDataPLVault.hashCode());
        result = prime * result + ((this.replenishDataMDES == null) ? 0 : this.replenishDataMDES.hashCode());
        result = prime * result + ((this.replenishDataVisa == null) ? 0 : this.replenishDataVisa.hashCode());
        return result;
    }

    @SuppressWarnings("nls")
    @Override
    public final boolean equals(final Object obj)
    {
        if (this == obj)
            return true;
        // Inherited fields are compared before any field of this class is read.
        if (!super.equals(obj))
            return false;
        // The cast below depends on this check, since the inherited comparison can accept other
        // kinds of message.
        if (getClass() != obj.getClass())
            return false;
        final CardReplenishment other = (CardReplenishment)obj;

        if (this.idCard != other.idCard)
            return false;
        if (this.idToken != other.idToken)
            return false;

        // Two null auth codes count as equal; a null and a non-null one do not.
        if (this.notificationAuthCode == null)
        {
            if (other.notificationAuthCode != null)
                return false;
        }
        else if (!this.notificationAuthCode.equals(other.notificationAuthCode))
            return false;

        if (this.notificationId != other.notificationId)
            return false;

        // Arrays are compared element by element, so two distinct arrays holding the same bytes
        // are equal, and two null arrays are equal.
        if (!Arrays.equals(this.cryptogram, other.cryptogram))
            return false;

        if (this.replenishDataPLVault == null)
        {
            if (other.replenishDataPLVault != null)
                return false;
        }
        else if (!this.replenishDataPLVault.equals(other.replenishDataPLVault))
            return false;

        if (this.replenishDataMDES == null)
        {
            if (other.replenishDataMDES != null)
                return false;
        }
        else if (!this.replenishDataMDES.equals(other.replenishDataMDES))
            return false;

        if (this.replenishDataVisa == null)
        {
            if (other.replenishDataVisa != null)
                return false;
        }
        else if (!this.replenishDataVisa.equals(other.replenishDataVisa))
            return false;
        return true;
    }
}
