/*
 * Card-processing exception built from an `ErrorCode`, which is passed straight to the superclass.
 */
package br.com.bravodex.vcs;

public final class getCardId extends CardProcessingException {
    public getCardId(ErrorCode basena) {
        super(basena);
    }
}
