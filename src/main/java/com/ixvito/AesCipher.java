/*
 * Encrypts and decrypts strings with AES using a key derived from a passphrase. Both methods hash
 * the UTF-8 passphrase with SHA-256 into a 32-byte AES key and run AES in CBC mode with PKCS7
 * padding. encrypt puts a random 16-byte IV in front of the ciphertext and Base64-encodes the
 * whole without line breaks. decrypt expects exactly that layout, so both methods must stay in
 * step on key derivation, IV length and encoding.
 */
package com.ixvito;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipher {
    public static final byte[] emptyIv = {};

    /**
     * Equals the 16-byte AES block size; it is both the prefix encrypt writes and the prefix
     * decrypt splits off.
     */
    private static final int IV_LENGTH = 16;

    public static String decrypt(String secretKey, String cipherText)
            throws GeneralSecurityException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = secretKey.getBytes("UTF-8");
            md.update(bytes, 0, bytes.length);
            byte[] key = md.digest();

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] payload = Base64.decode(cipherText, Base64.NO_WRAP);
            // A payload of 16 bytes or fewer has no ciphertext after the IV, so it is rejected
            // before the cipher runs.
            if (payload.length <= IV_LENGTH) {
                throw new GeneralSecurityException("Invalid cipher text length");
            }
            byte[] iv = Arrays.copyOfRange(payload, 0, IV_LENGTH);
            byte[] cipherData = Arrays.copyOfRange(payload, IV_LENGTH, payload.length);

            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            aesCipher.init(Cipher.DECRYPT_MODE, secretKeySpec,
                    new IvParameterSpec(iv));
            // doFinal removes the PKCS7 padding, and a wrong passphrase usually fails here with a
            // padding error.
            byte[] decryptedData = aesCipher.doFinal(cipherData);
            String decrypted = new String(decryptedData, "UTF-8");
            return decrypted;
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static String encrypt(String secretKey, String data)
            throws GeneralSecurityException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] bytes = secretKey.getBytes("UTF-8");
            md.update(bytes, 0, bytes.length);
            byte[] key = md.digest();

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            byte[] iv = new byte[IV_LENGTH];
            // A fresh IV on each call makes two encryptions of the same text differ.
            new SecureRandom().nextBytes(iv);
            byte[] dataBytes = data.getBytes("UTF-8");

            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec,
                    new IvParameterSpec(iv));
            byte[] encryptedData = aesCipher.doFinal(dataBytes);
            // The layout is the IV followed by the ciphertext; for example, 5 data bytes pad to
            // one 16-byte block, giving a 32-byte payload and 44 Base64 characters.
            byte[] payload = new byte[iv.length + encryptedData.length];
            System.arraycopy(iv, 0, payload, 0, iv.length);
            System.arraycopy(encryptedData, 0, payload, iv.length, encryptedData.length);
            String encrypted = Base64.encodeToString(payload,
                    Base64.NO_WRAP);
            return encrypted;
        } catch (UnsupportedEncodingException e) {
            throw new GeneralSecurityException(e);
        }
    }
}
