package br.com.bravodex.vcs.types.internal;

/**
 * Row of a stored token: its own id, the card it belongs to, the token id and the vault that holds it.
 */
public class TokenBase {
    private long id;
    private final long cardId;
    private final long tokenId;
    private final int vaultId;

    public TokenBase(final long cardId, final long tokenId, final int vaultId) {
        this.cardId = cardId;
        this.tokenId = tokenId;
        this.vaultId = vaultId;
    }

    public long getCardId() {
        return this.cardId;
    }

    public long getId() {
        return this.id;
    }

    public long getTokenId() {
        return this.tokenId;
    }

    public int getVaultId() {
        return this.vaultId;
    }

    public void setId(long id) {
        this.id = id;
    }
}
