/*
 * Declares a class with no fields or methods beyond the default constructor.
 */
package tns.bcr.banca.movil.util.dynamicForms.tools;

public class DynamicFormValidator {
}
