/*
 * Tells a tap apart from a scroll by recording the finger's y and the scroll offset on touch-down
 * and comparing them on touch-up. Every event still reaches ScrollView.
 */
package lib.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/** A scroll view that still scrolls, and runs its tap action when touched without scrolling. */
class BypassableScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs) {
    private var onTap: Runnable? = null
    private var downY = 0
    private var downScrollY = 0

    fun setOnTap(onTap: Runnable?) {
        this.onTap = onTap
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> { downY = ev.y.toInt(); downScrollY = scrollY }
            // It is a tap only if the view did not scroll and y moved under 10 px; horizontal
            // movement is ignored. For example, down at y=100 and up at 108 runs onTap, but up at
            // 112 does not.
            MotionEvent.ACTION_UP -> if (scrollY == downScrollY && Math.abs(ev.y - downY) < 10) onTap?.run()
        }
        return super.onTouchEvent(ev)
    }
}
