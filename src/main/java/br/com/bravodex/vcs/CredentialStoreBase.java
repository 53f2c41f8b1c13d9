/*
 * Holds the sealing key, database helper, signer and a lock flag for its subclasses. seal and open
 * pass data through the key and return null on GeneralSecurityException; digest and verify go to
 * the signer. triggerCheck starts a StoreCheckThread only while the signer is enabled and the flag
 * is clear.
 */
package br.com.bravodex.vcs;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class CredentialStoreBase extends getRequestId {

    final DatabaseHelper dbHelper;

    final UserAuthenticationDataAuthenticationMethod1 databaseAuth = UserAuthenticationDataAuthenticationMethod1
            .getInstance("DATABASE");

    private SealingKey cardsKeys;

    private final Signer cipher;
    private     AtomicBoolean locked;

    // The token-id row form opens its database through getRequestId and has no sealing key.
    CredentialStoreBase() {
        dbHelper = null;
        cipher = null;
        locked = new AtomicBoolean(false);
    }

    public CredentialStoreBase(StoreParameters parameters) {
        cardsKeys = parameters.sealingKey();
        dbHelper = parameters.databaseHelper();
        cipher = new Signer(cardsKeys, parameters.signerConfig());
        locked = new AtomicBoolean(false);
    }

    public abstract void loadEntries();

    public boolean isLocked() {
        return locked.get();
    }

    public void release() {
        // compareAndSet makes lock and release idempotent rather than counted: two lock calls are
        // undone by a single release.
        locked.compareAndSet(true, false);
    }

    public void lock() {
        locked.compareAndSet(false, true);
    }

    public final void triggerCheck() {
        // Each call that passes this test starts a new thread; calls made while the flag is set
        // start none.
        if(cipher.isEnabled() && !isLocked()) {
   			new StoreCheckThread(this).start();
   		}
    }

    public final byte[] seal(SecretData data) {
        try {
            byte[] result;

            result = cardsKeys.seal(new SecretData(data.bytes()));

            return result;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public final SecretData open(byte[] sealed) {
        try {
            SecretData updatable = cardsKeys.open(sealed);

            return new SecretData(updatable.bytes());
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    public final byte[] digest(String source) {
        // getBytes uses the platform default charset, so the signed bytes depend on it.
        return cipher.sign(source.getBytes());
    }

    public final boolean verify(String description, byte[] signature, byte[] message) {
        return cipher.verify(description, signature, message);
    }
}
