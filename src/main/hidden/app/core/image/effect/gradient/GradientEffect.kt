package app.core.image.effect.gradient

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object GradientEffect {
    object Companion {
        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** ParameterizedLauncher's two-colour effect ([welsaren.program3.BlendProgram]: the one effect made from two colours and a value). */
        @JvmStatic
        fun create(color1: Int, color2: Int, value: Float): app.bookmarks.EffectParams =
            welsaren.program3.BlendProgram.create(color1, color2, value)
    }
}
