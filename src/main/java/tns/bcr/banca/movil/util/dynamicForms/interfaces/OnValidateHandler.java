/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package tns.bcr.banca.movil.util.dynamicForms.interfaces;

public interface OnValidateHandler {

    void onValidate();

}
