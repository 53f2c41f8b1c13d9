package br.com.bravodex.vcs;

/**
 * A credential row with the same card id and ATC is already stored.
 */
public final class DuplicateCredentialException extends StorageException {
    public DuplicateCredentialException(String cardId, int atc, String message) {
        super(message + ": " + cardId + ", " + atc);
    }
}
