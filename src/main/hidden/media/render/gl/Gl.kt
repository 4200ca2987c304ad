package media.render.gl

/** The program's own helpers under this name. */
object Gl {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Ids {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun nextUid(): Long = app.bookmarks.BaseFilter.nextProgramUid()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

}
