package com.solrerex.prozs.ui

import android.graphics.Bitmap

/** Receives a bitmap computed in the background, or null when none could be made. */
fun interface BitmapResultCallback {
    fun onResult(bitmap: Bitmap?)
}
