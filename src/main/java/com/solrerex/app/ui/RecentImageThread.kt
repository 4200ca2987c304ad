package com.solrerex.app.ui

import android.graphics.BitmapFactory

/**
 * Decodes the recent picture at [path] off the UI thread and hands it to [fragment]'s recent image
 * on the UI thread (null, which clears the image, when there is none or it can't be decoded); once
 * the fragment has left its activity nothing is changed.
 */
class RecentImageThread(val fragment: FragmentIntro?, private val path: String?) : Thread() {

    override fun run() {
        val bitmap = if (path == null) null else BitmapFactory.decodeFile(path)
        val activity = fragment?.activity ?: return
        activity.runOnUiThread(if (fragment.isAdded) RecentImageRunnable(this, bitmap) else NoOpRunnable(this))
    }
}
