/*
 * Sends log messages at five levels to Android Logcat, and for every level except verbose also to
 * WriteLogUtils for file output. Each level method checks its own allow flag, passes the raw
 * message to writeLog, then builds a line from a caller-derived tag, a decoded separator and the
 * message, and logs it under a decoded tag. The caller tag comes from a fixed stack depth, so the
 * level methods must be called directly by the code being traced. The allow flags and
 * customTagPrefix are shared mutable fields, read on every call.
 */
package com.ys.module.log

import android.support.v4.media.MediaMetadataCompatApi21
import android.text.TextUtils
import android.util.Log
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.solrerex.app.R
import guard.text.cipher.keys.StringKeys
import guard.text.cipher.keys.block.BlockKeys
import guard.text.cipher.keys.table.TableKeys
import kotlin.contracts.ContractBuilderKt
import kotlin.jdk7.AutoCloseableKt

object LogUtils {

    /**
     * Per-level switches; setLog sets all five together, and allowW also gates file output for
     * every level through writeLog.
     */
    @JvmField var allowD = true
    @JvmField var allowE = true
    @JvmField var allowI = true
    @JvmField var allowV = true
    @JvmField var allowW = true

    /**
     * When non-empty, this is put in front of each generated tag with a decoded separator between
     * them; when empty, the tag is used alone.
     */
    @JvmField var customTagPrefix = ""

    // 加密的日志字符串，按偏移、长度与密钥解码
    private val ENCODED_STRINGS = shortArrayOf(6565, -11637, -11599, -11590, -11643, -11606, -11603, -11610, 4372,
            32101, 32013, 32055, 32060, 32003, 32044, 32043, 32032, 6173, -18592, -18680, -18638, -18631, -18682,
            -18647, -18642, -18651, 7076, -17950, -17943, -17985, -17950, -17943, -17985, -17948, -18048, -17930,
            -17943, -18008, -17947, -17930, 2115, -15982, -15878, -15936, -15925, -15884, -15909, -15908, -15913,
            9867, -26266, -26354, -26316, -26305, -26368, -26321, -26328, -26333, 3189, 22090, 22050, 22040, 22035,
            22060, 22019, 22020, 22031)

    private val TAG: String = IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 1, 7, 53955)

    @JvmStatic
    fun d(content: String?) {
        if (allowD) {
            // The raw message goes to writeLog before the tag is built, so the file output gets no
            // caller tag.
            writeLog(content)
            val builder = StringBuilder()
            builder.append(generateTag(getCallerStackTraceElement()))
            builder.append(TableKeys.Decoder.decode(ENCODED_STRINGS, 9, 1, 32069))
            builder.append(content)
            Log.d(StringKeys.Decoder.decode(ENCODED_STRINGS, 10, 7, 32069), builder.toString())
        }
    }


    @JvmStatic
    fun e(content: String?) {
        if (allowE) {
            writeLog(content)
            val builder = StringBuilder()
            builder.append(generateTag(getCallerStackTraceElement()))
            builder.append(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 18, 1, 46912))
            builder.append(content)
            Log.e(androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 19, 7, 46912), builder.toString())
        }
    }


    @JvmStatic
    fun i(content: String?) {
        if (allowI) {
            writeLog(content)
            val builder = StringBuilder()
            builder.append(generateTag(getCallerStackTraceElement()))
            builder.append(ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 41, 1, 49586))
            builder.append(content)
            Log.i(R.Codec.decode(ENCODED_STRINGS, 42, 7, 49586), builder.toString())
        }
    }


    @JvmStatic
    fun v(content: String?) {
        if (allowV) {
            // Verbose skips writeLog, so its messages reach Logcat only.
            val builder = StringBuilder()
            builder.append(generateTag(getCallerStackTraceElement()))
            builder.append(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_STRINGS, 50, 1, 39238))
            builder.append(content)
            Log.v(StringKeys.Decoder.decode(ENCODED_STRINGS, 51, 7, 39238), builder.toString())
        }
    }


    @JvmStatic
    fun w(content: String?) {
        if (allowW) {
            writeLog(content)
            val builder = StringBuilder()
            builder.append(generateTag(getCallerStackTraceElement()))
            builder.append(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 59, 1, 22122))
            builder.append(content)
            Log.w(androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 60, 7, 22122), builder.toString())
        }
    }

    /**
     *
     * @return 默认获取4
     */
    @JvmStatic
    fun getCallerStackTraceElement(): StackTraceElement {
        // Index 4 assumes a fixed call depth: the stack-reading frames, this method and one level
        // method sit above the real caller. Adding a wrapper around d, e, i, v or w would tag the
        // wrapper instead of its caller.
        return Thread.currentThread().stackTrace[4]
    }

    /**
     *
     * @param log Boolean
     */
    @JvmStatic
    fun setLog(log: Boolean) {
        allowD = log
        allowE = log
        allowI = log
        allowV = log
        allowW = log
    }

    @JvmStatic
    fun writeLog(content: String?) {
        // This checks allowW rather than the caller's own level flag, so turning allowW off also
        // stops file output from d, e and i.
        if (allowW) {
            WriteLogUtils.initWrite(content)
        }
    }

    @JvmStatic
    fun generateTag(caller: StackTraceElement): String {
        var callerClazzName = caller.className // 获取到类名
        // Keeps only the text after the last match of the decoded delimiter. With no match,
        // lastIndexOf gives -1, so -1 + 1 = 0 and the whole class name is kept.
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 27, 1, 47564)) + 1)
        // The decoded format gets the class name, method name and line number, in that order. The
        // line number is negative when the frame has none.
        val tag = String.format(BlockKeys.Decoder.decode(ENCODED_STRINGS, 28, 11, 47564),
                callerClazzName, caller.methodName, caller.lineNumber)
        if (TextUtils.isEmpty(customTagPrefix)) {
            return tag
        }
        return customTagPrefix + com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 39, 1, 47564) + tag
    }
}
