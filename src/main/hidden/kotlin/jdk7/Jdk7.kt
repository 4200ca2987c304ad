package kotlin.jdk7

/** The program's top-level helpers in this package, reached from Kotlin as `kotlin.jdk7.name(...)`. */
fun `_ۖ۟ۛ`(data: ShortArray, start: Int, count: Int, key: Int): String = AutoCloseableKt.`_ۖ۟ۛ`(data, start, count, key)
