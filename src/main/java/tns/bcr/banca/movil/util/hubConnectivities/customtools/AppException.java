/*
 * Checked exception carrying no data, whose getMessage always returns null.
 */
package tns.bcr.banca.movil.util.hubConnectivities.customtools;

public class AppException extends Exception {

    public AppException() {

    }

    @Override
    public final String getMessage() {

        return null;
    }
}
