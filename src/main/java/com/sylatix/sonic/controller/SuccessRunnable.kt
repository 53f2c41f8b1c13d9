/*
 * Runs the owning prepare callback's success action when a handler executes it.
 */
package com.sylatix.sonic.controller

class SuccessRunnable(private val owner: PrepareCallback): Runnable {

    override fun run() {
        owner.onSuccess.invoke()
    }

}
