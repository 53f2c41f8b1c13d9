/*
 * Supplies a serializable VCSLoggerData whose eight byte-array accessors all return null, so it
 * carries no data.
 */
package br.com.bravodex.vcs;

import java.io.Serializable;

/**
 * Every accessor below is final, so a subclass cannot make these methods return data.
 */
public class EmptyLoggerData implements VCSLoggerData, Serializable {
   @Override
   public final byte[] HstJsonField() {
      // Returns null rather than an empty array, so callers must check for null before reading.
      return null;
   }

   @Override
   public final byte[] HstJsonObject() {
      return null;
   }

   @Override
   public final byte[] groups() {
      return null;
   }

   @Override
   public final byte[] includeIfNull() {
      return null;
   }

   @Override
   public final byte[] max() {
      return null;
   }

   @Override
   public final byte[] message() {
      return null;
   }

   @Override
   public final byte[] min() {
      return null;
   }

   @Override
   public final byte[] value() {
      return null;
   }
}
