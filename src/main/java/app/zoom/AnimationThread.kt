package app.zoom

import android.widget.ImageView
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min

/**
 * Moves the visible rectangle of [imageView]'s picture for [owner]: from the scale at which the
 * picture just covers the view it zooms in by [ZOOM_DEPTH] and back out, once every [PERIOD_MS],
 * until the owner stops.
 */
class AnimationThread(val owner: ZoomBounceAnimator, val imageView: ImageView) : Thread() {

    override fun run() {
        var callback: AnimationCallback? = null
        try {
            // The view has no size until it is laid out.
            while (!owner.stopped && (imageView.width == 0 || imageView.height == 0))
                sleep(FRAME_MS)
            val drawable = imageView.drawable ?: return
            val imageWidth = drawable.intrinsicWidth.toFloat()
            val imageHeight = drawable.intrinsicHeight.toFloat()
            if (imageWidth <= 0 || imageHeight <= 0)
                return
            val viewWidth = imageView.width.toFloat()
            val viewHeight = imageView.height.toFloat()
            callback = RectangleCallback(this, viewWidth, viewHeight)
            val coverScale = min(imageWidth / viewWidth, imageHeight / viewHeight)
            val start = System.currentTimeMillis()
            while (!callback.isAnimationStopped()) {
                val phase = (System.currentTimeMillis() - start) % PERIOD_MS / PERIOD_MS.toDouble()
                val zoom = 1 - ZOOM_DEPTH * (1 - cos(2 * PI * phase)) / 2
                callback.onNewRectanglePosition(imageWidth / 2, imageHeight / 2, (coverScale * zoom).toFloat())
                sleep(FRAME_MS)
            }
        } catch (e: Throwable) {
            callback?.onError(e)
        }
    }

    companion object {
        const val FRAME_MS = 40L
        const val PERIOD_MS = 20000L
        const val ZOOM_DEPTH = 0.2
    }
}
