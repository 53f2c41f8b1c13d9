/*
 * Single-method callback interface with a no-argument onComplete hook.
 */
package com.sylatix.sonic.listeners

interface OnCompleteListener {
    fun onComplete()
}
