package br.com.bravodex.vcs;

/**
 * The kind of failure a ServiceException or ServiceRuntimeException carries.
 */
public enum ServiceError {
    INTERNAL_ERROR
}
