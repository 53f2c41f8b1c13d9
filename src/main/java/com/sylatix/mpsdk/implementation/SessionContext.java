/*
 * Holds a session's listener, invocation methods, restart-button store, merchant name and holder.
 * It hands these back through getters and runs one cleanup step across two of them.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.SQRTokenStatus;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getIndCatCode;
import br.com.bravodex.vcs.getInvocationMethods;
import br.com.bravodex.vcs.getMerchCatName;
import br.com.bravodex.vcs.getMerchName;
import br.com.bravodex.vcs.getRestartButtonText;

public class SessionContext implements getIndCatCode {
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(SessionContext.class, "SDK | ");
   private final com.sylatix.mpsdk.componentinterface.max listener;
   /**
    * Unlike the other collaborators, this field is not final, although nothing here reassigns it
    * after construction.
    */
   private getMerchCatName holder;
   private final getInvocationMethods invocation;
   private final getRestartButtonText restartButton;
   private final getMerchName merchName;

   public SessionContext(com.sylatix.mpsdk.componentinterface.max listener, getInvocationMethods invocation, getRestartButtonText restartButton, getMerchName merchName, getMerchCatName holder) {
      this.listener = listener;
      this.holder = holder;
      this.invocation = invocation;
      this.restartButton = restartButton;
      this.merchName = merchName;
   }

   public final getMerchName HstJsonField() {
      return this.merchName;
   }

   /**
    * True when restartButton.includeIfNull() returns any non-null value.
    */
   public final boolean HstJsonObject() {
      boolean present;
      if (this.restartButton.includeIfNull() != null) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   public final com.sylatix.mpsdk.componentinterface.max max() {
      return this.listener;
   }

   /**
    * Returns the same object as value(); this compiles only because getInvocationMethods is
    * assignable to SQRTokenStatus.
    */
   public final SQRTokenStatus message() {
      return this.invocation;
   }

   /**
    * Calls restartButton.message() first and then holder.message(); if the first call throws, the
    * holder is never reached.
    */
   public final void min() {
      this.restartButton.message();
      this.holder.message();
   }

   public final getInvocationMethods value() {
      return this.invocation;
   }
}
