/*
 * Maps two replenish outcomes to int codes 1 and 2 through getCode; no constant has code 0.
 */
package com.pelvinex.cbp.sdk.facade.data;

/**
 * Outcome codes the SDK's notifications carry.
 */
public enum NotificationAction {
    ACTION_REPLENISH_SUCCESS(1), ACTION_REPLENISH_FAIL(2);

    private final int code;

    NotificationAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
