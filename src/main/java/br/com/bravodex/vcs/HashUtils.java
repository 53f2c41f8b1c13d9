/*
 * Computes a 32-bit FNV-1a style hash over a string's UTF-8 bytes; hash delegates to computeHash.
 */
package br.com.bravodex.vcs;

import java.io.UnsupportedEncodingException;

public final class HashUtils {

    public static int hash(String string) {
        return computeHash(string);
    }

    private static int computeHash(String string) {
        try {
            byte[] bytes = string.getBytes("UTF-8");
            int len = bytes.length;
            int hash = 0x811c9dc5; // FNV Offset Basis
            // An empty string returns the offset basis, and each multiply wraps modulo 2^32.
            for (int i = 0; i < len; i++) {
                hash = hash ^ bytes[i];
                hash = hash * 0x01000193;  // FNV Prime
            }
            return hash;
        } catch (UnsupportedEncodingException e) {
           throw new RuntimeException(e);
        }
    }
}
