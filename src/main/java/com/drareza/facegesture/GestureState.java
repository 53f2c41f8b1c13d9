/*
 * States reported by getResult and getTimedState, plus Alert.
 */
package com.drareza.facegesture;

public enum GestureState {
    Valid,
    Invalid,
    Processing,
    Alert
}
