/*
 * Contract for verifying two byte arrays, converting requestor ids to and from bytes, and
 * transforming bytes.
 */
package br.com.bravodex.vcs;

public interface PersonalInfoAndCards {

    boolean verify(byte[] paramArrayOfbyte1, byte[] paramArrayOfbyte2);

    TokenRequestorId toRequestorId(byte[] paramArrayOfbyte);

    byte[] toBytes(TokenRequestorId paramRequestorId);

    byte[] transform( byte[] paramArrayOfbyte);
}
