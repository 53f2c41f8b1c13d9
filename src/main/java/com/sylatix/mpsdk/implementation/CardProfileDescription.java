package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.AlternatePaymentData;
import br.com.bravodex.vcs.ByteData;
import br.com.bravodex.vcs.CardRecord;
import br.com.bravodex.vcs.CvmModel;
import br.com.bravodex.vcs.HexString;
import br.com.bravodex.vcs.PaymentProfile;
import br.com.bravodex.vcs.ProfileExtension;
import br.com.bravodex.vcs.UmdGeneration;
import com.sylatix.mpsdk.componentinterface.ContactlessPaymentData;
import com.sylatix.mpsdk.componentinterface.ProfileRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adapts a card's ContactlessPaymentData to PaymentProfile. UMD, CVM and the two flags are fixed
 * at construction; every other value is read from the profile on each call.
 */
final class CardProfileDescription implements PaymentProfile {
   final ContactlessPaymentData profile;
   private boolean includeNull;
   private boolean secondFlag;
   private CvmModel tag;
   private UmdGeneration system;

   public CardProfileDescription(ContactlessPaymentData profile, boolean includeNull, boolean secondFlag, UmdGeneration system, CvmModel tag) {
      this.profile = profile;
      this.includeNull = includeNull;
      this.secondFlag = secondFlag;
      this.system = system;
      this.tag = tag;
   }

   public final byte[] getCiacDecline() {
      return this.profile.getCiacDecline();
   }

   public final byte[] getIssuerApplicationData() {
      return this.profile.getIssuerApplicationData();
   }

   public final boolean isTransitSupported() {
      return this.includeNull;
   }

   /**
    * Builds a new list on each call. Each record reads its bytes from the underlying ProfileRecord
    * only when asked.
    */
   public final List<CardRecord> getRecords() {
      ArrayList records = new ArrayList();
      Iterator iterator = this.profile.getRecords().iterator();

      while(iterator.hasNext()) {
         final ProfileRecord record = (ProfileRecord)iterator.next();
         records.add(new CardRecord() {
            public final byte getSfi() {
               // The SFI byte is parsed from hex and shifted right by 3, keeping its upper five
               // bits; for example, 0x0C gives 1. Values of 0x80 and above turn negative at the
               // byte cast and keep the sign through the shift.
               return (byte)((byte)Integer.parseInt(HexString.fromValue(record.getSfi()).toHexString(), 16) >> 3);
            }

            public final byte getRecordNumber() {
               return record.getRecordNumber();
            }

            public final byte[] getRecordValue() {
               return record.getRecordValue();
            }
         });
      }

      return records;
   }

   public final ProfileExtension getExtension() {
      return null;
   }

   /**
    * True only when the profile is complete and alternate data exists with a CVR AND mask of
    * exactly 6 bytes.
    */
   public final boolean hasAlternateContactlessPaymentData() {
      boolean defaultResult = false;
      boolean result = defaultResult;
      if (CardProfileFactory.hasRequiredData(this.profile)) {
         result = defaultResult;
         if (this.profile.getAlternateContactlessPaymentData() != null) {
            result = defaultResult;
            if (this.profile.getAlternateContactlessPaymentData().getCvrMaskAnd() != null) {
               result = defaultResult;
               if (this.profile.getAlternateContactlessPaymentData().getCvrMaskAnd().length == 6) {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   public final ProfileExtension getAdditionalExtension() {
      return null;
   }

   public final boolean isProfileComplete() {
      return CardProfileFactory.hasRequiredData(this.profile);
   }

   public final UmdGeneration getUmdGeneration() {
      return this.system;
   }

   public final byte[] getCiacDeclineOnPpms() {
      return this.profile.getCiacDeclineOnPpms();
   }

   public final byte[] getPaymentFci() {
      return this.profile.getPaymentFci();
   }

   public final CvmModel getCvmModel() {
      return this.tag;
   }

   public final byte[] getPinIvCvc3Track2() {
      return this.profile.getPinIvCvc3Track2();
   }

   public final byte[] getCdol1RelatedDataLengthBytes() {
      // Only the low 8 bits survive the cast; for example, 45 gives {0x2D} and 300 gives {0x2C}.
      return ByteData.fromByte((byte)this.profile.getCdol1RelatedDataLength()).getBytes();
   }

   /**
    * Each getter reads the alternate data at call time and throws NullPointerException if the
    * profile has none, so check hasAlternateContactlessPaymentData first.
    */
   public final AlternatePaymentData getAlternatePaymentData() {
      return new AlternatePaymentData() {
         public final byte[] getCiacDecline() {
            return CardProfileDescription.this.profile.getAlternateContactlessPaymentData().getCiacDecline();
         }

         public final byte[] getGpoResponse() {
            return CardProfileDescription.this.profile.getAlternateContactlessPaymentData().getgpoResponse();
         }

         public final byte[] getAdditionalData() {
            // Always a new empty array; the profile is never consulted.
            return new byte[0];
         }

         public final byte[] getCvrMaskAnd() {
            return CardProfileDescription.this.profile.getAlternateContactlessPaymentData().getCvrMaskAnd();
         }

         public final byte[] getAid() {
            return CardProfileDescription.this.profile.getAlternateContactlessPaymentData().getAid();
         }

         public final byte[] getPaymentFci() {
            return CardProfileDescription.this.profile.getAlternateContactlessPaymentData().getPaymentFci();
         }
      };
   }

   public final byte[] getCvrMaskAnd() {
      return this.profile.getCvrMaskAnd();
   }

   public final byte[] getPpseFci() {
      return this.profile.getPpseFci();
   }

   public final byte[] getAid() {
      return this.profile.getAid();
   }

   public final byte[] getGpoResponse() {
      return this.profile.getGpoResponse();
   }

   public final boolean isUsAipMaskingSupported() {
      // For the target AID this is always false, whatever the profile says.
      if (CardProfileFactory.isTargetAid(this.profile.getAid())) {
         return false;
      }

      return this.profile.isUsAipMaskingSupported();
   }

   public final boolean hasPinIvCvc3Track2() {
      // False whenever secondFlag is set. Otherwise the value must be exactly 2 bytes.
      return !this.secondFlag && this.profile.getPinIvCvc3Track2() != null && this.profile.getPinIvCvc3Track2().length == 2;
   }
}
