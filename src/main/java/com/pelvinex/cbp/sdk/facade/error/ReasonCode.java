/*
 * Reason codes for SDK errors; SESSION_ERROR is the only one.
 */
package com.pelvinex.cbp.sdk.facade.error;

public enum ReasonCode {
    SESSION_ERROR
}
