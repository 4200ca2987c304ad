package androidx.fragment.app

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object FragmentManager {
    object FragmentLifecycleCallbacks {
        /**
         * True: the key-frame text value reaches its return only through it; the other switches
         * that read it (Layer2, TableStringDecoderOne) read it only off their normal paths.
         */
        @JvmField
        var `_ۚۦۛ`: Boolean = true

        @JvmStatic
        fun `_ۜۘۗ`(angle: Double): Double = Math.sin(angle)

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_۟ۧۥ`(): Boolean = false

        @JvmStatic
        fun `_۟ۨۖ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)
        /** Steps [reader] over a name it doesn't read and that name's value. */
        @JvmStatic
        fun `_ۗ۫ۘ`(reader: Any?) {
            (reader as com.airbnb.lottie.parser.moshi.JsonReader).skipName()
            reader.skipValue()
        }
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_۬ۢۥ`(holder: Any?): String = "_۬ۢۥ"
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۢۨ۬`(holder: Any?): String = "_ۢۨ۬"

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun readUtilsKey(holder: Any?): String = "readUtilsKey"
    }
}
