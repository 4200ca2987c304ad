package wh.kz.zk.bc.qm.zb

/** The program's own helpers under this name. */
object dl {
    @JvmStatic
    fun `_ۢۛۛ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        app.data.core.text.StringPool.Decoder.decode(data, start, count, key)
}
