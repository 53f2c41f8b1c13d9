/*
 * Loading the class calls UserAuthenticationDataAuthenticationMethod1.getInstance once with
 * "MChip"; the class declares no members of its own.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.setSelectedCardNative;

public final class MChipInitializer implements setSelectedCardNative {
   static {
      UserAuthenticationDataAuthenticationMethod1.getInstance("MChip");
   }
}
