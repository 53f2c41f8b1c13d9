/*
 * Three public static int counters and one final lock object, with no behaviour.
 */
package br.com.bravodex.issuersdk;

public final class SyncCounterGroup {

    public static int counterA;
    public static int counterC;
    public static int counterE;
    public static final Object lock = new Object();
}
