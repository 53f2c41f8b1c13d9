/*
 * Contract for checking whether a card's native AID is in use, selecting a card and reporting
 * payment status.
 */
package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.types.external.PaymentStatus;
import br.com.bravodex.vcs.types.internal.CardData;

public interface CardEmulationListener {

    boolean isCardInUse(long nativeAID);

    void setSelectedCard(CardData card);

    PaymentStatus getPaymentStatus();

}
