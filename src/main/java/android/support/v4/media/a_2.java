package android.support.v4.media;

/**
 * Arithmetic and string helpers that the flow counters, log messages and keys of the app and the
 * bravodex, mcbp and pelvinex packages call in place of the expression itself.
 */
public final class a_2 {
    private a_2() {
    }

    /** The two texts joined, a then b: the key of an HMAC made of a server key and a user name. */
    public static String B(String a, String b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    /** (a - b + c) mod d: with a = (x | k) << 1, b = x ^ k and c = -1 it steps x to (x + k - 1) mod d. */
    public static int D(int a, int b, int c, int d) {
        return (a - b + c) % d;
    }

    /** The text from begin with its last count characters cut: 2, 0 and "Visa.." give "Visa". */
    public static String d(int count, int begin, String value) {
        return value.substring(begin, value.length() - count);
    }

    /** a, separator and b joined: "Ahorros", " " and "CR01" give "Ahorros CR01". */
    public static String i(String a, String separator, String b) {
        return new StringBuilder().append(a).append(separator).append(b).toString();
    }

    /** A builder holding the number between prefix and suffix: 5, "[" and "] " hold "[5] ". */
    public static StringBuilder q(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** A builder that starts with the text, for the caller to append the rest. */
    public static StringBuilder r(String value) {
        return new StringBuilder().append(value);
    }

    /** A builder that starts with a then b, for the caller to append the rest. */
    public static StringBuilder s(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }
}
