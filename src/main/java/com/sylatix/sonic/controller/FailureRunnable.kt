/*
 * Runs the owning prepare callback's failure action when a handler executes it.
 */
package com.sylatix.sonic.controller

class FailureRunnable(private val owner: PrepareCallback): Runnable {

    override fun run() {
        owner.onFailure.invoke()
    }

}
