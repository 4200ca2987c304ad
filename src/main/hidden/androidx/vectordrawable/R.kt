package androidx.vectordrawable

import app.data.core.text.StringPool

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object layout {
        /** The parameter check: [value], the parameter [name], must not be null. */
        @JvmStatic
        fun `_۠ۗۦ`(value: Any?, name: String?) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
        }

        /** Boxes [value], as Float.valueOf does. */
        @JvmStatic
        fun `_ۡۗۘ`(value: Double): Float? = value.toFloat()

        @JvmStatic
        fun `_ۤۚۛ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        @JvmStatic
        fun `_ۤۦۥ`(value: Double): Double = Math.abs(value)

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۤۧ۬`: Int = 1

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `ۥۡۙ`(): Boolean = false

        /** Unboxes [value]; null throws, as Java unboxing does. */
        @JvmStatic
        fun `ۦ۫ۨ`(value: Float?): Float = value!!

        /** Registers [entry], an on-image gesture, for [mode] (TransformBuilder.addEntry). */
        @JvmStatic
        fun `_ۨۗۜ`(builder: Any?, mode: Any?, entry: Any?): app.filter2.TransformBuilder? =
            (builder as app.filter2.TransformBuilder).addEntry(
                mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, entry as app.filter2.TransformBuilder.ScalingEntry?
            )

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
