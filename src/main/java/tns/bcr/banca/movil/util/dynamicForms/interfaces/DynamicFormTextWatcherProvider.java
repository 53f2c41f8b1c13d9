/*
 * Declares an interface with no members, so implementers need no methods.
 */
package tns.bcr.banca.movil.util.dynamicForms.interfaces;

public interface DynamicFormTextWatcherProvider {
}
