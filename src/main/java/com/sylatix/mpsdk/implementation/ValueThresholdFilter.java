/*
 * Tests a componentinterface.HstJsonField against a limit of 3.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;

public class ValueThresholdFilter implements com.sylatix.mpsdk.componentinterface.MCBPNative {
   private int threshold = 3;
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(ValueThresholdFilter.class, "SDK | ");

   /**
    * The test is strict: a value of 2 returns true, while 3 or more returns false.
    */
   public final boolean min(com.sylatix.mpsdk.componentinterface.HstJsonField field) {
      boolean below;
      if (field.value() < this.threshold) {
         below = true;
      } else {
         below = false;
      }

      return below;
   }
}
