package com.google.android.gms.internal.mlkit_vision_barcode;

/**
 * Arithmetic and string helpers that the flow counters, hash codes and log messages of the
 * bravodex and pelvinex packages call in place of the expression itself.
 */
public final class b_2 {
    private b_2() {
    }

    /** (a + b - c) mod d: with b equal to d it steps a one place back around a table of size d. */
    public static int A(int a, int b, int c, int d) {
        return (a + b - c) % d;
    }

    /** (a - b - c) mod d. */
    public static int B(int a, int b, int c, int d) {
        return (a - b - c) % d;
    }

    /** (a - b - c) times d, the running term of a hash code. */
    public static int C(int a, int b, int c, int d) {
        return (a - b - c) * d;
    }

    /** (a + b - c) mod d. */
    public static int D(int a, int b, int c, int d) {
        return (a + b - c) % d;
    }

    /** Appends a then b to the builder and returns all of its text. */
    public static String l(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
