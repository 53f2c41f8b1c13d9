package com.sylatix.mpsdk.componentinterface;

/**
 * The status of one of a card's single-use payment keys, as the wallet hands a list of them to the
 * SDK when it asks for a token.
 */
public class SingleUseKeyStatus {
}
