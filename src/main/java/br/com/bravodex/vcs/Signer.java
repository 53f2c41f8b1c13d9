package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

/**
 * Signs a row as the SHA-256 digest of its text sealed with the store's key; a signature verifies
 * when it opens to the digest of the same text.
 */
final class Signer {
    private final SealingKey key;
    private final boolean enabled;

    Signer(SealingKey key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    boolean isEnabled() {
        return enabled;
    }

    byte[] sign(byte[] message) {
        try {
            return key.seal(new SecretData(MessageDigest.getInstance("SHA-256").digest(message)));
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    // description names the rows being checked.
    boolean verify(String description, byte[] signature, byte[] message) {
        try {
            return MessageDigest.isEqual(key.open(signature).bytes(), MessageDigest.getInstance("SHA-256").digest(message));
        } catch (GeneralSecurityException e) {
            return false;
        }
    }
}
