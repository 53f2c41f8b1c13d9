/*
 * Decrypts Base64 AES-GCM ciphertext with a raw key and IV and returns the plaintext as UTF-8
 * text; the class holds no state.
 */
package com.pellavio.security.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AESGCMUtils {

    public static String decryptGcm(String encryptedData, byte[] iv, byte[] keyData) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyData, "AES");
        // Expects a 128-bit authentication tag at the end of the decoded data; if the tag does not
        // match the key, IV and data, doFinal throws AEADBadTagException, a subclass of
        // BadPaddingException.
        GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, gcmSpec);
        byte[] decode = android.util.Base64.decode(encryptedData, Base64.DEFAULT);
        byte[] plainText = cipher.doFinal(decode);
        // "UTF8" is an accepted alias of the UTF-8 charset.
        String key = new String(plainText, "UTF8");
        return key;

    }

}
