package br.com.bravodex.vcs;

/**
 * A store's database refused a write.
 */
public class StorageException extends RuntimeException {
    public StorageException(String message) {
        super(message);
    }
}
