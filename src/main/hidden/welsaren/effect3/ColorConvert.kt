package welsaren.effect3

import app.bookmarks.BaseFilter

/** Colour conversions for shader uniforms. */
object ColorConvert {
    object Rgba {
        /** [color]'s red, green, blue and alpha as floats from 0 to 1. */
        @JvmStatic
        fun toFloats(color: Int): FloatArray = BaseFilter.colorToFloats(color)
    }
}
