/*
 * Four section constants that carry no code, so they differ only by name and ordinal.
 */
package tns.bcr.banca.movil.model.enums;

public enum HubConnectivityEnum {
    SERVICES,
    FAVORITES,
    CONNECTIVITY,
    AGREEMENTS,
}
