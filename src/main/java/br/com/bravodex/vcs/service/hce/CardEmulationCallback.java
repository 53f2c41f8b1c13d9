/*
 * Logs the lifecycle events of a contactless card-emulation transaction for a
 * CardEmulationService. Each listener override hands off to a private static handler that takes
 * the callback itself. Those handlers write one line tagged with the service's tag, and only when
 * a card object is available. Completion, incident and abort events carry their card as an
 * argument, while the stopped event reads it from the service.
 */
package br.com.bravodex.vcs.service.hce;

import br.com.bravodex.vcs.components.AppLogger;

import br.com.bravodex.vcs.AbortReason;
import br.com.bravodex.vcs.ContactlessTransactionListener;
import br.com.bravodex.vcs.PaymentOutcome;

import com.sylatix.mpsdk.componentinterface.HstJsonField;

final class CardEmulationCallback implements ContactlessTransactionListener {
   /**
    * Read only by stoppedHandler, because onTransactionStopped receives no card argument.
    */
   private CardEmulationService service;

   public CardEmulationCallback(final CardEmulationService service) {
      super();
      this.service = service;
   }

   @Override
   public final void onContactlessPaymentCompleted(final HstJsonField cardInterface, final PaymentOutcome outcome) {
      completedHandler(this, cardInterface, outcome);
   }

   private static void completedHandler(final CardEmulationCallback self, final HstJsonField cardInterface,
         final PaymentOutcome outcome) {
      // A null card skips logging entirely, so the outcome of a card-less completion is never
      // recorded.
      if (cardInterface != null) {
         AppLogger.log(CardEmulationService.getTag(), "onContactlessPaymentCompleted: card " + cardInterface.min()
               + ", outcome " + (outcome != null ? outcome.getResult()
               .name() : "Unknown"));
      }
   }

   @Override
   public final void onContactlessPaymentIncident(final HstJsonField cardInterface, final Exception eq) {
      incidentHandler(this, cardInterface, eq);
   }

   private static void incidentHandler(final CardEmulationCallback self, final HstJsonField cardInterface,
         final Exception eq) {
      if (cardInterface != null) {
         // The exception goes to logError alongside the message so its details are kept in the
         // error log.
         AppLogger.logError(CardEmulationService.getTag(), "onContactlessPaymentIncident: card " + cardInterface.min(), eq);
      }
   }

   @Override
   public final void onContactlessPaymentAborted(final HstJsonField cardInterface, final AbortReason reason,
         final Exception eq) {
      abortedHandler(this, cardInterface, reason, eq);
   }

   private static void abortedHandler(final CardEmulationCallback self, final HstJsonField cardInterface,
         final AbortReason reason, final Exception eq) {
      if (cardInterface != null) {
         // A null abort reason is written as "Unknown"; the exception is passed through even when
         // it is null.
         AppLogger.logError(CardEmulationService.getTag(), "onContactlessPaymentAborted: card " + cardInterface.min()
               + ", abortReason " + (reason != null ? reason.name() : "Unknown"), eq);
      }
   }

   @Override
   public final void onTransactionStopped() {
      stoppedHandler(this);
   }

   private static void stoppedHandler(final CardEmulationCallback self) {
      // The card comes from the service's current state at the moment the stop event fires.
      HstJsonField cf = CardEmulationService.getCardInterface(self.service);
      if (cf != null) {
         AppLogger.log(CardEmulationService.getTag(), "onTransactionStopped: card " + cf.min());
      }
   }
}
