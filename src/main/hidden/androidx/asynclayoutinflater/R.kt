package androidx.asynclayoutinflater

import android.content.Context
import android.content.res.Resources
import app.data.core.text.StringPool
import app.filter2.TransformBuilder

/** The program's own helpers under this name: hidden-string readers and other statics. */
object R {
    object color {
        /** Turns touch on the layer [view] on or off. */
        @JvmStatic
        fun `_ۛۚۤ`(view: Any?, enabled: Boolean) = (view as app.zoom.ObjectLayerView).setTouchEnabled(enabled)

        /**
         * Builds the controls of [builder] once every parameter and control is registered, and marks it
         * a pro effect: TransformSetup calls it only when it is made for pro (`if (isPro)`).
         */
        @JvmStatic
        fun `_ۘۤۛ`(builder: Any?) {
            (builder as TransformBuilder).initControls()
            builder.setPro(true)
        }

        @JvmStatic
        fun `_ۖۖۤ`(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)

        /** Always true, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۖۧۡ`: Boolean = true

        /** Always false, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۧۗۘ`(): Boolean = false

        /** Boxes [value], as Integer.valueOf does. */
        @JvmStatic
        fun `ۥۥۧ`(value: Int): Int? = value

        @JvmStatic
        fun `_۟ۙ۠`(reader: Any?): String = (reader as com.airbnb.lottie.parser.moshi.JsonReader).nextString()

        @JvmStatic
        fun `ۦۢ۬`(reader: Any?) {
            (reader as com.airbnb.lottie.parser.moshi.JsonReader).endArray()
        }
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_ۖۗۢ`(holder: Any?): String = "_ۖۗۢ"

        /** Adds [action] to what runs when [filter] is left (DelegatedFilter.cancelAction). */
        @JvmStatic
        fun `_۟۠ۧ`(filter: Any?, action: Any?): app.filter2.DelegatedFilter? =
            (filter as app.filter2.DelegatedFilter).cancelAction(action as Runnable?)
    }

    object layout {
        /** Turns touch on the layer [view] on or off. */
        @JvmStatic
        fun `_ۚ۠۫`(view: Any?, enabled: Boolean) = (view as app.zoom.ObjectLayerView).setTouchEnabled(enabled)

        /** Builds the controls of [builder] once every parameter and control is registered. */
        @JvmStatic
        fun `_۬ۢۙ`(builder: Any?) {
            (builder as TransformBuilder).initControls()
        }

        @JvmStatic
        fun `_ۖ۠۫`(value: Any?): Float = (value as Number).toFloat()

        /** Always negative, so the states that test it keep to their normal path. */
        @JvmField
        var `_ۗۡۚ`: Int = -1

        /** Always positive, so the states that test it keep to their normal path. */
        @JvmStatic
        fun `_ۗۤۙ`(): Int = 1

        /** Boxes [value], as Integer.valueOf does. */
        @JvmStatic
        fun `_ۛۦ۫`(value: Int): Int? = value

        @JvmStatic
        fun `_ۡ۟ۥ`(context: Any?): Resources = (context as Context).resources

        @JvmStatic
        fun `_ۤۚۙ`(data: ShortArray?, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data!!, start, count, key)

        @JvmStatic
        fun `ۦۘۙ`(value: Double): Double = Math.sqrt(value)
        /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
        @JvmStatic
        fun `_۫۠۬`(holder: Any?): String = "_۫۠۬"

        /** Adds [action] to what runs when [filter] is left (DelegatedFilter.cancelAction). */
        @JvmStatic
        fun `_ۚۙۜ`(filter: Any?, action: Any?): app.filter2.DelegatedFilter? =
            (filter as app.filter2.DelegatedFilter).cancelAction(action as Runnable?)

        @JvmStatic
        fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
            StringPool.Decoder.decode(data, start, count, key)
    }
}
