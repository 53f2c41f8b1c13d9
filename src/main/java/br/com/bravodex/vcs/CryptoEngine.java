package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;

/**
 * Encrypts a card profile's ICC private key components for storage.
 */
public interface CryptoEngine {
    CrtValue encryptIccComponents(EncryptedIccKek iccKek, EncryptedDekKey dekKey, CrtKey components)
            throws GeneralSecurityException;
}
