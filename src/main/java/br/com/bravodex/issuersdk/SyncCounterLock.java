/*
 * A single public static int counter next to a final lock object.
 */
package br.com.bravodex.issuersdk;

public final class SyncCounterLock {
    public static int counterE;
    public static final Object lock = new Object();
}
