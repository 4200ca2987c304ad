package app.core.editor.base.strings

/** The program's own helpers under this name. */
object StringPool {
    object Entries {
        /** Read by EffectPanel's filter supplier: true, which keeps it on its normal path. */
        @JvmField
        var enabled: Boolean = true

        @JvmStatic
        fun lookup(data: ShortArray?, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data!!, start, count, key)
    }
}
