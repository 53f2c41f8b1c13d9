/*
 * Supplies five values, each as a byte array.
 */
package br.com.bravodex.vcs;

public interface PostalCodeProvider {
   byte[] getAlpha();

   byte[] getBeta();

   byte[] getGamma();

   byte[] getDelta();

   byte[] getPayload();
}
