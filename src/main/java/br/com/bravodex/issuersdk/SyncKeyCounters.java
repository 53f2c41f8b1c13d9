/*
 * Public static int indexes and a counter, plus two char fields named as XOR keys, grouped with
 * one final lock object.
 */
package br.com.bravodex.issuersdk;

public final class SyncKeyCounters {

    public static int indexD;
    public static int counterA;
    public static int indexE;
    public static int indexF;
    public static char xorKeyB;
    public static char xorKeyC;
    public static int indexI;
    public static final Object lock = new Object();
}
