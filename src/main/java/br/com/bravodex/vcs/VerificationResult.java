/*
 * Holds verification output as a version byte, a template and several byte arrays, exposed through
 * getters that return the stored references without copying. Nothing in the class assigns the
 * fields. toString passes the tag, key, name and data bytes to formatters before returning a fixed
 * label.
 */
package br.com.bravodex.vcs;

public final class VerificationResult {
   private Byte version;
   private byte[] dataBytes;
   private byte[] nameBytes;
   private byte[] payload;
   private byte[] keyBytes;
   private InputTemplate template;
   private byte[] tag;

   public final Byte getVersion() {
      return this.version;
   }

   public final byte[] getDataBytes() {
      return this.dataBytes;
   }

   public final byte[] getNameBytes() {
      return this.nameBytes;
   }

   public final byte[] getPayload() {
      return this.payload;
   }

   public final byte[] getKeyBytes() {
      return this.keyBytes;
   }

   public final InputTemplate getTemplate() {
      return this.template;
   }

   // Formats each field but only the type name is returned.
   @Override
   public final String toString() {
      LogSupport.initialize();
      ByteFormatter.of(this.tag).format();
      ByteFormatter.of(this.keyBytes).format();
      ByteFormatter.of(this.nameBytes).format();
      // The data bytes go through ByteDump, while the other three arrays use ByteFormatter.
      new ByteDump(this.dataBytes).format();
      return "DsrpInputData";
   }

   public final byte[] getTag() {
      return this.tag;
   }
}
