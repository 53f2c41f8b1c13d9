/*
 * Enum of error codes whose only constant is INVALID_INPUT.
 */
package com.pelvinex.cbp;

public enum ErrorCode {
    INVALID_INPUT
}
