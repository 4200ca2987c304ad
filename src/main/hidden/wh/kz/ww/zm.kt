package wh.kz.ww

/** The program's own helpers under this name. */
object zm {

    object t8 {

        @JvmStatic
        fun `_۬ۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
    }
}
