package br.com.bravodex.vcs;

/**
 * Base of the SDK's errors: a message only.
 */
public class BaseSdkError extends Exception {

    public BaseSdkError(String msg) {
        super(msg);
    }
}
