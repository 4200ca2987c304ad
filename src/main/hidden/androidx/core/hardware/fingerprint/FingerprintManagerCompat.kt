package androidx.core.hardware.fingerprint

import android.content.Context
import android.renderscript.Matrix4f
import android.util.TypedValue
import app.bookmarks.DigestValue
import app.bookmarks.EffectParams
import app.data.core.text.StringPool
import com.solrerex.prozs.BuildConfig
import com.solrerex.prozs.ui.Parameters
import java.util.HashMap
import java.util.Random

/** The program's own helpers under this name: hidden-string readers and other statics. */
object FingerprintManagerCompat {
    object AuthenticationCallback {
        /** The parameter name EXTENT: PreviewFilterBuilder's list, twin of PreviewFilterEffect2's, has this getter in EXTENT's slot. */
        @JvmStatic
        fun `_ۖۤۘ`(holder: Any?): String = (holder as Parameters.UtilsHolder).EXTENT

        /** Reports the analytics event [category] / [action] / [label] of [activity]. */
        @JvmStatic
        fun `_ۚ۬ۙ`(activity: Any?, category: Any?, action: Any?, label: Any?) {
            (activity as com.solrerex.prozs.ui.PapActivity).sendGoogleAnalyticsEvent(category as String?,
                action as String?, label as String?)
        }

        /** Whether [filter] logs its passes: only in debug builds. */
        @JvmStatic
        fun `_ۡۘۡ`(filter: Any?): Boolean = BuildConfig.DEBUG

        /** The float argument [name] of [args], or [defaultValue] when it is missing or not a number. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun `_۬ۤۧ`(name: Any?, args: Any?, defaultValue: Float): Float =
            EffectParams.getFloat(name as String?, args as HashMap<String, DigestValue>?, defaultValue)

        /** The argument node [name] of [source]. */
        @JvmStatic
        fun `_ۨۡ۬`(source: Any?, name: Any?): EffectParams? = (source as EffectParams).getArg(name as String?)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۖ۬ۢ`(): Boolean = true

        @JvmStatic
        fun `_۟ۦ۫`(random: Any?): Float = (random as Random).nextFloat()

        /** Converts [dp] to pixels on the display of [context]. */
        @JvmStatic
        fun `_۠ۧۨ`(context: Any?, dp: Float): Float {
            val metrics = (context as Context).resources.displayMetrics
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)
        }

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var `_۠ۨ۫`: Boolean = false

        @JvmStatic
        fun `_ۤۙۦ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        @JvmStatic
        fun `_ۤۨۧ`(matrix: Any?): FloatArray? = (matrix as Matrix4f).array
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۛۧۢ`(holder: Any?): String = "_ۛۧۢ"

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readUtilsKey(holder: Any?): String = "readUtilsKey"
    }
}
