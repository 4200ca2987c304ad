/*
 * Runnable that puts the given bitmap, which may be null, into the recentImage of the thread's
 * fragment when run.
 */
package com.solrerex.app.ui

import android.graphics.Bitmap

class RecentImageRunnable(thread: RecentImageThread, private val recentBmp: Bitmap?) :
    Runnable {
private val thread: RecentImageThread

    init {
        this.thread = thread
    }

override fun run() {
        val intro = thread.fragment
        // Throws NullPointerException if the fragment or its recentImage is null.
        intro!!.recentImage!!.setImageBitmap(recentBmp)
    }
}
