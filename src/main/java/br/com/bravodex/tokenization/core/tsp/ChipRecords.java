/*
 * Extends TspRequest with a mandatory card id, a notification id and a notification auth code, all
 * final and set only by the constructors. The eight leading constructor arguments pass straight to
 * the superclass.
 */
package br.com.bravodex.tokenization.core.tsp;

import br.com.bravodex.json.annotations.HstJsonField;
import br.com.bravodex.json.annotations.HstJsonObject;

@HstJsonObject
public final class ChipRecords extends TspRequest {
   private static final long serialVersionUID = 4330584661211810239L;
   @HstJsonField(value = "idCard", mandatory = true)
   private final Long idCard;
   @HstJsonField("notificationId")
   private final long notificationId;
   @HstJsonField("notificationAuthCode")
   private final String notificationAuthCode;

   /**
    * Leaves idCard and notificationAuthCode null and notificationId 0.
    */
   public ChipRecords() {
      this.idCard = null;
      this.notificationId = 0L;
      this.notificationAuthCode = null;
   }

   public ChipRecords(long id, String applicationInfo, int number, String expirationDate, String sequenceNumber, String applicationLifeCycleData, long powerOnState, long tokenRecordId, Long idCard, long notificationId, String notificationAuthCode) {
      super(id, applicationInfo, number, expirationDate, sequenceNumber, applicationLifeCycleData, powerOnState, tokenRecordId);
      this.idCard = idCard;
      this.notificationId = notificationId;
      this.notificationAuthCode = notificationAuthCode;
   }
}
