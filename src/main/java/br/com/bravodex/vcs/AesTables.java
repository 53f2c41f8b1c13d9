/*
 * Builds AES tables once at class load and uses them to derive a decryption key schedule from a
 * 16-byte key. The static initializer fills the S-box, its inverse, four byte-rotated
 * InvMixColumns tables and the round constants. expandKey expands the encryption schedule from
 * these tables, then reverses it and transforms the inner round keys, returning only that result.
 */
package br.com.bravodex.vcs;

public final class AesTables {
    private static byte[] sbox;
    static final byte invSbox[] = new byte[256];
    static final int te0[] = new int[256];
    static final int te1[] = new int[256];
    static final int te2[] = new int[256];
    static final int te3[] = new int[256];
    private static int rcon[] = new int[10];

    static {
        sbox = new byte[256];
        byte power = 1;
        byte inverse = 1;
        // walk the field with generator 3 while tracking the matching inverse
        while(true)
        {
            byte carry;
            if((power & 0x80) != 0)
                carry = 27;
            else
                carry = 0;
            // Multiplies power by 3 in the field, folding in 27 when the top bit overflows; e.g.
            // 0x80 becomes 0x100 ^ 0x80, reduced to 0x9B.
            power = (byte)(carry ^ (power << 1 ^ power));
            byte step1 = (byte)(inverse ^ inverse << 1);
            byte step2 = (byte)(step1 ^ step1 << 2);
            byte step4 = (byte)(step2 ^ step2 << 4);
            if((step4 & 0x80) != 0)
                step4 ^= 9;
            inverse = step4;
            int x = inverse & 0xff;
            sbox[power & 0xff] = (byte)(inverse ^ 0x63 ^ (x << 1 | x >> 7) ^ (x << 2 | x >> 6) ^ (x << 3 | x >> 5) ^ (x >> 4 | x << 4));
            if((power & 0xff) == 1)
                break;
        }

        // Zero has no inverse and the walk never reaches it; with an inverse of 0 the affine step
        // leaves only 0x63, which is 99.
        sbox[0] = 99;
        for(int i = 0; i < 256; i++)
        {
            int substituted = sbox[i] & 0xff;
            invSbox[substituted] = (byte)i;
            int times2 = i << 1;
            if(times2 >= 256)
                times2 ^= 283;
            int times4 = times2 << 1;
            if(times4 >= 256)
                times4 ^= 283;
            int times8 = times4 << 1;
            if(times8 >= 256)
                times8 ^= 283;
            int times9 = times8 ^ i;
            // InvMixColumns column: 0e, 09, 0d and 0b multiples of i
            int word = (times2 ^ times4 ^ times8) << 24 | times9 << 16 | (times9 ^ times4) << 8 | (times9 ^ times2);
            // Storing at the S-box output makes te0[sbox[b]] the InvMixColumns column of b itself,
            // which is why expandKey looks up sbox before te.
            te0[substituted] = word;
            te1[substituted] = word << 24 | word >>> 8;
            te2[substituted] = word << 16 | word >>> 16;
            te3[substituted] = word << 8 | word >>> 24;
        }

        rcon[0] = 0x1000000;
        int current = 1;
        for(int i = 1; i < 10; i++)
        {
            int next = current << 1;
            if(next >= 256)
                next ^= 283;
            rcon[i] = next << 24;
            current = next;
        }

    }

    /**
     * Splits value into its bytes, least significant first, and each byte into four 2-bit fields,
     * lowest bits first; e.g. a low byte of 0x1B gives {3, 2, 1, 0} in result[0].
     */
    public static byte[][] splitBytes(int value)
    {
        byte result[][] = new byte[4][];
        for(int j = 0; j < 4; j++)
        {
            int k = value >>> 8 * j;
            result[j] = (new byte[] {
                (byte)(k & 3), (byte)(k >> 2 & 3), (byte)(k >> 4 & 3), (byte)(k >> 6 & 3)
            });
        }

        return result;
    }

    /**
     * rounds must lie between 1 and 10. Each round takes one rcon entry, so more than 10 overruns
     * rcon, and 0 leaves no room for the final copy; both throw ArrayIndexOutOfBoundsException.
     * rounds = 10 gives 44 words.
     */
    public static int[] expandKey(byte key[], int rounds)
    {
        int length = (rounds + 1) * 4;
        int rconIndex = 0;
        if(key.length != 16)
            throw new IllegalArgumentException();
        int offset = 0;
        int countdown = 0;
        int encryptionKey[] = new int[length];
        for(int i = 0; i < 4; i++)
        {
            int high = (key[offset++] & 0xff) << 24;
            int withSecond = high | (255 & key[offset++]) << 16;
            int withThird = withSecond | (255 & key[offset++]) << 8;
            int word = withThird | 255 & key[offset++];
            encryptionKey[i] = word;
        }

        for(int i = 4; i < length; i++)
        {
            int word = encryptionKey[i - 1];
            // countdown starts at 0, so word 4 and every fourth word after it take the rotate,
            // substitute and constant step.
            if(countdown == 0)
            {
                // rotate, substitute and add the round constant
                int first = sbox[255 & word >>> 16] << 24;
                int second = (255 & sbox[255 & word >>> 8]) << 16;
                int third = (255 & sbox[word & 255]) << 8;
                int fourth = 255 & sbox[word >>> 24];
                // Taking bytes 2, 1, 0 and 3 of the previous word rotates it left by one byte
                // before substitution.
                word = (first | second | third | fourth) ^ rcon[rconIndex];
                countdown = 4;
                rconIndex++;
            }
            encryptionKey[i] = word ^ encryptionKey[i - 4];
            countdown--;
        }

        if(key.length != 16)
            throw new IllegalArgumentException();
        int decryptionKey[] = new int[length];
        int source = rounds * 4;
        decryptionKey[0] = encryptionKey[source];
        decryptionKey[1] = encryptionKey[source + 1];
        decryptionKey[2] = encryptionKey[source + 2];
        decryptionKey[3] = encryptionKey[source + 3];
        int target = 4;
        source -= 4;
        // inner round keys in reverse order, passed through InvMixColumns
        for(int round = 1; round < rounds; round++)
        {
            int word = encryptionKey[source];
            decryptionKey[target] = te0[255 & sbox[word >>> 24]] ^ te1[255 & sbox[255 & word >>> 16]] ^ te2[255 & sbox[255 & word >>> 8]] ^ te3[255 & sbox[word & 255]];
            word = encryptionKey[source + 1];
            decryptionKey[target + 1] = te0[255 & sbox[word >>> 24]] ^ te1[255 & sbox[255 & word >>> 16]] ^ te2[255 & sbox[255 & word >>> 8]] ^ te3[255 & sbox[word & 255]];
            word = encryptionKey[source + 2];
            decryptionKey[target + 2] = te0[255 & sbox[word >>> 24]] ^ te1[255 & sbox[255 & word >>> 16]] ^ te2[255 & sbox[255 & word >>> 8]] ^ te3[255 & sbox[word & 255]];
            word = encryptionKey[source + 3];
            decryptionKey[target + 3] = te0[255 & sbox[word >>> 24]] ^ te1[255 & sbox[255 & word >>> 16]] ^ te2[255 & sbox[255 & word >>> 8]] ^ te3[255 & sbox[word & 255]];
            target += 4;
            source -= 4;
        }

        // source is 0 here, so the original key words close the schedule: source starts at rounds
        // * 4 and drops by 4 before the loop and in each pass.
        decryptionKey[target] = encryptionKey[source];
        decryptionKey[target + 1] = encryptionKey[source + 1];
        decryptionKey[target + 2] = encryptionKey[source + 2];
        decryptionKey[target + 3] = encryptionKey[source + 3];
        return decryptionKey;
    }



}
