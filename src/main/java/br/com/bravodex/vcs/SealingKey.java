package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;

/**
 * The key a CredentialStoreBase seals its entries with; open reverses seal.
 */
public interface SealingKey {
    byte[] seal(SecretData data) throws GeneralSecurityException;

    SecretData open(byte[] sealed) throws GeneralSecurityException;
}
