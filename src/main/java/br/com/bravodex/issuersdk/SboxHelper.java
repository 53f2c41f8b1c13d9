/*
 * Supplies an in-place int array reversal and a round function that mixes a word's four bytes
 * through the client's four S-box tables.
 */
package br.com.bravodex.issuersdk;

import br.com.bravodex.hstoauth2client.core.HSTOAuth2Client;

public final class SboxHelper {

    public static final Object lock = new Object();
    public static int counterB;
    public static int counterC;
    public static int counterE;

    /**
     * An odd-length array keeps its middle element in place; an empty array is left unchanged.
     */
    public static void reverseInts(int[] array) {
        int i = 0;
        while (i < array.length / 2) {
            int temp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = temp;
            i++;
        }
    }

    // Feistel round function over the client's S-boxes.
    public static int sboxRound(int input) {
        int[][] s = HSTOAuth2Client.CipherTables.sBoxes;
        // Each byte indexes its own table, so every table needs 256 entries.
        return ((s[0][input >>> 24] + s[1][input >>> 16 & 0xff]) ^ s[2][input >>> 8 & 0xff]) + s[3][input & 0xff];
    }
}
