package br.com.bravodex.vcs.service.hce;

/**
 * Card emulation for the contactless payment: the EMV commands a terminal sends to the card.
 */
public class CardEmulator {

    /** Terminal commands, in the order of a contactless transaction. */
    public enum Command {
        SELECTPPSE,
        SELECTAPP,
        GPO,
        READRECORD,
        GENERATEAC
    }
}
