package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.ByteData;
import br.com.bravodex.vcs.CvmModel;
import br.com.bravodex.vcs.PaymentProfile;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.UmdGeneration;
import com.sylatix.mpsdk.componentinterface.ContactlessPaymentData;

public class CardProfileFactory {
   static {
      UserAuthenticationDataAuthenticationMethod1.getInstance("SDK | ".concat(CardProfileFactory.class.getName()));
   }

   /**
    * Returns null for a null profile. Any UMD or CVM value not listed in a switch keeps the
    * default set just before it. A null enum from the profile throws NullPointerException at the
    * switch.
    */
   public static PaymentProfile create(ContactlessPaymentData profile, boolean secondFlag) {
      if (profile == null) {
         return null;
      } else {
         UmdGeneration umdGeneration = UmdGeneration.GENERATE_VALID_UMD_ON_CDCVM;
         switch (profile.getUmdGeneration()) {
            case ALWAYS_GENERATE_VALID_UMD:
               umdGeneration = UmdGeneration.ALWAYS_GENERATE_VALID_UMD;
               break;
            case ALWAYS_GENERATE_RANDOM_UMD:
               umdGeneration = UmdGeneration.ALWAYS_GENERATE_RANDOM_UMD;
         }

         CvmModel cvmModel = CvmModel.CDCVM_ALWAYS;
         switch (profile.getCvmModel()) {
            case CARD_LIKE:
               cvmModel = CvmModel.CARD_LIKE;
               break;
            case FLEXIBLE_CDCVM:
               cvmModel = CvmModel.FLEXIBLE_CDCVM;
         }

         boolean transitSupported = profile.isTransitSupported();
         return new CardProfileDescription(profile, transitSupported, secondFlag, umdGeneration, cvmModel);
      }
   }

   /**
    * Unlike create, this takes UMD and CVM as given, and uses includeNull as the transit flag.
    */
   public static PaymentProfile build(ContactlessPaymentData profile, UmdGeneration umdGeneration, CvmModel cvmModel, boolean includeNull, boolean secondFlag) {
      return new CardProfileDescription(profile, includeNull, secondFlag, umdGeneration, cvmModel);
   }

   /**
    * Requires a CDOL1 related data length of at least 45, issuer application data of exactly 18
    * bytes, and CRT components present. A null profile throws.
    */
   public static boolean hasRequiredData(ContactlessPaymentData profile) {
      return profile.getCdol1RelatedDataLength() >= 45 && profile.getIssuerApplicationData() != null && profile.getIssuerApplicationData().length == 18 && profile.getIccPrivateKeyCrtComponents() != null;
   }

   /**
    * True only for the single AID in the literal. Hex letter case is ignored.
    */
   public static boolean isTargetAid(byte[] aid) {
      boolean result;
      if (ByteData.fromBytes(aid).toHexString().equalsIgnoreCase("A0000000043060")) {
         result = Boolean.TRUE;
      } else {
         result = Boolean.FALSE;
      }

      return result;
   }
}
