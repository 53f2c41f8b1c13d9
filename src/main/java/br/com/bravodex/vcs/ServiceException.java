/*
 * Checked exception carrying a ServiceError with its message; a null error falls back to
 * INTERNAL_ERROR.
 */
package br.com.bravodex.vcs;

public class ServiceException extends Exception {
    private final ServiceError serviceDescription;

    public ServiceException(String message, ServiceError serviceDescription) {
        super(message);
        if (serviceDescription == null) {
            serviceDescription = ServiceError.INTERNAL_ERROR;
        }

        this.serviceDescription = serviceDescription;
    }

}
