package welsaren.effect5

import android.renderscript.Matrix4f
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object zp {
    object pu {
        @JvmStatic
        fun `_ۧۜ۟`(type: Any?): String = (type as Class<*>).simpleName

        @JvmStatic
        fun `ۥۙۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        @JvmStatic
        fun `ۦۤ۠`(matrix: Any?): Boolean = (matrix as Matrix4f).inverse()
    }
}
