/*
 * Holds an immutable Visa token record on top of TokenBase's id, card id and vault id. It adds
 * expiry, a type code, reference, message, minimum value and payload. Each public accessor calls
 * the static dispatch method with two keys whose sum selects a case, so the case number, not the
 * accessor's name, decides what comes back. The minimum value and payload pass through padNumber
 * on the way out, and the QR check calls dispatch again to resolve the type first.
 */
package br.com.bravodex.vcs.types.internal;

import android.text.TextUtils;

import java.util.Locale;

public class TokenVisa extends TokenBase {
    private final String reference;
    private final String message;
    private final String minValue;
    private final String payload;
    private final long expiresAt;
    private final int typeCode;

    public TokenVisa(long id, long cardId, int vaultId, long expires, int type,  String reference, String latestMessage, String minValue, String payload) {
        // The id, card id and vault id go to TokenBase; the other values are stored as given, with
        // no checks.
        super(id, cardId, vaultId);

        this.expiresAt = expires;
        this.typeCode = type;
        this.reference = reference;
        this.message = latestMessage;
        this.minValue = minValue;
        this.payload = payload;
    }

    /**
     * Picks the accessor by the sum of the two keys; the hash argument is not used.
     */
    public static Object dispatch(Object[] args, int selector, int offset, int hash) {
        TokenVisa token = (TokenVisa) args[0];
        switch (selector + offset) {
            case 1:
                // The stored int code is turned into a TokenType on every call.
                return Token.TokenType.fromCode(token.typeCode);
            case 2:
                return token.expiresAt;
            case 3:
                return padNumber(token.minValue);
            case 4:
                return token.message;
            case 5:
                return token.reference;
            case 6: {
                // These keys sum to 1, so case 1 supplies the TokenType that is compared against
                // the three QR types.
                Token.TokenType type = (Token.TokenType) dispatch(new Object[]{token}, 1555933233, -1555933232, System.identityHashCode(token));
                return type == Token.TokenType.QR_CONSUMER_CLOUD
                        || type == Token.TokenType.QRCODE_CONSUMER
                        || type == Token.TokenType.QRCODE_MERCHANT;
            }
            // A sum of 0, and any sum not listed above, ends here.
            default:
                return padNumber(token.payload);
        }
    }

    // Zero-pads a numeric value to four digits; empty or non-numeric values are returned unchanged.
    private static String padNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            // "42" becomes "0042", while "12345" keeps all five digits; a value outside the long
            // range throws and is returned unchanged.
            return String.format(Locale.US, "%04d", Long.valueOf(Long.parseLong(value)));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public final String message() {
        // The keys sum to 4, which returns the message field as stored.
        return (String)dispatch(new Object[]{this}, 1748255234, -1748255230, System.identityHashCode(this));
    }

    public final String minValue() {
        // The keys sum to 5, which returns the reference field, unpadded.
        return (String)dispatch(new Object[]{this}, 427702699, -427702694, System.identityHashCode(this));
    }

    public final long expiresAt() {
        // The keys sum to 2, which returns expiresAt.
        return ((Long)dispatch(new Object[]{this}, -1457900939, 1457900941, System.identityHashCode(this))).longValue();
    }

    public final Token.TokenType tokenType() {
        // The keys sum to 1, which builds the TokenType from typeCode.
        return (Token.TokenType)dispatch(new Object[]{this}, 1555933233, -1555933232, System.identityHashCode(this));
    }

    public final String reference() {
        // The keys sum to 3, which returns minValue after padNumber.
        return (String)dispatch(new Object[]{this}, -24681865, 24681868, System.identityHashCode(this));
    }

    public final boolean isQrCode() {
        // The keys sum to 6, which is true only for the three QR token types.
        return ((Boolean)dispatch(new Object[]{this}, -494174438, 494174444, System.identityHashCode(this))).booleanValue();
    }

    public final String payload() {
        // The keys sum to 0, which takes the default case and returns the padded payload.
        return (String)dispatch(new Object[]{this}, 1755177143, -1755177143, System.identityHashCode(this));
    }

    @Override
    public long getCardId() {
        return super.getCardId();
    }

    @Override
    public long getId() {
        return super.getId();
    }

    @Override
    public long getTokenId() {
        return super.getTokenId();
    }

    @Override
    public int getVaultId() {
        return super.getVaultId();
    }

    @Override
    public void setId(long id) {
        super.setId(id);
    }
}
