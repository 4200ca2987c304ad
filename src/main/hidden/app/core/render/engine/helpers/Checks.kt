package app.core.render.engine.helpers

/** The program's own helpers under this name. */
object Checks {
    object Gate {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Called by a flattened switch between states; it changes nothing. */
        @JvmStatic
        fun release() {
        }

        /** Read only off the normal path of JuliaFractalFilter's supplier. */
        @JvmField
        var mode: Int = 0
    }
}
