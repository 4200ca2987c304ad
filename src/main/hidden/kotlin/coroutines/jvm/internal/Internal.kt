package kotlin.coroutines.jvm.internal

/** The program's top-level helpers in this package, reached from Kotlin as `kotlin.coroutines.jvm.internal.name(...)`. */
fun `_ۜۡ۫`(data: ShortArray, start: Int, count: Int, key: Int): String = Boxing.`_ۜۡ۫`(data, start, count, key)

fun `_ۗۨۦ`(manipulator: Any?) = Boxing.`_ۗۨۦ`(manipulator)
