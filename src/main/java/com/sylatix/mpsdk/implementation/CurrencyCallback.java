package com.sylatix.mpsdk.implementation;

import android.content.Context;

/**
 * Provides access to a context
 *
 */
interface CurrencyCallback {
    /**
     * Gets the context
     *
     * @return The context
     */
    Context context();
}
