/*
 * Card configuration modes carrying no code beyond their constant names.
 */
package tns.bcr.banca.movil.model.enums;

public enum CardConfigurationEnum {
    CONFIG_PARAMETERS,
    CONFIG_UNLOCK,
    CONFIG_LOCK,
    CONFIG_WALLET
}
