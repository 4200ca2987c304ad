package app.core.editor.program.adjust

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ModeNames {
    object Lookup {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** The name of the shape [type]. */
        @JvmStatic
        fun nameOf(type: app.effects.glow.ShapeType): String = type.name
    }
}
