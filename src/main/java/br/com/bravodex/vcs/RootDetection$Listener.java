/*
 * Callback that takes a result and a detail code as two ints.
 */
package br.com.bravodex.vcs;

public interface RootDetection$Listener {
    void onRootDetectionResultReceived(int result, int detail);
}
