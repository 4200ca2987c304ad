package com.nostra13.universalimageloader.core

import app.bookmarks.EffectParams
import app.bookmarks.DigestValue
import android.graphics.Bitmap
import app.data.core.text.StringPool

/**
 * The program's own helpers under this name (the image loader's class of the same name is renamed
 * in build/uil): readers of the hidden string tables through [StringPool.Decoder], and the state
 * numbers of the flattened `switch`es.
 */
object DisplayImageOptions {
    @JvmStatic
    fun `_۟ۢ۠`(iterator: Any?): Boolean = (iterator as Iterator<*>).hasNext()

    /** Always negative, so the states that test it keep to their normal path. */
    @JvmField
    var `_ۢۚۡ`: Int = -1

    /** Always false, so the states that test it keep to their normal path. */
    @JvmStatic
    fun `ۦۚۘ`(): Boolean = false

    /** The state number of a flattened `switch`: the key's hash code, as `TextDelegate._ۤ۫ۛ` gives. */
    @JvmStatic
    fun `_۠ۙۘ`(key: Any): Int = key.hashCode()

    /** The text of [value], for messages. */
    @JvmStatic
    fun `_ۡ۬ۗ`(value: Any?): String = value.toString()

    @JvmStatic
    fun `_ۨۡۨ`(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)

    /** The bitmap argument [name] of [args], or [defaultValue] when it has none. */
    @JvmStatic
    fun `_ۗ۟ۡ`(name: String?, args: HashMap<String, DigestValue>?, defaultValue: Bitmap?): Bitmap? =
        EffectParams.getBitmap(name, args) ?: defaultValue

    /**
     * Whether [effect] uploads the inverse of its model transform: its doInverseModelTransform
     * (ShaderEffect2 notes that the check can fail where supplyInverseModelTransform is true).
     */
    @JvmStatic
    fun `_ۢ۬ۘ`(effect: Any?): Boolean = (effect as EffectParams).doInverseModelTransform()

    /** The bitmap argument [name] of [args], or [defaultValue] when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun `_ۗ۟ۡ`(name: Any?, args: Any?, defaultValue: Any?): android.graphics.Bitmap? =
        app.bookmarks.EffectParams.getBitmap(name as String?, args as HashMap<String, app.bookmarks.DigestValue>?)
            ?: defaultValue as android.graphics.Bitmap?

    /** The view of id [id] in [view]. */
    @JvmStatic
    fun `_ۛۨۗ`(view: Any?, id: Int): Any? = (view as android.view.View).findViewById<android.view.View>(id)
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_۫ۚۨ`(holder: Any?): String = "_۫ۚۨ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۛۜۗ`(holder: Any?): String = "_ۛۜۗ"
    /** A parameter kind read from the [Parameters.Utils] holder that nothing in the tree names: it stays hidden, its own name. */
    @JvmStatic
    fun `_ۨۜۦ`(holder: Any?): String = "_ۨۜۦ"

    /** Registers a two-finger translation of [name] (labelled [value]) in [mode]. */
    @JvmStatic
    fun `_ۚۨۡ`(builder: Any?, mode: Any?, name: Any?, value: Any?, isPx: Boolean): app.filter2.TransformBuilder? =
        (builder as app.filter2.TransformBuilder).add2xTranslation(
            mode as com.solrerex.prozs.ui.FragmentMain.DisplayMode?, name as String?, value as String?, isPx
        )

    @JvmStatic
    fun decodeString(data: ShortArray, start: Int, count: Int, key: Int): String =
        StringPool.Decoder.decode(data, start, count, key)
}
