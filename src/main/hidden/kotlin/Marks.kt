package kotlin

/** Hidden-string reader called as a top-level function of this package. */
fun `_ۨ۟۬`(data: ShortArray, start: Int, count: Int, key: Int): String = UIntKt.`_ۨ۟۬`(data, start, count, key)
