package app.filter2

import app.bookmarks.EffectParams
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain

/**
 * A delegated filter whose area of effect the user places on the image: it registers the eight
 * locus transforms of [DelegatedFilter.addLocusHandling] for the filter [create] builds.
 */
open class LocusHandler(
    @JvmField protected val model: FilterModel,
    @JvmField protected val fragment: FragmentMain,
    name: String?,
    create: ValueSupplier<EffectParams?>,
    topics: Array<out String?>,
) : DelegatedFilter(name, create, *topics) {
    init {
        addLocusHandling()
    }
}
