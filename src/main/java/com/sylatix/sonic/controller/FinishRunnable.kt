/*
 * Runs the play runnable's finish action when a handler executes it.
 */
package com.sylatix.sonic.controller

class FinishRunnable(private val runnable: PlayRunnable): Runnable {

    override fun run() {
        runnable.onFinished.invoke()
    }

}
