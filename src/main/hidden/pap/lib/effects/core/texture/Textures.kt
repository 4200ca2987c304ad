package pap.lib.effects.core.texture

/** The program's own helpers under this name. */
object Textures {
    object Binder {
        /** Binds [bitmap] to texture [unit] of the program with the texture transform [matrix]. */
        @JvmStatic
        fun bind(program: Any?, unit: Int, bitmap: android.graphics.Bitmap, matrix: FloatArray?) =
            (program as app.core.gl.ShaderRunner.Program).addTexture(unit, bitmap, matrix)
    }

}
