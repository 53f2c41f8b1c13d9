/*
 * Calls UserAuthenticationDataAuthenticationMethod1.getInstance with "MChip" once, when the class
 * is first initialized, and discards the result.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.SelectedCardNative;

public final class MChipInitializer implements SelectedCardNative {
   static {
      UserAuthenticationDataAuthenticationMethod1.getInstance("MChip");
   }
}
