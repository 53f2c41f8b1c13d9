package br.com.bravodex.vcs;

/**
 * Thrown by {@link CardProcessingException#validate}.
 */
public class ValidationException extends Exception {
    public ValidationException() {
    }

    public ValidationException(String message) {
        super(message);
    }
}
