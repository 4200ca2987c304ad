/*
 * Runnable that assigns a prepared Matrix to the image view reached through the callback's
 * animation thread.
 */
package app.zoom

import android.graphics.Matrix

class MatrixApplier(
    private val rectangleCallback: RectangleCallback,
    private val matrix: Matrix
) : Runnable {
    override fun run() {
        rectangleCallback.animationThread.imageView.imageMatrix = matrix
    }
}
