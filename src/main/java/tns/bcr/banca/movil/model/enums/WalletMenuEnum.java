/*
 * Three wallet menu entries as plain constants with no attached values.
 */
package tns.bcr.banca.movil.model.enums;

public enum WalletMenuEnum {

    ACTIVE_CARDS,
    ADD_WALLET,
    CONFIGURATION;


}
