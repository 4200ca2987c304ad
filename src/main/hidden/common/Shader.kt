package common

import app.data.core.text.StringPool

/** Shader program names and the program's own flow flags under this name. */
object Shader {
    typealias Builder = app.core.gl.ShaderRunner.Program

    object Gate {
        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun check(): Boolean = false

        /** Always false, so the states that test it keep to their normal path. */
        @JvmField
        var flag: Boolean = false

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }
}
