package com.sylatix.mpsdk.componentinterface;

/**
 * Thrown by the card manager when a card's state does not allow the change asked for (suspending
 * or activating a card).
 */
public class g extends RuntimeException {
}
