/*
 * Groups two public static int counters with a final lock object; it has no methods.
 */
package br.com.bravodex.issuersdk;

public final class SyncCounterE {
    public static int counterA;
    public static int counterB;
    public static final Object lock = new Object();
}
