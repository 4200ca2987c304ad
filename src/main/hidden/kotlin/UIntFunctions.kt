package kotlin

/** The same helpers as [UIntKt]'s, for callers that import them as top-level functions. */
fun `_ۗۘ۫`(program: Any?, name: Any?, type: Int, value: Any?) = UIntKt.`_ۗۘ۫`(program, name, type, value)

fun `_ۨ۟۬`(data: ShortArray, start: Int, count: Int, key: Int): String = UIntKt.`_ۨ۟۬`(data, start, count, key)
