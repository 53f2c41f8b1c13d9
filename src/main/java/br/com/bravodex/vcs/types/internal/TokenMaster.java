/*
 * Extends TokenBase with a label, a value, an integer type code and a maximum length, all fixed at
 * construction. Each getter for these four fields calls dispatch with a selector/key pair summing
 * to 0–3, and the chosen reader returns the field, converting the type code to Token.TokenType.
 * The overrides of the card id, id, token id, vault id and id setter delegate to super, but first
 * step the static counters flowState and flowPhase that every TokenMaster shares.
 */
package br.com.bravodex.vcs.types.internal;

import com.google.android.gms.internal.mlkit_vision_barcode.b_2;

/**
 * Token with a label, a value, a type code and a maximum length.
 */
public class TokenMaster extends TokenBase {

    private final String label;
    private final String value;
    private final int tokenType;
    private final int maxLength;

    /**
     * Constructor with a {@link Token.TokenType} code
     */
    public TokenMaster(final long cardId, final long tokenId, final int vaultId, final String label, final String value, final int tokenType, final int maxLength) {
        // cardId, tokenId and vaultId go to TokenBase; the overrides below reach them only through
        // super calls.
        super(cardId, tokenId, vaultId);
        this.label = label;
        this.value = value;
        this.tokenType = tokenType;
        this.maxLength = maxLength;
    }

    /**
     * Routes to an accessor; selector and key sum to its number (1 maxLength, 2 type, 3 label, else value).
     */
    public static Object dispatch(Object[] args, int selector, int key, int seed) {
        int notKey = ~key;
        int notSeed = ~seed;
        // The terms weighted by ±979 cancel bit by bit, leaving route = selector + key. For
        // example, getMaxLength's pair 1361868843 + (-1361868842) gives 1.
        int route = (~(selector | notSeed) | ~(notKey | seed)) * 979 + ((selector | seed) * -979 + (~(notKey | notSeed) * 979 + (key * -978 + selector * 980)));
        return route != 1 ? route != 2 ? route != 3 ? readValue(args) : readLabel(args) : readTokenType(args) : readMaxLength(args);
    }

    private static Object readMaxLength(Object[] args) {
        TokenMaster master = (TokenMaster) args[0];
        int state = flowState;
        flowPhase = (state + 7) % 128;
        int maxLength = master.maxLength;
        // sum is flowState + 13 and replaces the flowState + 7 just stored in flowPhase; an even
        // sum returns the length.
        int sum = state + 13;
        flowPhase = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return maxLength;
    }

    private static Object readTokenType(Object[] args) {
        TokenMaster master = (TokenMaster) args[0];
        int state = flowState;
        // sum is flowState + 27. From flowState 1 it is 28, which is even, so the division branch
        // is skipped. Then next is 28 + 103 = 131, flowState becomes 3, and because 131 is odd the
        // enum is returned.
        int sum = ((state | 0x1c) << 1) - (state ^ 0x1c) - 1;
        flowPhase = sum % 128;
        int parity = sum % 2;
        // The stored int code is mapped to the enum on every call, not at construction.
        Token.TokenType type = Token.TokenType.fromCode(master.tokenType);
        if (parity != 0) {
            int trap = 42 / 0;
        }
        int phase = flowPhase;
        int next = (phase ^ 0x68) + ((phase & 0x68) << 1) - 1;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return type;
    }

    private static Object readLabel(Object[] args) {
        TokenMaster master = (TokenMaster) args[0];
        int state = flowState;
        int common = state & 0xb;
        int doubled = (state ^ 0xb | common) << 1;
        int negated = -((state | 0xb) & ~common);
        // doubled plus negated is 2·(a|b) − (a^b), which is flowState + 11.
        int sum = (doubled & negated) + (negated | doubled);
        flowPhase = sum % 128;
        int parity = sum % 2;
        String label = master.label;
        if (parity != 0) {
            int trap = 3 / 0;
        }
        return label;
    }

    private static Object readValue(Object[] args) {
        TokenMaster master = (TokenMaster) args[0];
        // sum is flowState + 23; only an even sum returns the value.
        int sum = flowState + 23;
        flowPhase = sum % 128;
        int parity = sum % 2;
        String value = master.value;
        if (parity != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Get type
     */
    public final Token.TokenType getTokenType() {
        return (Token.TokenType) dispatch(new Object[]{this}, -1614725609, 1614725611, System.identityHashCode(this));
    }

    /**
     * Get label
     */
    public final String getLabel() {
        return (String) dispatch(new Object[]{this}, -367282264, 367282267, System.identityHashCode(this));
    }

    /**
     * Get value
     */
    public final String getValue() {
        return (String) dispatch(new Object[]{this}, -1270331390, 1270331390, System.identityHashCode(this));
    }

    /**
     * Get maximum token length
     */
    public final int getMaxLength() {
        return ((Integer) dispatch(new Object[]{this}, 1361868843, -1361868842, System.identityHashCode(this)))
                .intValue();
    }

    @Override
    public long getCardId() {
        int state = flowState;
        int flipped = state & ~0x1f | ~state & 0x1f;
        int carry = (state & 0x1f) << 1;
        // flipped plus carry adds the shared bits back, so sum is flowState + 31, and an odd sum
        // enters the division branch.
        int sum = (flipped & carry) + (carry | flipped);
        flowPhase = sum % 128;
        int parity = sum % 2;
        long cardId = super.getCardId();
        if (parity != 0) {
            int trap = 72 / 0;
        }
        return cardId;
    }

    @Override
    public long getId() {
        int phase = flowPhase;
        // flowState takes the result of b_2.B on the bits of flowPhase and 0x32. After the super
        // call, flowPhase becomes that state plus 0x63 (99), mod 128.
        flowState = b_2.B((phase | 0x32) << 1, phase ^ 0x32, 1, 128);
        long id = super.getId();
        int state = flowState;
        int doubled = (state ^ 0x63 | state & 0x63) << 1;
        int negated = -(~state & 0x63 | state & ~0x63);
        flowPhase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        return id;
    }

    @Override
    public long getTokenId() {
        int phase = flowPhase;
        // -2 − ~x equals x − 1, so flowState becomes flowPhase + 47, mod 128, before the token id
        // is read.
        flowState = (-2 - ~((phase & 0x30) + (phase | 0x30))) % 128;
        long tokenId = super.getTokenId();
        int state = flowState;
        int common = state & 0x49;
        flowPhase = b_2.B((state ^ 0x49 | common) << 1, ~-((state | 0x49) & ~common), 1, 128);
        return tokenId;
    }

    @Override
    public int getVaultId() {
        // sum is flowState + 31. The odd case still calls super.getVaultId but does not return its
        // value.
        int sum = flowState + 31;
        flowPhase = sum % 128;
        if (sum % 2 != 0) {
            super.getVaultId();
            throw null;
        }
        int vaultId = super.getVaultId();
        int state = flowState;
        flowPhase = b_2.A(state ^ 0x4e, (state & 0x4e) << 1, 1, 128);
        return vaultId;
    }

    @Override
    public void setId(long id) {
        int shifted = flowPhase + 48;
        // ~x + 2x is x − 1, so flowState becomes flowPhase + 47, mod 128. After super.setId, sum
        // is that state plus 29.
        flowState = (~shifted + (shifted << 1)) % 128;
        super.setId(id);
        int sum = flowState + 29;
        flowPhase = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    /**
     * Shared by all TokenMaster instances, and separate from the same-named counters in the other
     * classes.
     */
    private static int flowPhase;

    private static int flowState = 1;
}
