package com.sylatix.mpsdk.implementation;

import br.com.bravodex.vcs.ByteArrays;
import br.com.bravodex.vcs.HexString;
import br.com.bravodex.vcs.JsonCodec;
import br.com.bravodex.vcs.UserAuthenticationDataAuthenticationMethod1;
import br.com.bravodex.vcs.SensitiveData;
import com.sylatix.mpsdk.componentinterface.SingleUseKey;

import flexjson.JSONDeserializer;

/**
 * Holds one single-use key's material: identifier, SUK info, per-channel session keys, IDN, ATC
 * and hash. Getters return the stored arrays themselves, not copies, so a caller's changes are
 * seen by every holder.
 */
public class SessionKeyBundle implements SingleUseKey {
   private UserAuthenticationDataAuthenticationMethod1 logger = androidx.datastore.preferences.core.a_2.h(SessionKeyBundle.class, "SDK | ");
   private final int atc;
   private final String id;
   private final byte[] idn;
   private final byte[] sessionKeyContactlessMd;
   private final byte[] sessionKeyContactlessUmd;
   private final byte[] sessionKeyRemotePaymentMd;
   private final byte[] sessionKeyRemotePaymentUmd;
   private final byte[] sukContactlessUmd;
   private final byte[] hash;
   private final byte[] sukInfo;
   private final byte[] sukRemotePaymentUmd;

   public SessionKeyBundle(String id, byte[] sukInfo, byte[] sukContactlessUmd, byte[] sukRemotePaymentUmd, byte[] sessionKeyContactlessMd, byte[] sessionKeyRemotePaymentMd, byte[] sessionKeyContactlessUmd, byte[] sessionKeyRemotePaymentUmd, byte[] idn, int atc, byte[] hash) {
      this.id = id;
      this.sukInfo = ByteArrays.copy(sukInfo);
      this.sukContactlessUmd = ByteArrays.copy(sukContactlessUmd);
      this.sukRemotePaymentUmd = ByteArrays.copy(sukRemotePaymentUmd);
      this.sessionKeyContactlessMd = ByteArrays.copy(sessionKeyContactlessMd);
      this.sessionKeyRemotePaymentMd = ByteArrays.copy(sessionKeyRemotePaymentMd);
      this.sessionKeyContactlessUmd = ByteArrays.copy(sessionKeyContactlessUmd);
      this.sessionKeyRemotePaymentUmd = ByteArrays.copy(sessionKeyRemotePaymentUmd);
      this.idn = ByteArrays.copy(idn);
      this.atc = atc;
      this.hash = ByteArrays.copy(hash);
   }

   /**
    * Writes every field through SingleUseKeyJson and encodes the text with the platform default
    * charset. deserialize decodes with the same default, so both ends must share it.
    */
   public static byte[] serialize(SingleUseKey key) {
      SingleUseKeyJson json = new SingleUseKeyJson(key.getId(), key.getSukInfo(), key.getSukContactlessUmd(), key.getSukRemotePaymentUmd(), key.getSessionKeyContactlessMd(), key.getSessionKeyRemotePaymentMd(), key.getSessionKeyContactlessUmd(), key.getSessionKeyRemotePaymentUmd(), key.getIdn(), key.getAtc(), key.getHash());
      return (new JsonCodec(SingleUseKeyJson.class)).toJson(json).getBytes();
   }

   /**
    * The six key fields may be absent and then stay null. IDN, hash and SUK info are decoded
    * without a null check, so the JSON must carry them. Field names come from SingleUseKeyJson on
    * both sides.
    */
   public static SingleUseKey deserialize(byte[] data) {
      String jsonText = new String(data);
      SingleUseKeyJson json = (SingleUseKeyJson)(new JSONDeserializer()).deserialize(jsonText, SingleUseKeyJson.class);
      byte[] sessionKeyContactlessMd;
      if (json.getSessionKeyContactlessMd() != null) {
         sessionKeyContactlessMd = HexString.fromHex(json.getSessionKeyContactlessMd()).toByteArray();
      } else {
         sessionKeyContactlessMd = null;
      }

      byte[] sessionKeyRemotePaymentMd;
      if (json.getSessionKeyRemotePaymentMd() != null) {
         sessionKeyRemotePaymentMd = HexString.fromHex(json.getSessionKeyRemotePaymentMd()).toByteArray();
      } else {
         sessionKeyRemotePaymentMd = null;
      }

      byte[] sukContactlessUmd;
      if (json.getSukContactlessUmd() != null) {
         sukContactlessUmd = HexString.fromHex(json.getSukContactlessUmd()).toByteArray();
      } else {
         sukContactlessUmd = null;
      }

      byte[] sukRemotePaymentUmd;
      if (json.getSukRemotePaymentUmd() != null) {
         sukRemotePaymentUmd = HexString.fromHex(json.getSukRemotePaymentUmd()).toByteArray();
      } else {
         sukRemotePaymentUmd = null;
      }

      byte[] sessionKeyContactlessUmd;
      if (json.getSessionKeyContactlessUmd() != null) {
         sessionKeyContactlessUmd = HexString.fromHex(json.getSessionKeyContactlessUmd()).toByteArray();
      } else {
         sessionKeyContactlessUmd = null;
      }

      byte[] sessionKeyRemotePaymentUmd;
      if (json.getSessionKeyRemotePaymentUmd() != null) {
         sessionKeyRemotePaymentUmd = HexString.fromHex(json.getSessionKeyRemotePaymentUmd()).toByteArray();
      } else {
         sessionKeyRemotePaymentUmd = null;
      }

      byte[] idn = HexString.fromHex(json.getIdn()).toByteArray();
      int atc = json.getAtc();
      byte[] hash = HexString.fromHex(json.getHash()).toByteArray();
      byte[] sukInfo = HexString.fromHex(json.getSukInfo()).toByteArray();
      String id = json.getId();
      return new SessionKeyBundle(id, sukInfo, sukContactlessUmd, sukRemotePaymentUmd, sessionKeyContactlessMd, sessionKeyRemotePaymentMd, sessionKeyContactlessUmd, sessionKeyRemotePaymentUmd, idn, atc, hash);
   }

   public final byte[] getSukInfo() {
      // Every byte-array getter runs SensitiveData.verify on the stored array before handing it
      // out.
      SensitiveData.verify(this.sukInfo);
      return this.sukInfo;
   }

   public final byte[] getIdn() {
      SensitiveData.verify(this.idn);
      return this.idn;
   }

   /**
    * The ATC is a plain int, so it gets no sensitive-data check.
    */
   public final int getAtc() {
      return this.atc;
   }

   public final byte[] getSukRemotePaymentUmd() {
      SensitiveData.verify(this.sukRemotePaymentUmd);
      return this.sukRemotePaymentUmd;
   }

   public final byte[] getSessionKeyContactlessUmd() {
      SensitiveData.verify(this.sessionKeyContactlessUmd);
      return this.sessionKeyContactlessUmd;
   }

   /**
    * Passes the held arrays to SensitiveData.wipe. Because getters return these same arrays,
    * whatever it changes is also visible through references already handed out.
    */
   public final void clear() {
      SensitiveData.wipe(this.sukInfo);
      SensitiveData.wipe(this.sukContactlessUmd);
      SensitiveData.wipe(this.sukRemotePaymentUmd);
      SensitiveData.wipe(this.sessionKeyContactlessMd);
      SensitiveData.wipe(this.sessionKeyRemotePaymentMd);
      SensitiveData.wipe(this.sessionKeyContactlessUmd);
      SensitiveData.wipe(this.sessionKeyRemotePaymentUmd);
      SensitiveData.wipe(this.idn);
      SensitiveData.wipe(this.hash);
   }

   public final byte[] getSessionKeyRemotePaymentUmd() {
      SensitiveData.verify(this.sessionKeyRemotePaymentUmd);
      return this.sessionKeyRemotePaymentUmd;
   }

   public final byte[] getSukContactlessUmd() {
      SensitiveData.verify(this.sukContactlessUmd);
      return this.sukContactlessUmd;
   }

   public final byte[] getSessionKeyContactlessMd() {
      SensitiveData.verify(this.sessionKeyContactlessMd);
      return this.sessionKeyContactlessMd;
   }

   public final byte[] getSessionKeyRemotePaymentMd() {
      SensitiveData.verify(this.sessionKeyRemotePaymentMd);
      return this.sessionKeyRemotePaymentMd;
   }

   public final String getId() {
      return this.id;
   }

   public final byte[] getHash() {
      SensitiveData.verify(this.hash);
      return this.hash;
   }
}
