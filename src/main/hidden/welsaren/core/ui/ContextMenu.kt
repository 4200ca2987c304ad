package welsaren.core.ui

/** The program's own helpers under this name. */
object ContextMenu {
    typealias Program = app.core.gl.ShaderRunner.Program

    object Item {
        /** A fresh program uid, as a shader effect takes once for all its instances. */
        @JvmStatic
        fun getNextItemId(): Long = app.bookmarks.BaseFilter.nextProgramUid()

        @JvmStatic
        fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }

}
