package app.zoom

/** Receives each position of the visible rectangle that an [AnimationThread] computes. */
interface AnimationCallback {
    /** The image point ([x], [y]) goes to the view centre, and [scale] image pixels fill one view pixel. */
    fun onNewRectanglePosition(x: Float, y: Float, scale: Float)

    fun isAnimationStopped(): Boolean

    fun onError(e: Throwable?)
}
