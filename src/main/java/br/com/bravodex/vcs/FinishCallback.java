/*
 * Contract for writing card bytes to a target and getting the available card.
 */
package br.com.bravodex.vcs;

public interface FinishCallback {
   void writeCard(byte[] data, WriteTarget target) throws CardOperationException;

   AvailableCard availableCard() throws CardAccessException, CardOperationException;
}
