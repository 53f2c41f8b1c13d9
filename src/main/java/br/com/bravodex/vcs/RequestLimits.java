/*
 * For each value type, gives a retry count and a time equal to the current clock minus a timeout.
 * Both types start at 3 retries and 300000 ms, which is five minutes. Any type other than high or
 * low value falls back to the high-value settings.
 */
package br.com.bravodex.vcs;

public final class RequestLimits {
   private int highRetries = 3;
   private int lowRetries = 3;
   private int lowTimeoutMillis = 300000;
   private int highTimeoutMillis = 300000;

   public final int getRetries(TransactionValueType valueType) {
      int retries;
      // A null valueType throws NullPointerException when the switch reads it.
      switch(valueType) {
      case HIGH_VALUE:
         retries = this.highRetries;
         break;
      case LOW_VALUE:
         retries = this.lowRetries;
         break;
      default:
         retries = this.highRetries;
      }

      return retries;
   }

   public final long elapsedSince(TransactionValueType valueType) {
      long now;
      int timeout;
      switch(valueType) {
      case HIGH_VALUE:
         now = System.currentTimeMillis();
         timeout = this.highTimeoutMillis;
         break;
      case LOW_VALUE:
         now = System.currentTimeMillis();
         timeout = this.lowTimeoutMillis;
         break;
      default:
         now = System.currentTimeMillis();
         timeout = this.highTimeoutMillis;
      }

      // For example, a clock of 1000000 ms with the default timeout returns 700000.
      return now - (long)timeout;
   }
}
