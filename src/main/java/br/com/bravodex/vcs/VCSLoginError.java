package br.com.bravodex.vcs;

/**
 * Key tables of the SDK's block cipher: the round subkeys and the four S-boxes that
 * VCSExceptionTranslator's stream and GenerateQRCodeJob's round function read. Only their shape is
 * kept here: the key schedule that fills them is not written, so nothing hidden is decrypted.
 */
public final class VCSLoginError {
    /** The tables the string decoder's round function reads. */
    public static final VCSLoginError cipher = new VCSLoginError(new int[0], 16, true, false);

    public final int[] primaryKeys;
    public final int[][] secondaryKeys;
    public final int[][] sBoxes;

    public VCSLoginError(int[] keys, int rounds, boolean encrypt, boolean strong) {
        this.primaryKeys = new int[rounds + 2];
        this.sBoxes = new int[4][256];
        this.secondaryKeys = this.sBoxes;
    }
}
