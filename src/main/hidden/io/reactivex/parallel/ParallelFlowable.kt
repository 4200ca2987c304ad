package io.reactivex.parallel

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object ParallelFlowable {
    /** Always negative, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_ۛۤۚ`(): Int = -1

    /** The longer side, the unit in which translation bounds are measured. */
    @JvmStatic
    fun `_۠ۡ۬`(width: Int, height: Int): Float = Math.max(width, height).toFloat()

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۨۖۥ`: Int = -1

    @JvmStatic
    fun `_ۨۡۙ`(throwable: Any?) {
        (throwable as Throwable).printStackTrace()
    }

    @JvmStatic
    fun `ۥۥۧ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
