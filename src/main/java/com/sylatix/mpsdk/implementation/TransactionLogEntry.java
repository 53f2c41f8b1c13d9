/*
 * Stores one transaction record with a label, two byte arrays, a timestamp, a sequence number, a
 * code and a status byte. The record is built either from explicit values or from a
 * MerchQRCodeData1. The static value(getSuccessText) turns any entry into bytes through
 * TransactionLogJson and getHint.
 */
package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.MerchQRCodeData1;
import br.com.bravodex.vcs.UserAuthenticationData1;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.getAddDataFieldTmplRFU;
import br.com.bravodex.vcs.getHint;
import br.com.bravodex.vcs.getMinSize;
import br.com.bravodex.vcs.getSuccessText;
import br.com.bravodex.vcs.inputFieldExists;
import br.com.bravodex.vcs.isDestinationAccountValuePresent;

public class TransactionLogEntry implements getSuccessText {
   private final String label;
   private final byte[] bytes;
   private final long timestamp;
   private final long sequence;
   private final int code;
   private final byte status;
   private final byte[] extra;

   static {
      // Runs once, when the class is loaded, with the logger name "SDK | " followed by the class
      // name.
      UserAuthenticationDataAuthenticationMethod1.getInstance("SDK | ".concat(TransactionLogEntry.class.getName()));
   }

   public TransactionLogEntry(String label, byte[] bytes, long timestamp, long sequence, int code, byte status, byte[] extra) {
      this.label = label;
      this.bytes = bytes;
      this.timestamp = timestamp;
      this.sequence = sequence;
      this.code = code;
      this.status = status;
      this.extra = extra;
   }

   /**
    * Takes the timestamp when the object is built, and leaves bytes null. The sequence and code
    * are parsed as decimal, so non-numeric text throws NumberFormatException.
    */
   public TransactionLogEntry(String label, MerchQRCodeData1 data) {
      this.label = label;
      this.bytes = null;
      this.timestamp = System.currentTimeMillis();
      this.sequence = Long.valueOf(UserAuthenticationData1.includeIfNull(data.includeIfNull().message()).HstJsonField());
      this.code = Integer.valueOf(UserAuthenticationData1.includeIfNull(data.includeIfNull().includeIfNull()).HstJsonField(), 10);
      byte defaultStatus = 0;
      byte result = defaultStatus;
      // The status stays 0 unless data.min(), its interface type and the outcome are all non-null;
      // these checks also keep the switches from throwing on a null enum.
      isDestinationAccountValuePresent present = data.min();
      if (present != null) {
         inputFieldExists interfaceType = present.value();
         getAddDataFieldTmplRFU outcome = data.value();
         result = defaultStatus;
         if (interfaceType != null) {
            result = defaultStatus;
            if (outcome != null) {
               // AUTHENTICATE_OFFLINE and the DECLINE_BY_CARD, DECLINE_BY_TERMINAL and
               // WALLET_ACTION_REQUIRED outcomes give 6. AUTHORIZE_ONLINE gives 1 over
               // CONTACTLESS_EMV and 2 over CONTACTLESS_MAGSTRIPE. For example, AUTHORIZE_ONLINE
               // with any other interface gives 0.
               switch(outcome) {
               case AUTHENTICATE_OFFLINE:
                  result = 6;
                  break;
               case AUTHORIZE_ONLINE:
                  switch(interfaceType) {
                  case CONTACTLESS_MAGSTRIPE:
                     result = 2;
                     break;
                  case CONTACTLESS_EMV:
                     result = 1;
                     break;
                  default:
                     result = defaultStatus;
                  }
                  break;
               case DECLINE_BY_CARD:
                  result = 6;
                  break;
               case DECLINE_BY_TERMINAL:
                  result = 6;
                  break;
               case WALLET_ACTION_REQUIRED:
                  result = 6;
                  break;
               default:
                  result = defaultStatus;
               }
            }
         }
      }

      this.status = result;
      this.extra = data.message();
   }

   /**
    * Returns the stored array itself, not a copy, after passing it (possibly null) to
    * getMinSize.value.
    */
   public final byte[] HstJsonField() {
      byte[] stored = this.extra;
      byte[] result = stored;
      if (stored == null) {
         result = null;
      }

      getMinSize.value(result);
      return result;
   }

   public final long groups() {
      return this.sequence;
   }

   /**
    * Passes a one-byte array holding the status to getMinSize.value, then returns the field.
    */
   public final byte includeIfNull() {
      byte[] statusBytes = new byte[]{this.status};
      getMinSize.value(statusBytes);
      return this.status;
   }

   public final int max() {
      return this.code;
   }

   public final long message() {
      return this.timestamp;
   }

   public final String min() {
      return this.label;
   }

   public final byte[] value() {
      byte[] stored = this.bytes;
      byte[] result = stored;
      if (stored == null) {
         result = null;
      }

      getMinSize.value(result);
      return result;
   }

   public static byte[] value(getSuccessText entry) {
      // Passes the getters in the order label, bytes, timestamp, sequence, code, status, extra,
      // which matches the first constructor's parameter order.
      TransactionLogJson json = new TransactionLogJson(entry.min(), entry.value(), entry.message(), entry.groups(), entry.max(), entry.includeIfNull(), entry.HstJsonField());
      new getHint<>(TransactionLogJson.class);
      return getHint.includeIfNull(json).getBytes();
   }
}
