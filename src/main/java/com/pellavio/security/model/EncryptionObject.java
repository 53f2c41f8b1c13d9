/*
 * Carries plaintext in text or ciphertext in bytes for process.
 */
package com.pellavio.security.model;

public class EncryptionObject {
    public String text = "";
    public byte[] bytes = null;
}
