/*
 * Unchecked exception carrying a ServiceError with its message; the error defaults to
 * INTERNAL_ERROR when it is omitted or passed as null.
 */
package br.com.bravodex.vcs;

public class ServiceRuntimeException extends RuntimeException {
    private final ServiceError serviceDescription;

    public ServiceRuntimeException(String message) {
        super(message);
        this.serviceDescription = ServiceError.INTERNAL_ERROR;
    }

    public ServiceRuntimeException(String message, ServiceError serviceDescription) {
        super(message);
        if (serviceDescription == null) {
            serviceDescription = ServiceError.INTERNAL_ERROR;
        }

        this.serviceDescription = serviceDescription;
    }

}
