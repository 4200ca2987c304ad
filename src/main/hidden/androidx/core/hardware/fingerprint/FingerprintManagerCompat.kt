package androidx.core.hardware.fingerprint

import android.content.Context
import android.renderscript.Matrix4f
import android.util.TypedValue
import app.data.core.text.StringPool
import java.util.Random

/** The program's own helpers under this name: hidden-string readers and other statics. */
object FingerprintManagerCompat {
    object AuthenticationCallback {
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
        fun `_ۤۙۦ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `_ۤۨۧ`(matrix: Any?): FloatArray? = (matrix as Matrix4f).array
    }
}
