/*
 * Bundles an application context with three collaborators fixed at construction, and exposes only
 * the three collaborators through getters.
 */
package br.com.bravodex.vcs;

import android.content.Context;

public final class getReferenceNumber {

  /**
   * Application context.
   */
  private Context value;

  /**
   * Returned by value().
   */
  private PersonalInfoAndCards HstJsonField;

  /**
   * Returned by message().
   */
  private getOtherInformation message;

  /**
   * Returned by HstJsonField().
   */
  private com.sylatix.mpsdk.componentinterface.i min;

  public getReferenceNumber(Context context, PersonalInfoAndCards cardActionsHandler, getOtherInformation transactionProcessingHandler,
                            com.sylatix.mpsdk.componentinterface.i paymentAppInstanceManager) {
    this.value = context;
    this.HstJsonField = cardActionsHandler;
    this.message = transactionProcessingHandler;
    this.min = paymentAppInstanceManager;
  }

  public final com.sylatix.mpsdk.componentinterface.i HstJsonField() {
    return this.min;
  }

  public final getOtherInformation message() {
    return this.message;
  }

  public final PersonalInfoAndCards value() {
    return this.HstJsonField;
  }
}
