/*
 * Declares a public class with no fields or methods.
 */
package tns.bcr.banca.movil.util;

public class DeleteRelationUtil {
}
