package welsaren.effect3

import app.data.core.text.StringPool

/** The hidden-string reader the effects of this package call unqualified. */
fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
    StringPool.Decoder.decode(data, start, count, key)
