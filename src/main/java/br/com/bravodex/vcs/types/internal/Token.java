package br.com.bravodex.vcs.types.internal;

/**
 * A stored token of a card with its type, kept as the raw code of {@link TokenType}.
 */
public class Token extends TokenBase {
    private final int tokenType;
    private String tokenLast4;
    private String data;
    private final java.util.List<Credential> credentials = new java.util.ArrayList<>();

    public Token(final long cardId, final long tokenId, final int vaultId, final int tokenType) {
        super(cardId, tokenId, vaultId);
        this.tokenType = tokenType;
    }

    /** A PL-vault token as its table row holds it: the last four digits, type and data. */
    public Token(final long cardId, final long tokenId, final int vaultId, final String tokenLast4,
            final int tokenType, final String data) {
        this(cardId, tokenId, vaultId, tokenType);
        this.tokenLast4 = tokenLast4;
        this.data = data;
    }

    public String getTokenLast4() {
        return tokenLast4;
    }

    /** A credential saved for this token (TokenRepository adds each one it stores). */
    public void addCredential(final Credential credential) {
        credentials.add(credential);
    }

    public TokenType getTokenType() {
        return TokenType.fromCode(this.tokenType);
    }

    /** Whether this token pays by NFC: an NFC or NFC and QR token. */
    public boolean nfcAvailable() {
        TokenType type = getTokenType();
        return type == TokenType.NFC || type == TokenType.NFC_QR;
    }

    public boolean ecommAvailable() {
        return getTokenType() == TokenType.ECOMMERCE;
    }

    /** Whether this token pays by QR code: any QR token, or an NFC and QR token. */
    public boolean qrcodeAvailable() {
        TokenType type = getTokenType();
        return type == TokenType.QRCODE_CONSUMER || type == TokenType.QRCODE_MERCHANT
                || type == TokenType.QR_CONSUMER_CLOUD || type == TokenType.NFC_QR;
    }

    /** Kinds of token; each has the code stored with it and its name. */
    public enum TokenType {
        NFC(1),
        ECOMMERCE(2),
        QRCODE_CONSUMER(3),
        QRCODE_MERCHANT(4),
        QR_CONSUMER_CLOUD(5),
        NFC_QR(6);

        private final int code;

        TokenType(final int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }

        /** The type with this code, or null when none has it. */
        public static TokenType fromCode(final int code) {
            for (TokenType type : values()) {
                if (type.code == code) {
                    return type;
                }
            }
            return null;
        }

        /** The type with this name, or null when none has it. */
        public static TokenType fromName(final String name) {
            for (TokenType type : values()) {
                if (type.name().equals(name)) {
                    return type;
                }
            }
            return null;
        }
    }
}
