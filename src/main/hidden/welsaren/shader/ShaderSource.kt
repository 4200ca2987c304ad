package welsaren.shader

/** The program's own helpers under this name. */
object ShaderSource {
    object Text {
        @JvmStatic
        fun decode(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)

        /** Called by ParameterEditor's set-up on a dead state; it changes nothing. */
        @JvmStatic
        fun refresh() {
        }
    }
}
