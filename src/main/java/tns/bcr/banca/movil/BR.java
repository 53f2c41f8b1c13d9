/*
 * Declares an empty public class BR, with no fields or methods.
 */
package tns.bcr.banca.movil;

public class BR {
}
