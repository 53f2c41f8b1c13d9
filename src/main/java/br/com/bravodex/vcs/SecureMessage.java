/*
 * Mutable holder pairing a title, message and note with a raw byte payload; each setter stores its
 * argument as given and each getter returns the stored reference, so the data array is shared with
 * callers.
 */
package br.com.bravodex.vcs;

public final class SecureMessage {
   private String note;
   /**
    * Every field stays null until its setter is called.
    */
   private byte[] data;
   private String title;
   private String message;

   public final String getNote() {
      return this.note;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setNote(String note) {
      this.note = note;
   }

   public final byte[] getData() {
      return this.data;
   }

   public final void setData(byte[] data) {
      this.data = data;
   }

   public final String getMessage() {
      return this.message;
   }

   public final void setMessage(String message) {
      this.message = message;
   }
}
