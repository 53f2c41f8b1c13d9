/*
 * Serializable VCSLoggerData placeholder that holds no state; every getter returns null, so
 * callers receive no field, object, group, optional, max, message, min or value bytes and must
 * null-check each result before use.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

public class EmptyLoggerData implements VCSLoggerData, Serializable {
   @Override
   public final byte[] getFieldData() {
      return null;
   }

   @Override
   public final byte[] getObjectData() {
      return null;
   }

   @Override
   public final byte[] getGroupData() {
      return null;
   }

   @Override
   public final byte[] getOptionalData() {
      return null;
   }

   @Override
   public final byte[] getMaxData() {
      return null;
   }

   @Override
   public final byte[] getMessageData() {
      return null;
   }

   @Override
   public final byte[] getMinData() {
      return null;
   }

   @Override
   public final byte[] getValueData() {
      return null;
   }
}
