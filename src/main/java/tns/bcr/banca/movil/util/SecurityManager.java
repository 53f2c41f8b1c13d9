package tns.bcr.banca.movil.util;

/**
 * Declares no members. EncryptionResultObserver relays results from the security SDK to an
 * EncryptionCallback.
 */
public class SecurityManager {
}
