package kotlin.jdk7

/** The same helpers as [AutoCloseableKt]'s, for callers that import them as top-level functions. */
fun `_ۖ۟ۛ`(data: ShortArray, start: Int, count: Int, key: Int): String = AutoCloseableKt.`_ۖ۟ۛ`(data, start, count, key)

fun `_۟ۡۢ`(name: Any?, args: Any?, defaultValue: Int): Int = AutoCloseableKt.`_۟ۡۢ`(name, args, defaultValue)

fun `_ۘ۟۟`(result: Any?, name: Any?, input: Any?) = AutoCloseableKt.`_ۘ۟۟`(result, name, input)
