/*
 * Supplies the Android application context and acts as the factory for transaction histories,
 * passing itself as the context source to each new TransactionRequestBuilder.
 */
package com.sylatix.mpsdk.implementation;

import android.app.Application;
import android.content.Context;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.TransHistory;
import br.com.bravodex.vcs.TransHistoryFactory;

class ContextProvider implements TransHistoryFactory, ContextSource {
   private UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(ContextProvider.class, "SDK | ");
   private Application application;

   public ContextProvider(Application application) {
      this.application = application;
   }

   public final TransHistory createTransHistory() {
      return new TransactionRequestBuilder(this);
   }

   public final Context getContext() {
      // Looked up from the application on every call rather than cached.
      return this.application.getApplicationContext();
   }
}
