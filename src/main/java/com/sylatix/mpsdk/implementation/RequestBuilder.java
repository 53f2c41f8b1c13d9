/*
 * Collects the parts of a request through chained setters, and min() turns them into a groups
 * instance. The setters share three names overloaded by parameter type, so the argument's type,
 * not the method name, decides which field is set. Each setter returns this, so calls can be
 * chained in any order before min(). One setter parses card bytes right away, and another touches
 * its argument before storing it. The other setters only store their argument.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.MerchQRCodeData;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getBackButtonColor;
import br.com.bravodex.vcs.getCurrCode;
import br.com.bravodex.vcs.getIndCatName;
import br.com.bravodex.vcs.getInputData;
import br.com.bravodex.vcs.getInvocationMethods;
import br.com.bravodex.vcs.getMerchCatCode;
import br.com.bravodex.vcs.getRestartButtonText;
import br.com.bravodex.vcs.getTransactionChain;
import br.com.bravodex.vcs.getUserAccounts;
import br.com.bravodex.vcs.setAvailableCards;

import com.sylatix.mpsdk.card.profile.sdk.DigitizedCardJson;

import java.util.List;

public class RequestBuilder {
   private getIndCatName indCatName;
   private getTransactionChain chain;
   private boolean enabled;
   private getInvocationMethods invocationMethods;
   /**
    * Starts as null, so min() fails until value(String) has been called with a non-null string.
    */
   private String rawValue = null;
   private boolean limited;
   private com.sylatix.mpsdk.componentinterface.valueOf card;
   private com.sylatix.mpsdk.componentinterface.max listener;
   private getRestartButtonText text;
   private setAvailableCards availableCards;
   private getMerchCatCode merchCatCode;
   private getCurrCode currCode;
   private MerchQRCodeData payload;
   /**
    * inputs and values may stay null; min() passes them on without checking.
    */
   private List<getInputData> inputs = null;
   private List<getInputData> values = null;
   private getBackButtonColor backButtonColor;
   private getUserAccounts userAccounts;
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(RequestBuilder.class, "SDK | ");

   public final RequestBuilder HstJsonField(getRestartButtonText text) {
      this.text = text;
      return this;
   }

   public final RequestBuilder includeIfNull(getCurrCode currCode) {
      this.currCode = currCode;
      return this;
   }

   public final RequestBuilder message(setAvailableCards availableCards) {
      this.availableCards = availableCards;
      return this;
   }

   public final RequestBuilder min(MerchQRCodeData payload) {
      this.payload = payload;
      return this;
   }

   public final RequestBuilder value(String rawValue) {
      this.rawValue = rawValue;
      return this;
   }

   public final RequestBuilder HstJsonField(getInvocationMethods invocationMethods) {
      this.invocationMethods = invocationMethods;
      return this;
   }

   public final RequestBuilder includeIfNull(getUserAccounts userAccounts) {
      this.userAccounts = userAccounts;
      return this;
   }

   /**
    * Parses the bytes at once through DigitizedCardJson.getCard, so any parse failure is raised
    * here rather than in min(). A null result leaves card null, and min() then throws.
    */
   public final RequestBuilder message(byte[] cardData) {
      this.card = (new DigitizedCardJson()).getCard(cardData);
      return this;
   }

   public final RequestBuilder min(boolean enabled) {
      this.enabled = enabled;
      return this;
   }

   public final RequestBuilder value(getMerchCatCode merchCatCode) {
      this.merchCatCode = merchCatCode;
      return this;
   }

   public final RequestBuilder HstJsonField(com.sylatix.mpsdk.componentinterface.max listener) {
      this.listener = listener;
      return this;
   }

   public final RequestBuilder message(getBackButtonColor backButtonColor) {
      this.backButtonColor = backButtonColor;
      return this;
   }

   /**
    * Eleven references are required: card, text, availableCards, listener, backButtonColor,
    * payload, rawValue, currCode, invocationMethods, merchCatCode and indCatName. For example,
    * setting all of them except currCode makes this throw IllegalArgumentException, which carries
    * no message. values, inputs, userAccounts and chain may be null. enabled and limited default
    * to false.
    */
   public final com.sylatix.mpsdk.componentinterface.HstJsonField min() {
      if (this.card != null && this.text != null && this.availableCards != null && this.listener != null && this.backButtonColor != null
         && this.payload != null
         && this.rawValue != null
         && this.currCode != null
         && this.invocationMethods != null
         && this.merchCatCode != null
         && this.indCatName != null) {
         // The arguments are positional, so values goes before inputs, and limited and enabled sit
         // apart; swapping lines here changes the meaning without a compile error when the types
         // match.
         return new groups(
            this.rawValue,
            this.listener,
            this.text,
            this.card,
            this.availableCards,
            this.invocationMethods,
            this.limited,
            this.merchCatCode,
            this.currCode,
            this.payload,
            this.backButtonColor,
            this.values,
            this.inputs,
            this.userAccounts,
            this.indCatName,
            this.chain,
            this.enabled
         );
      } else {
         throw new IllegalArgumentException();
      }
   }

   public final RequestBuilder value(boolean limited) {
      this.limited = limited;
      return this;
   }

   /**
    * Unlike the other setters, this one calls three methods on its argument before storing it, so
    * a null argument throws NullPointerException here instead of at min().
    */
   public final RequestBuilder HstJsonField(getIndCatName indCatName) {
      indCatName.HstJsonField();
      indCatName.message();
      indCatName.min();
      this.indCatName = indCatName;
      return this;
   }

   public final RequestBuilder message(List<getInputData> values) {
      this.values = values;
      return this;
   }

   public final RequestBuilder HstJsonField(List<getInputData> inputs) {
      this.inputs = inputs;
      return this;
   }

   public final RequestBuilder HstJsonField(getTransactionChain chain) {
      this.chain = chain;
      return this;
   }
}
