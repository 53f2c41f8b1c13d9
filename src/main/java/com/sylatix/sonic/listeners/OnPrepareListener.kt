/*
 * Single-method callback interface with a no-argument onPrepare hook.
 */
package com.sylatix.sonic.listeners

interface OnPrepareListener {
    fun onPrepare()
}
