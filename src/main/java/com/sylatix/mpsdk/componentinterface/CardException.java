package com.sylatix.mpsdk.componentinterface;

/**
 * Thrown when a card cannot answer a command, for example because it is not active.
 */
public class CardException extends Exception {
    public CardException(String message) {
        super(message);
    }
}
