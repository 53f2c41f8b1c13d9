/*
 * Mutable holder of one public int counter that starts at zero.
 */
package br.com.bravodex.vcs;

public final class ReadMerchantQRCodeJob {
    public int count = 0;
}
