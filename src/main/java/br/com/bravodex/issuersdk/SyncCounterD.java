/*
 * Holds two public static int counters and a final lock object; it has no methods.
 */
package br.com.bravodex.issuersdk;

public final class SyncCounterD {
    public static int counterC;
    public static int counterD;
    public static final Object lock = new Object();
}
