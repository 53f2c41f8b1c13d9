/*
 * Holds a card token request that carries card details in plain and encrypted form plus an
 * optional PAN source, mapped to JSON through the Hst annotations. equals and hashCode each pack
 * their arguments into an array and call dispatch, which picks the hash or equality branch from
 * the sum of two selector constants. Both branches read and rewrite the shared static counters on
 * each call, so one call's counter values steer the parity checks of the next. Equality and
 * hashing cover the superclass state, cardInfo and encryptedCardInfo, while panSource takes part
 * in neither.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.vcs.CardInfo;
import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;
import br.com.bravodex.json.annotations.HstJsonSensitive;
import com.google.android.gms.internal.mlkit_vision_barcode.b_2;
import jakarta.validation.Valid;

@HstJsonObject
public final class CardToken extends TspRequest {
    // counters advanced on every equals/hashCode call; their parity decides some of the paths taken
    private static int offset;
    private static int sequence = 1;
    private static final long serialVersionUID = 2511040982347449609L;

    @HstJsonField("cardInfo")
    @HstJsonSensitive
	@Valid
    private final CardInfo cardInfo;

    /**
     * Encrypted form of the card details, flagged sensitive but not cascaded into validation.
     */
    @HstJsonField("encryptedCardInfo")
    @HstJsonSensitive
    private final String encryptedCardInfo;
        
    /**
     * Only the eleven-argument constructor sets this, and it is left out of equals and hashCode.
     */
    @HstJsonField("panSource")
    private final String panSource;

    /**
     * Leaves all three card fields null, with the superclass filled by its own no-argument
     * constructor.
     */
    public CardToken() {
        super();
        this.cardInfo = null;
        this.encryptedCardInfo = null;
        this.panSource = null;
    }

    /**
     * Same as the eleven-argument form, except that panSource is set to null.
     */
    public CardToken(long createDate,  String subjectId, int activationCode, String reason, String statusCode, String tpUniqueReference,
            long expireDate, long activationDate, CardInfo cardInfo, String encryptedCardInfo) {
        super(createDate, subjectId, activationCode, reason, statusCode, tpUniqueReference, expireDate, activationDate);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.panSource = null;
    }

    public CardToken(long createDate,  String subjectId, int activationCode, String reason, String statusCode, String tpUniqueReference,
            long expireDate, long activationDate, CardInfo cardInfo, String encryptedCardInfo, String panSource) {
        super(createDate, subjectId, activationCode, reason, statusCode, tpUniqueReference, expireDate, activationDate);
        this.cardInfo = cardInfo;
        this.encryptedCardInfo = encryptedCardInfo;
        this.panSource = panSource;
    }

    /**
     * Runs the hash computation when selector + selectorOffset == 1, the equality check otherwise.
     */
    public static Object dispatch(Object[] args, int selector, int selectorOffset, int identity) {
        Object result;
        // Only the hash call sums to 1 (-1992203370 + 1992203371), while the equals call sums to 0
        // (-903069058 + 903069058) and takes the equality branch.
        if (selector + selectorOffset != 1) {
            result = equalsImpl(args);
        } else {
            int encryptedHash = 0;
            CardToken self = (CardToken) args[0];
            int step = offset + 99;
            sequence = step % 128;
            int superHash = self.superHashCode();
            // The base depends on the parity of offset + 99; with offset 0 the step is 99, which
            // is odd, so the base is superHash * 31.
            int baseHash = step % 2 == 0 ? superHash + 93 : superHash * 31;
            int cardInfoHash;
            // A null cardInfo contributes 0 to the hash.
            if (self.cardInfo != null) {
                cardInfoHash = self.cardInfo.hashCode();
                sequence = (offset + 0x13) % 128;
            } else {
                int seq = sequence;
                int common = seq & 0x31;
                offset = b_2.B(common, ~(seq ^ 0x31 | common), 1, 128);
                cardInfoHash = 0;
            }
            // The cardInfo hash is folded in before the encrypted hash is added, so the fields are
            // weighted as (base + cardInfo) * 31 + encrypted.
            int hash = (baseHash + cardInfoHash) * 31;
            String encrypted = self.encryptedCardInfo;
            if (encrypted == null) {
                int current = offset;
                sequence = (current + 0x53) % 128;
                sequence = (current + 7) % 128;
            } else {
                // A null encryptedCardInfo leaves encryptedHash at 0.
                encryptedHash = encrypted.hashCode();
                int seq = sequence;
                offset = (seq + 25) % 128;
            }
            hash += encryptedHash;
            int current = offset;
            sequence = (current + 11) % 128;
            result = hash;
        }
        return result;
    }

    /**
     * Expects args[0] to be this token and args[1] the object being compared, as packed by equals.
     */
    private static Object equalsImpl(Object[] args) {
        boolean result = false;
        CardToken self = (CardToken) args[0];
        Object obj = args[1];
        int current = offset;
        int step = current + 101;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Being the same reference short-circuits every field comparison.
        if (self == obj) {
            int sameStep = current + 91;
            sequence = sameStep % 128;
            if (sameStep % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        // When the superclass fields do not match, control falls through to the FALSE result at
        // the end.
        if (self.superEquals(obj)) {
            Class<?> otherClass = obj.getClass();
            // Requires the exact CardToken class, so a subclass instance never compares equal.
            if (CardToken.class != otherClass) {
                System.identityHashCode(self);
                System.identityHashCode(self);
                int classStep = sequence + 13;
                offset = classStep % 128;
                if (classStep % 2 != 0) {
                    int fault = 20 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            CardToken other = (CardToken) obj;
            CardInfo info = self.cardInfo;
            // A null cardInfo matches only a null cardInfo on the other token.
            if (info == null) {
                int infoStep = offset + 0x47;
                int infoState = infoStep % 128;
                sequence = infoState;
                if (infoStep % 2 == 0) {
                    throw null;
                }
                if (other.cardInfo != null) {
                    int mismatchStep = infoState + 0x37;
                    offset = mismatchStep % 128;
                    if (mismatchStep % 2 != 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
            } else if (!info.equals(other.cardInfo)) {
                offset = (sequence + 0x59) % 128;
                return Boolean.FALSE;
            }
            // Compared with the same null rule as cardInfo, using String.equals when non-null.
            String encrypted = self.encryptedCardInfo;
            if (encrypted == null) {
                int encryptedStep = sequence + 47;
                int encryptedState = encryptedStep % 128;
                offset = encryptedState;
                if (encryptedStep % 2 != 0) {
                    throw null;
                }
                if (other.encryptedCardInfo != null) {
                    sequence = (encryptedState + 0x6d) % 128;
                    return false;
                }
            } else if (!encrypted.equals(other.encryptedCardInfo)) {
                int base = offset;
                int mismatchStep = base + 0x3f;
                sequence = mismatchStep % 128;
                if (mismatchStep % 2 == 0) {
                    result = true;
                }
                base += 79;
                sequence = base % 128;
                if (base % 2 == 0) {
                    throw null;
                }
                return result;
            }
            // Reached only when the superclass state, cardInfo and encryptedCardInfo all match.
            int base = offset;
            sequence = b_2.A(base & 0x32, base | 0x32, 1, 128);
            return Boolean.TRUE;
        }
        // Path for objects whose superclass fields differ from this token's.
        int notEqualStep = sequence + 1;
        offset = notEqualStep % 128;
        if (notEqualStep % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    @Override
     public final boolean equals(Object obj) {
        // Boxes the Boolean that equalsImpl returns, and the cast unboxes it.
        return (Boolean) dispatch(new Object[]{this, obj}, -903069058, 903069058, System.identityHashCode(this));
    }

    @Override
     public final int hashCode() {
        // The hash branch stores its int as an Integer, which is unboxed here.
        return ((Integer) dispatch(new Object[]{this}, -1992203370, 1992203371, System.identityHashCode(this))).intValue();
    }

    /**
     * Gives the static dispatch code access to the superclass equals, which it could not call
     * through super itself.
     */
    private boolean superEquals(Object obj) {
        return super.equals(obj);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
