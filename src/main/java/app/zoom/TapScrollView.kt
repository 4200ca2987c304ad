/*
 * A ScrollView that spots a quick tap among its touch events and runs a registered callback, while
 * every event still reaches normal scrolling. ACTION_DOWN records the start time and resets the
 * travelled distance. ACTION_MOVE adds up the path length in centimetres. An up event runs the
 * callback when both distance and elapsed time stay under their thresholds.
 */
package app.zoom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.sqrt

open class TapScrollView : ScrollView {

    companion object {
        protected val TAG: String = TapScrollView::class.java.simpleName

        // Encoded log messages, read with decode()
        private val ENCODED_STRINGS = shortArrayOf(
            7216, 14559, 14559, 14559, 14559, 14559, 14559, 14559, 14559, 14529, 14516,
            14513, 14529, 14469, 14484, 14483, 14464, 14485, 14472, 14478, 14479, 14556, 14529, 14469, 14472, 14482,
            14485, 14464, 14479, 14466, 14468, 14556, 14559, 14559, 14559, 14559, 14559, 14559, 14559, 14529, 14517,
            14496, 14513, 14513, 14500, 14501, 14529
        )
        private const val STRING_KEY = 14561

        /**
         * Reads length shorts starting at offset, XORs each with STRING_KEY and turns each result
         * into a char.
         */
        private fun decode(data: ShortArray, offset: Int, length: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                chars[i] = (data[offset + i].toInt() xor STRING_KEY).toChar()
            }
            return String(chars)
        }
    }

    protected var lastX = 0f
    protected var lastY = 0f

    /**
     * A tap needs under 0.5 cm of travel and under 200 ms between down and up; both limits use
     * strict less-than.
     */
    protected val MIN_DISTANCE_FOR_SCROLL = 0.5f
    protected val MIN_DURATION_FOR_SCROLL = 200L

    protected var touchDownTime = 0L
    protected var touchUpTime = 0L

    // Distance moved since ACTION_DOWN, in centimetres
    protected var totalDistance = 0f

    protected var onTapRunnable: Runnable? = null

    fun setOnTap(runnable: Runnable?) {
        onTapRunnable = runnable
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                touchDownTime = System.currentTimeMillis()
                totalDistance = 0f
                lastX = ev.x
                lastY = ev.y

            }

            MotionEvent.ACTION_MOVE -> {
                // Measuring in centimetres keeps the threshold the same across screen densities;
                // e.g. at 160 px per cm, a 40 px step adds 0.25 cm.
                val pixelsPerCm = UnitConverter.cmToPixels(context, 1.0f)
                val deltaX = (ev.x - lastX) / pixelsPerCm
                val deltaY = (ev.y - lastY) / pixelsPerCm
                // Sums path length rather than net displacement, so moving away and back still
                // counts as movement.
                totalDistance += sqrt(deltaX * deltaX + deltaY * deltaY)

                lastX = ev.x
                lastY = ev.y
            }

            // POINTER_UP also ends the check, so lifting a second finger can fire the callback
            // while another finger stays down.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                touchUpTime = System.currentTimeMillis()
                Log.d(
                    TAG,
                    decode(ENCODED_STRINGS, 1, 21) + (touchUpTime - touchDownTime) +
                            decode(ENCODED_STRINGS, 22, 10) + totalDistance
                )

                if (totalDistance < MIN_DISTANCE_FOR_SCROLL
                    && touchUpTime - touchDownTime < MIN_DURATION_FOR_SCROLL) {

                    Log.d(TAG, decode(ENCODED_STRINGS, 32, 15) + onTapRunnable)
                    // Does nothing when no callback has been set.
                    onTapRunnable?.run()
                }
            }
        }

        // Always returns the parent's result, so tap detection never stops scrolling or flinging.
        return super.onTouchEvent(ev)
    }
}
