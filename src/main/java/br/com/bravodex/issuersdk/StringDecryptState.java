/*
 * Holds the shared loop index for BuildConfig string decoding; change it only while holding lock.
 */
package br.com.bravodex.issuersdk;

public final class StringDecryptState {
    public static int index;
    public static final Object lock = new Object();
}
