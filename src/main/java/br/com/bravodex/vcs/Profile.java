/*
 * Mutable holder of a label, a title and a byte array. The array is stored and returned by
 * reference, so callers share it.
 */
package br.com.bravodex.vcs;

public final class Profile {
   private String label;
   private String title;
   private byte[] data;

   public final byte[] getData() {
      return this.data;
   }

   public final String getLabel() {
      return this.label;
   }

   public final void setData(byte[] data) {
      this.data = data;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }
}
