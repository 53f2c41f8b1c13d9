/*
 * Holds four strings and two byte arrays that callers set and read through plain getters and
 * setters.
 */
package br.com.bravodex.vcs;

/**
 * Mutable holder with no validation. Byte arrays are stored and returned by reference, so callers
 * share them.
 */
public final class PointOfInit {
   /**
    * Every field starts as null, and its getter returns null until the matching setter has been
    * called.
    */
   private String alpha;
   private String beta;
   private String gamma;
   private byte[] flags;
   private String delta;
   private byte[] payload;

   public final void setBeta(String beta) {
      this.beta = beta;
   }

   public final void setPayload(byte[] payload) {
      this.payload = payload;
   }

   public final String getGamma() {
      return this.gamma;
   }

   public final String getDelta() {
      return this.delta;
   }

   public final byte[] getPayload() {
      return this.payload;
   }

   public final String getAlpha() {
      return this.alpha;
   }

   public final String getBeta() {
      return this.beta;
   }

   public final void setAlpha(String alpha) {
      this.alpha = alpha;
   }

   public final void setGamma(String gamma) {
      this.gamma = gamma;
   }

   public final void setDelta(String delta) {
      this.delta = delta;
   }

   public final void setFlags(byte[] flags) {
      this.flags = flags;
   }

   public final byte[] getFlags() {
      return this.flags;
   }
}
