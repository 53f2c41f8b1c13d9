package br.com.bravodex.vcs.types.internal;

/**
 * One row of the token table that TokenDatabase reads back: the token id and the four values
 * stored beside it, in the order of its columns.
 */
public final class TokenRecord {
    public final long tokenId;
    public final String firstText;
    public final String secondText;
    public final int number;
    public final String thirdText;

    public TokenRecord(long tokenId, String firstText, String secondText, int number, String thirdText) {
        this.tokenId = tokenId;
        this.firstText = firstText;
        this.secondText = secondText;
        this.number = number;
        this.thirdText = thirdText;
    }
}
