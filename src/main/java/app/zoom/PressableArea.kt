/*
 * Tracks press state for a drawable, hit-testable area and notifies registered listeners when it
 * is pressed. touchDown marks the area pressed, notifies once, then starts a background thread
 * that keeps notifying while pressed stays true and pressedTimestamp is unchanged. touchUp or
 * setPressed(false) ends the repeating. Subclasses supply the hit test and the drawing.
 */
package app.zoom

import android.graphics.Canvas
import android.util.Log
import androidx.collection.SimpleArrayMap

abstract class PressableArea {
    @JvmField
    protected var listeners = HashSet<PressListener>()
    @JvmField
    @Volatile
    protected var pressedTimestamp: Long = 0
    @JvmField
    @Volatile
    protected var pressed = false

    abstract fun contains(x: Float, y: Float, viewWidth: Float, viewHeight: Float): Boolean
    abstract fun draw(canvas: Canvas)

    open fun touchDown(x: Float, y: Float) {
        pressed = true
        firePressed();
        pressedTimestamp = System.currentTimeMillis()
        // The thread keeps its own copy of the press time, so a newer touchDown changes
        // pressedTimestamp and stops this older thread.
        val repeatTimestamp = pressedTimestamp
        // Keeps firing while held, first after 300 ms, then faster down to every 15 ms,
        // until released or a newer press replaces this one.
        object : Thread() {
            override fun run() {
                var delay = 300
                while (pressed && repeatTimestamp == pressedTimestamp) {
                    try {
                        Thread.sleep(delay.toLong())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    // Checked again after sleeping, so a release during the wait fires no extra
                    // press.
                    if (pressed && repeatTimestamp == pressedTimestamp) {
                        // The delay goes from 300 to 30, then stays at 15, since each step
                        // subtracts 270 and the result is clamped at 15.
                        delay = Math.max(15, delay - 270)
                        firePressed()
                    }
                }
                Log.d(TAG, SimpleArrayMap.`ۥۥۗ`(REPEAT_LOG_CHARS, 1, 22, 16644))
            }
        }.start()
    }

    /**
     * Runs on the caller's thread for the first press and on the repeat thread for each repeat.
     */
    protected open fun firePressed() {
        Log.d(TAG, androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(PRESS_LOG_CHARS, 1, 27, 64171))
        for (listener in listeners) {
            listener.onPress()
        }
    }

    open fun touchUp(x: Float, y: Float) {
        pressed = false
    }

    /**
     * The area claims further touch events only while it is pressed.
     */
    open fun capturesEvents() = pressed

    open fun setPressed(pressed: Boolean) {
        this.pressed = pressed
    }

    open fun addListener(in1: PressListener) {
        listeners.add(in1)
    }

    open fun removeListener(in1: PressListener) {
        listeners.remove(in1)
    }

    interface PressListener {
        fun onPress()
    }

    companion object {
        @JvmField
        val TAG: String = PressableArea::class.java.simpleName

        private val PRESS_LOG_CHARS = shortArrayOf(
            6330, -1407, -1407, -1407, -1407, -1407, -1407, -1407, -1407, -1407, -1407,
            -1407, -1407, -1407, -1407, -1407, -1397, -1331, -1342, -1319, -1330, -1285, -1319, -1330, -1320, -1320,
            -1330, -1329
        )

        private val REPEAT_LOG_CHARS = shortArrayOf(
            7709, 16726, 16737, 16756, 16737,
            16741, 16752, 16676, 16752, 16748, 16758, 16737, 16741, 16736,
            16676, 16759, 16752, 16747, 16756, 16756, 16737, 16736, 16677
        )
    }
}
