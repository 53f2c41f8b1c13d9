package br.com.bravodex.issuersdk;

public final class StringCipher {

    public static int counterC;
    public static int counterE;
    public static final Object lock = new Object();

    // Chars whose mask bit equals `bit` fill the first four slots; the rest follow from index 4.
    public static char[] unshuffle(long mask, char[] source, int bit) {
        int front = 0;
        int length = source.length;
        char[] target = new char[length];
        int back = 4;
        int position = 0;
        while (position < source.length) {
            target[((mask >>> position) & 1L) == (long)bit && front < 4 || back >= length ? front++ : back++] = source[position];
            ++position;
        }
        return target;
    }
}
