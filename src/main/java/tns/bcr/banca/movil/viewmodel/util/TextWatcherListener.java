/*
 * Argument-less callback, run through onChanged when watched text changes.
 */
package tns.bcr.banca.movil.viewmodel.util;

public interface TextWatcherListener {
    void onChanged();
}
