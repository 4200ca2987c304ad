package androidx.core.content

import android.graphics.Bitmap
import android.graphics.Color
import app.data.core.text.StringPool
import app.model.ProgressTask2

/** The program's own helpers under this name: hidden-string readers and other statics. */
object IntentCompat {
    /** Always false, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۚۜۚ`: Boolean = false

    @JvmStatic
    fun `_۟ۖۙ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    @JvmStatic
    fun `_ۢۖۦ`(red: Int, green: Int, blue: Int): Int = Color.rgb(red, green, blue)

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۤۛۢ`(): Int = -1

    @JvmStatic
    fun `_ۧۥ۫`(bitmap: Any?): Int = (bitmap as Bitmap).width

    /** Reports [fraction] of the work done to [task], under the stage [key]; a canceled task does not throw here. */
    @JvmStatic
    fun `_ۖۥ۫`(task: Any?, key: Any?, fraction: Float) {
        (task as ProgressTask2).reportProgressNoException(key.toString(), fraction)
    }
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۚۥۡ`(holder: Any?): String = "_ۚۥۡ"

    /** Whether the user has the pro version ([app.util.Settings.isPro]). */
    @JvmStatic
    fun `_۬ۚۤ`(settings: Any?): Boolean = (settings as app.util.Settings).isPro
}
