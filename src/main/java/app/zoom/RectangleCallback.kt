/*
 * Turns each reported rectangle position into an inverse-scaled Matrix that centers that point,
 * and posts it to the UI thread through MatrixApplier; the stopped state is read from the
 * animation thread's owner, and errors are dropped.
 */
package app.zoom

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Matrix

class RectangleCallback(
    val animationThread: AnimationThread,
    private val viewWidth: Float,
    private val viewHeight: Float
) : AnimationCallback {
    override fun onNewRectanglePosition(x: Float, y: Float, scale: Float) {
        val matrix = Matrix().apply {
            setScale(1f / scale, 1f / scale)
            // Example: in a 400x400 view with scale 2 and point (100,100), the matrix scales by
            // 0.5 and translates by (150,150), so that point lands at (200,200), the view's
            // center.
            postTranslate(viewWidth / 2f - x / scale, viewHeight / 2f - y / scale)
        }
        val context = animationThread.imageView.context
        val activity: Activity = if (context is Activity) {
            context
        } else {
            // Контекст-обёртка над Activity
            (context as ContextWrapper).baseContext as Activity
        }
        activity.runOnUiThread(MatrixApplier(this, matrix))
    }

    override fun isAnimationStopped(): Boolean {
        return animationThread.owner.stopped
    }

    override fun onError(e: Throwable?) {
        // Ошибки игнорируются.
    }
}
