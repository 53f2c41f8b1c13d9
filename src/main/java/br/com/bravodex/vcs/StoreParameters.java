package br.com.bravodex.vcs;

/**
 * What a CredentialStoreBase is built from: its database, its sealing key and whether its rows are
 * signed and checked.
 */
public interface StoreParameters {
    DatabaseHelper databaseHelper();

    SealingKey sealingKey();

    boolean signerConfig();
}
