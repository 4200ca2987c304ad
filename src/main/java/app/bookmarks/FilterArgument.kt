/*
 * Pairs an EffectParams with an argument name, treats instances as equal when both fields match,
 * and passes the pair to a static helper to produce a value.
 */
package app.bookmarks

import androidx.core.view.animation.PathInterpolatorCompat

class FilterArgument(@JvmField var filter: EffectParams?, @JvmField var argName: String?) {
    /**
     * Null fields hash as 0; both fields are mutable, so a changed key breaks hash lookups.
     */
    override fun hashCode(): Int {
        var result = if (filter != null) filter.hashCode() else 0
        result = 31 * result + (if (argName != null) argName.hashCode() else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val b = other as FilterArgument?

        return filter == b!!.filter && argName == b.argName
    }

    fun getValue(): EffectParams? {
        return PathInterpolatorCompat.`_ۚۥ۬`(filter, argName)
    }
}
