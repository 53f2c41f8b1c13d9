/*
 * Reports two fixed settings: HstJsonField returns the constant 3, and value returns the array {2,
 * 3, 5}.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getClientID;

public class ClientIdProvider implements getClientID {
   private final int threshold = 3;
   private final int[] sizes = new int[]{2, 3, 5};
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(ClientIdProvider.class, "SDK | ");

   public final int HstJsonField() {
      return 3;
   }

   /**
    * Returns the field's own array, so any caller that writes into it changes what every later
    * caller sees.
    */
   public final int[] value() {
      return this.sizes;
   }
}
