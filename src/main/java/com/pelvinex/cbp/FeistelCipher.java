package com.pelvinex.cbp;

/**
 * Feistel block routine using a subkey array and four S-boxes.
 * When e is false the subkey array is used in reverse order.
 */
public final class FeistelCipher {
    public static void processBlock(int data , int iv , boolean e, int s_len, int s[], int sbox[][], int result[]) {
        if(!e)
        reverseArray(s);
        for (int i = 0; i < s_len; i++) {
            int x = data ^ s[i];

            int f = ((sbox[0][x >>> 24] + sbox[1][(x >>> 16) & 0xff]) ^
                sbox[2][(x >>> 8) & 0xff]) + sbox[3][x & 0xff];

            data = iv ^ f; iv = x ;
        }
        data ^= s[s.length - 2];
        iv ^= s[s.length - 1];
        if(!e)
          reverseArray(s);
        result[0] = iv;
        result[1] = data;
    }

    private static void reverseArray(int s[]) {
        for (int i = 0; i < s.length / 2; i++) {
            int  swap = s[i];
            s[i]= s[s.length -i -1];
            s[s.length -i -1] = swap;
        }

    }


}
