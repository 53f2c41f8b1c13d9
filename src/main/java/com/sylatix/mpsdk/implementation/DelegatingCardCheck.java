/*
 * Binds one Card to a CardChecker so that the CardCheck interface can be used without passing the
 * card. checkCard forwards the stored card, and the other three methods forward to the checker
 * unchanged.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.CardCheck;
import br.com.bravodex.vcs.CardChecker;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import com.sylatix.mpsdk.componentinterface.Card;

public class DelegatingCardCheck implements CardCheck {
   private UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(DelegatingCardCheck.class, "SDK | ");
   private final Card card;
   private final CardChecker checker;

   public DelegatingCardCheck(CardChecker checker, Card card) {
      this.checker = checker;
      this.card = card;
   }

   /**
    * Both references come from the constructor and never change, so every check targets the same
    * card.
    */
   public final boolean checkCard() {
      return this.checker.checkCard(this.card);
   }

   public final long getCheckValue() {
      return this.checker.getCheckValue();
   }

   public final boolean isEnabled() {
      return this.checker.isEnabled();
   }

   public final boolean isSupported() {
      return this.checker.isSupported();
   }
}
