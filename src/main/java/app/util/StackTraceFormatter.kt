/*
 * Turns a throwable into one string: a description of the throwable, then up to maxDepth of its
 * stack frames. Each frame is built in its own StringBuilder, using a call on ENCODED_CHARS, and
 * then appended to one shared StringBuffer.
 */
package app.util

import android.support.v4.media.MediaMetadataCompatApi21

import kotlin.coroutines.jvm.internal.Boxing

import welsaren.effect5.IntensityFilter
import app.effects.glow.GlowEffect

object StackTraceFormatter {

    // Encoded text, decoded and written in front of each stack frame
    private val ENCODED_CHARS = shortArrayOf(5283, 24836, 24863)

    /**
     * 异常堆栈追踪格式化为字符串
     *
     * @param throwable 异常
     * @param maxDepth  堆栈深度，0 时只返回异常本身的文本
     */
    @JvmStatic
    fun toString(throwable: Throwable, maxDepth: Int): String {
        if (maxDepth == 0) {
            return GlowEffect.Text.getStringFromThrowable(throwable)
        }
        val stringBuffer = StringBuffer(IntensityFilter.Messages.describe(throwable))
        val array = throwable.stackTrace
        var i = 0
        // The loop stops at the smaller of maxDepth and the frame count, so maxDepth 5 with 3
        // frames writes 3 frames. A negative maxDepth writes no frames and returns only the
        // description.
        while (i < maxDepth && i < array.size) {
            // Each frame gets a fresh builder, so its text is complete before it is added to the
            // buffer.
            val stringBuilder = StringBuilder()
            androidx.drawerlayout.R.string.`_ۙۘۤ`(
                stringBuilder,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_CHARS, 1, 2, 24895)
            )
            Boxing.`_ۤۤۛ`(stringBuilder, array[i])
            val newString = GlowEffect.Text.getStringFromThrowable(stringBuilder)
            MediaMetadataCompatApi21.Builder.`_ۧۖ۟`(stringBuffer, newString)
            ++i
        }
        return GlowEffect.Text.getStringFromThrowable(stringBuffer)
    }

}
