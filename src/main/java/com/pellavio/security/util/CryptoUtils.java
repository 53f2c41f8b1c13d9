/*
 * Helpers for key and IV handling. scramble rearranges a message into IV text, deriveKey turns a
 * password and seed into an AES key through a PBE key factory, and toHex and normalizeKey format
 * bytes and hex strings for the cipher code. Algorithm names, iteration count and key length come
 * from the Context's string resources.
 */
package com.pellavio.security.util;

import android.content.Context;

import bcr.movil.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;

public class CryptoUtils {

    public final static Charset charset = StandardCharsets.UTF_8;

    /**
     * Drops dashes, puts the second half before the first, then reverses. For odd lengths the
     * second half gets the extra character, so "abc" becomes "bca" and then "acb".
     */
    public static String scramble(String message) {
        String messageUpper = message;
        messageUpper = messageUpper.replaceAll("-", "");
        int endIndexFirst = messageUpper.length() / 2;
        int endIndexSecond = messageUpper.length();
        String firstPart = messageUpper.substring(0, messageUpper.length() / 2);
        messageUpper = messageUpper.substring(endIndexFirst, endIndexSecond);
        messageUpper = messageUpper.concat(firstPart);
        StringBuilder builderPass = new StringBuilder(messageUpper);
        builderPass = builderPass.reverse();
        messageUpper = builderPass.toString();
        return messageUpper;
    }

    /**
     * Matches the 1000–5499 branch of decryptSeed, except that the factory name comes from
     * ALGORITHM_SHA_MAX and the Base64 encoding uses java.util's encoder. Password bytes XORed
     * with their mirror form the PBE password, and the seed's UTF-8 bytes form the salt.
     */
    public static SecretKeySpec deriveKey(Context context,String password, String seed) throws NoSuchAlgorithmException, InvalidKeySpecException {

        byte[] eightBytes = seed.getBytes(charset);
        String trimmedPassword = password.replaceAll("-", "").trim();
        StringBuilder reversedPass = new StringBuilder(trimmedPassword);
        reversedPass = reversedPass.reverse();

        byte[] passBytes = trimmedPassword.getBytes(charset);
        byte[] reversedPassBytes = reversedPass.toString().getBytes(charset);
        byte [] xoredPassBytes = passBytes.clone();

        for (int i = 0; i<xoredPassBytes.length; i++) {
            xoredPassBytes[i] = (byte)(passBytes[i] ^ reversedPassBytes[i]);
        }

        char[] xoredPassword = Base64.getEncoder().encodeToString(xoredPassBytes).toCharArray();

        SecretKeyFactory factory = SecretKeyFactory.getInstance(context.getString(R.string.ALGORITHM_SHA_MAX));

        PBEKeySpec spec = new PBEKeySpec(xoredPassword,
                eightBytes,
                Integer.parseInt(context.getString(R.string.ITERATION_COUNT)),
                Integer.parseInt(context.getString(R.string.DEFAULT_KEY_BIT)));

        SecretKey tmpSecretKey = factory.generateSecret(spec);
        // The derived bytes are rewrapped under the ALGORITHM resource name so that Cipher accepts
        // them as a key for that algorithm.
        SecretKeySpec secret = new SecretKeySpec(tmpSecretKey.getEncoded(), context.getString(R.string.ALGORITHM));

        return secret;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // %02x writes two lowercase digits per byte, including negative bytes: (byte) -1 gives
            // "ff".
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    /**
     * Keeps exactly 32 characters by left-padding with '0' or cutting at 32, so valid hex decodes
     * to a 16-byte IV; "abc" becomes 29 zeros followed by "abc".
     */
    public static String normalizeKey(String stringIV) {

        if (stringIV.length() == 32) {
            return stringIV;
        }
        if (stringIV.length() < 32) {
            return StringUtils.leftPad(stringIV, 32, '0');
        }
        return stringIV.substring(0, 32);

    }
}
