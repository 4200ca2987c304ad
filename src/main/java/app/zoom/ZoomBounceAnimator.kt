package app.zoom

import android.widget.ImageView

/** Slowly zooms the picture of [imageView] in and out until [stop] is called. */
class ZoomBounceAnimator(imageView: ImageView) {
    @Volatile
    var stopped = false
        private set

    init {
        AnimationThread(this, imageView).start()
    }

    fun stop() {
        stopped = true
    }
}
