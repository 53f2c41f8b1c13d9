package com.pellavio.security.util;

import com.pellavio.security.enums.ByteSizeEnum;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
 * Key and IV bytes for the payload decryption of AESCBCUtils.
 */
public final class ValueUtils {
    private ValueUtils() {
    }

    /**
     * The first size bytes of SHA-256 over the seed and the token or, without a token, the
     * password; 16 bytes give an IV and 32 a key.
     */
    public static byte[] deriveBytes(String seed, String token, String password, ByteSizeEnum size) throws NoSuchAlgorithmException {
        String secret = token != null ? token : password;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(seed.getBytes(StandardCharsets.UTF_8));
        if (secret != null) digest.update(secret.getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(digest.digest(), size.v);
    }

    /**
     * The bytes of a hex text, e.g. "0aff" gives {10, -1}.
     */
    public static byte[] toBytes(String hex) {
        try {
            return Hex.decodeHex(hex.trim().toCharArray());
        } catch (DecoderException e) {
            throw new IllegalArgumentException("Not a hex value", e);
        }
    }
}
