/*
 * Mutable holder for a label and a byte content array, stored and returned by reference without
 * copying; both start null.
 */
package br.com.bravodex.vcs;

public final class SqrData {
   private byte[] content;
   private String label;

   public final String getLabel() {
      return this.label;
   }

   public final void setContent(byte[] content) {
      this.content = content;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final byte[] getContent() {
      return this.content;
   }
}
