/*
 * Picks the merchant information language preference from a getBit55 source.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.MerchQRCodeData;
import br.com.bravodex.vcs.MerchQRCodeDataDataObject;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getBit55;
import br.com.bravodex.vcs.readMerchInfoLanguagePref;

public class MerchInfoLanguageHandler implements MerchQRCodeData {
   private UserAuthenticationDataAuthenticationMethod1 logger =
      androidx.datastore.preferences.core.a_2.h(MerchInfoLanguageHandler.class, "SDK | ");

   /**
    * The preference is read before bit55.value() is called, so the result reflects bit55's state
    * before that call. The dataObject parameter is never read.
    */
   public final readMerchInfoLanguagePref message(getBit55 bit55, MerchQRCodeDataDataObject dataObject) {
      readMerchInfoLanguagePref languagePref = bit55.message();
      bit55.value();
      return languagePref;
   }
}
