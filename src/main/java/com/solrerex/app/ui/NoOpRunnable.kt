/*
 * Runnable that keeps a RecentImageThread reference and does nothing when run.
 */
package com.solrerex.app.ui

class NoOpRunnable(thread: RecentImageThread) : Runnable {
    private val thread: RecentImageThread

    init {
        this.thread = thread
    }

    override fun run() {

    }
}
