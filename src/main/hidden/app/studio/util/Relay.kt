package app.studio.util

import app.data.core.text.StringPool

/** Reads slices of the program's hidden string tables through [StringPool.Decoder]. */
object Relay {
    @JvmStatic
    fun decode(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /**
     * The parameter name COLOR1A_PRO: PixelationPanel's list, twin of EffectsPanel's (the same
     * ProgramFilter in black over the pre-filter, PIXELATION third, the same two hidden names last),
     * has this getter in COLOR1A_PRO's slot.
     */
    @JvmStatic
    fun labelOf(holder: Any?): String = (holder as com.solrerex.prozs.ui.Parameters.UtilsHolder).COLOR1A_PRO

    /** Hides the parameters [names] of [filter] (TransformBuilder.registerKeys). */
    @JvmStatic
    fun registerKeys(filter: Any?, names: Array<String>) = (filter as app.filter2.TransformBuilder).registerKeys(names)
}
