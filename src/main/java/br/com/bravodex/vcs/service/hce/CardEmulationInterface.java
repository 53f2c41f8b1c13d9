package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.exceptions.VCSException;
import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;

/**
 * What the jobs ask of the running card emulation service: the state of the payment, whether a
 * card is the one in use, and which card to present to the terminal (null deselects).
 */
public interface CardEmulationInterface {

    PaymentStatus getPaymentStatus() throws VCSException;

    boolean isCardInUse(long cardId);

    void setSelectedCard(CardData selectedCard);
}
