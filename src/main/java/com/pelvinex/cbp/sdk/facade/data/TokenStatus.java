/*
 * Four token states; declaration order gives them ordinals 0 to 3.
 */
package com.pelvinex.cbp.sdk.facade.data;

public enum TokenStatus {
    ACTIVE, SUSPENDED, RESUME, DELETED
}
