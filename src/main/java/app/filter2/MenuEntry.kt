/*
 * Holds one menu item: its name, resource id, tip texts, an ordered array of TransformBuilder
 * effects, a parameters flag and an optional special marker with a Runnable. Constructors that
 * take builders store them with nulls dropped. The special-marker constructors leave effects null,
 * so the add methods work only on entries built with builders. A separator is an entry whose
 * special marker matches the decoded table text.
 */
package app.filter2

import androidx.core.view.animation.PathInterpolatorCompat
import app.bookmarks.Codecs
import app.filter.PatternEffect
import app.util.ArrayUtils

open class MenuEntry {
    @JvmField var name: String? = null
    @JvmField var resId = 0
    @JvmField var tip: String? = null
    @JvmField var firstRunTip: String? = null
    @JvmField var effects: Array<TransformBuilder>? = null
    @JvmField var hasParams = false
    @JvmField var special: String? = null
    @JvmField var thunk: Runnable? = null


    /**
     * Builds a new array with the effect at the end, so [a, b] becomes [a, b, c]. Throws
     * NullPointerException when effects is null, as on special-marker entries.
     */
    fun addEffectLast(effect: TransformBuilder) {
        effects = effects!! + effect
    }

    /**
     * Has the same precondition as addEffectLast, but puts the effect in front, so [a, b] becomes
     * [c, a, b].
     */
    fun addEffectFirst(effect: TransformBuilder) {
        effects = arrayOf(effect) + effects!!
    }


    /**
     * Creates a special-marker entry. hasParams is set true, while name, tip and effects stay
     * null.
     */
    constructor(special: String?) {
        hasParams = true
        this.special = special
    }

    constructor(
        nameId: String?,
        resId: Int,
        tipId: String?,
        firstRunTipId: String?,
        needsParameters: Boolean,
        vararg sideEffectProducers: TransformBuilder?
    ) {
        name = nameId
        this@MenuEntry.resId = resId
        special = null
        // The varargs may contain nulls, but the stored array has a non-null element type.
        effects = ArrayUtils.removeNulls(sideEffectProducers)
        hasParams = needsParameters
        tip = tipId
        firstRunTip = firstRunTipId
    }

    constructor(
        nameId: String?,
        resId: Int,
        tipId: String?,
        vararg sideEffectProducers: TransformBuilder?
    ) {
        name = nameId
        this@MenuEntry.resId = resId
        effects = ArrayUtils.removeNulls(sideEffectProducers)
        tip = tipId
        // hasParams defaults to true when the caller passes no needsParameters flag.
        hasParams = true
        special = null
    }

    constructor(
        nameId: String?,
        resId: Int,
        tipId: String?,
        firstRunTipId: String?,
        vararg sideEffectProducers: TransformBuilder?
    ) {
        name = nameId
        this@MenuEntry.resId = resId
        effects = ArrayUtils.removeNulls(sideEffectProducers)
        tip = tipId
        firstRunTip = firstRunTipId
        hasParams = true
        special = null
    }

    constructor(
        nameId: String?,
        resId: Int,
        tipId: String?,
        needsParameters: Boolean,
        vararg sideEffectProducers: TransformBuilder?
    ) {
        name = nameId
        this@MenuEntry.resId = resId
        effects = ArrayUtils.removeNulls(sideEffectProducers)
        hasParams = needsParameters
        tip = tipId
    }

    /**
     * This is the only constructor that stores a thunk.
     */
    constructor(special: String?, thunk: Runnable?) {
        hasParams = true
        this.special = special
        this.thunk = thunk
    }

    // Compares the special marker with the separator text decoded from the table
    val isSeparator: Boolean
        get() = Codecs.ByteDecoder.textEquals(
            com.solrerex.app.R.Decoder.decode(ENCODED_STRINGS, 21, 9, 34798),
            special
        )

    fun hasParameters(): Boolean {
        return hasParams
    }

    companion object {
        // Encoded text table; must be initialized before SEPARATOR
        private val ENCODED_STRINGS =
                shortArrayOf(3261, 21787, 21773, 21784, 21769, 21786, 21769, 21788, 21767, 21786, 8976, -30461, -30443, -30464, -30447, -30462, -30447, -30460, -30433, -30462, 6064, -30787, -30805, -30786, -30801, -30788, -30801, -30790, -30815, -30788)

        @JvmField
        val SEPARATOR: String = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 11, 9, 35152)

        @JvmStatic
        fun separatorInstance(): MenuEntry? {
            // Creates a new entry on every call instead of sharing one. It uses the one-argument
            // special constructor, so hasParams is true and effects is null.
            return MenuEntry(PatternEffect.Factory.decode(ENCODED_STRINGS, 1, 9, 21832))
        }
    }

}
