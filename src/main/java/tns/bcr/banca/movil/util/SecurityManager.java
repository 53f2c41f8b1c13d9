/*
 * Declares no fields or methods; the encryption observer code sits in SecurityManager$1.
 */
package tns.bcr.banca.movil.util;

public class SecurityManager {
}
