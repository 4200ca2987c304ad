package welsaren.program3

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object ColorMatrixProgram {
    object Bridge {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Calls {
        @JvmStatic
        fun translate(matrix: Any?, x: Float, y: Float, z: Float) = (matrix as android.renderscript.Matrix4f).translate(x, y, z)

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Companion {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Factory {
        /** Read by flattened switches (ActivityAlertTask): zero, which keeps them on their normal path. */
        @JvmField
        var count: Int = 0

        /** Always true, so the states that test it keep to their normal path (ContourBitmapTask). */
        @JvmStatic
        fun isReady(): Boolean = true

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun reset() {
        }

        /** Called by flattened switches between states; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun box(value: Float): Float? = value
    }

    object Support {
        /**
         * The texture matrix of a texture of aspect [srcAspect] on an output of aspect [dstAspect]; [holder] is the
         * class the matrix helpers are reached through.
         */
        @JvmStatic
        fun aspectTransform(
            holder: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float
        ): android.renderscript.Matrix3f =
            app.bookmarks.TextureTransform.textureMatrix(srcAspect, dstAspect, x, y, scale, angle)

        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
    }

    object Transforms {
        /** The texture matrix of a texture of aspect [srcAspect] on an output of aspect [dstAspect] ([companion] is `BaseFilter.Companion`). */
        @JvmStatic
        fun textureTransform(
            companion: Any?, srcAspect: Float, dstAspect: Float, x: Float, y: Float, scale: Float, angle: Float
        ): android.renderscript.Matrix3f =
            (companion as app.bookmarks.BaseFilter.Companion).textureMatrix(srcAspect, dstAspect, x, y, scale, angle)
    }

    object Cache {
        /** Called by a flattened switch off its normal path; it changes nothing. */
        @JvmStatic
        fun clear() {
        }
    }

    object Names {
        /** A parameter kind that nothing in the tree names: it stays hidden under its own name (GUIDE). */
        @JvmStatic
        fun of(holder: Any?): String = "of"
    }
    object Keys {
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_۠ۥۤ`(holder: Any?): String = "_۠ۥۤ"
    }

    object MatrixAccess {
        /** A parameter kind read from the [com.solrerex.prozs.ui.Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun keyOf(holder: Any?): String = "keyOf"
    }
}
