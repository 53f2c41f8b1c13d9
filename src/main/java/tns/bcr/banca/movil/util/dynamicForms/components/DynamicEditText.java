/*
 * Declares DynamicEditText, a class with no fields or methods.
 */
package tns.bcr.banca.movil.util.dynamicForms.components;

public class DynamicEditText {
}
