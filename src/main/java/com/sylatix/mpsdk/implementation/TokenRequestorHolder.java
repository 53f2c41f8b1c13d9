/*
 * Keeps the five collaborators it is constructed with and answers the getMerchCatName check by
 * asking the setUserAccounts instance.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getMerchCatName;
import br.com.bravodex.vcs.getRestartButtonText;
import br.com.bravodex.vcs.getTokenRequestorId;
import br.com.bravodex.vcs.getUserAccounts;
import br.com.bravodex.vcs.getVProvTkId;
import br.com.bravodex.vcs.setUserAccounts;

public class TokenRequestorHolder implements getMerchCatName {
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(TokenRequestorHolder.class, "SDK | ");
   private getRestartButtonText source;
   private getVProvTkId id;
   private setUserAccounts accounts;
   private getTokenRequestorId requestorId;
   private getUserAccounts userAccounts;

   public TokenRequestorHolder(getRestartButtonText source, getVProvTkId id, setUserAccounts accounts, getTokenRequestorId requestorId, getUserAccounts userAccounts) {
      this.source = source;
      this.id = id;
      this.accounts = accounts;
      this.requestorId = requestorId;
      this.userAccounts = userAccounts;
   }

   /**
    * The result comes straight from accounts.HstJsonField(). A null accounts given to the
    * constructor makes this call throw NullPointerException.
    */
   public final boolean message() {
      return this.accounts.HstJsonField();
   }
}
