/*
 * Declares the builders, encoders and lookups an implementation supplies for status entries, token
 * requestor names, push tokens and notification channels. The interface holds no state and sets no
 * order of calls.
 */
package br.com.bravodex.vcs;

public interface PersonalInfoSource {
   StatusId buildStatusId(StatusEntry first, StatusEntry second, byte[] data, TokenRequestorId requestorId, PersonalInfo info, int mode);

   NotificationChannel buildChannel(StatusEntry status, TokenRequestorId requestorId, PushTokenPushTokenStatus pushTokenStatus);

   StatusEntry buildStatus(StatusEntry status, NotificationChannel channel);

   /**
    * Each of the three encode methods returns raw bytes: from personal info, from a status pair
    * with an id, or from a status pair with data.
    */
   byte[] encodeInfo(PersonalInfo info, byte[] data, TokenRequestorId requestorId);

   byte[] encodeStatus(StatusEntry first, StatusEntry second, StatusId statusId, PersonalInfo info);

   byte[] encodeBytes(StatusEntry first, StatusEntry second, byte[] data);

   StatusEntry currentStatus();

   TokenRequestorName buildRequestorName(TokenId tokenId, StatusEntry status, LogoUrl logoUrl);

   TokenRequestorName findRequestorName(StatusEntry status, TokenId tokenId);

   PushToken findPushToken(StatusEntry status, byte[] data);

   TokenRequestorName findRequestorNameById(TokenId tokenId, StatusEntry status);
}
