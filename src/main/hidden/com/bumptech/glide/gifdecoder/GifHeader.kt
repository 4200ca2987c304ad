package com.bumptech.glide.gifdecoder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object GifHeader {
    @JvmStatic
    fun `_۠ۜۡ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmField
    var `_۠۟ۦ`: Int = 1

    /** Always positive, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `_۠۠۬`(): Int = 1

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_ۤۖۜ`(list: Any?, item: Any?): Boolean = (list as MutableList<Any?>).add(item)

    @JvmStatic
    fun `_ۨۥ۟`(canvas: Any?, bitmap: Any?, matrix: Any?, paint: Any?) {
        (canvas as Canvas).drawBitmap(bitmap as Bitmap, matrix as Matrix?, paint as Paint?)
    }
}
