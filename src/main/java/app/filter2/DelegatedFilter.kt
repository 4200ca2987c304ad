/*
 * Wraps an effect built by a supplier and lets callers choose, for each display mode, which
 * effects stand in for it. getFilter builds and caches the supplier's result on first use, and
 * apply replaces that cache on every run; both hold the object's lock. The evaluators registered
 * through the setters read that cached field only when getDelegationFilters calls them, so they
 * see whichever effect the last getFilter or apply stored. Setters and action registrations return
 * this so they can be chained, and apply feeds a fresh effect into the model before handing over
 * to the base class.
 */
package app.filter2

import android.view.View
import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain.DisplayMode
import io.reactivex.parallel.ParallelFlowable
import app.util.ArrayUtils
import app.util.Evaluator
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.FilterSources
import welsaren.effect.AdjustFilter
import welsaren.effect5.BlurFilter
import app.usage.FilterModel

open class DelegatedFilter : FilterBase {
    /**
     * Keyed by display mode, and a null mode is allowed because a HashMap accepts a null key. A
     * later registration for the same mode replaces the earlier evaluator, and
     * getDelegationFilters falls back to the cached filter for any mode missing here.
     */
    @JvmField
    var delegatedFiltersFn: HashMap<DisplayMode?, Evaluator<Array<EffectParams?>?>?>? = HashMap()
    /**
     * getFilter, getPreviewFilter and apply all read this through !!, so it must be set before any
     * of them runs or a NullPointerException is thrown.
     */
    @JvmField
    var filterGenerator: ValueSupplier<EffectParams?>? = null
    /**
     * Holds the last effect that getFilter or apply obtained from filterGenerator; it stays null
     * until one of them has run.
     */
    @JvmField
    protected var filter: EffectParams? = null

    /**
     * Each constructor passes its extra arguments straight to the matching FilterBase constructor
     * and only stores the generator here, so no effect is built until getFilter or apply runs.
     */
    constructor(name: String?, filterGenerator: ValueSupplier<EffectParams?>?) : super(name) {
        this.filterGenerator = filterGenerator
    }

    constructor(name: String?, filterGenerator: ValueSupplier<EffectParams?>?, presetNames: ArrayList<String?>?) : super(name, presetNames) {
        this.filterGenerator = filterGenerator
    }

    constructor(name: String?, filterGenerator: ValueSupplier<EffectParams?>?, displayModes: Array<View>, vararg presetNames: String?) : super(name, displayModes, *presetNames) {
        this.filterGenerator = filterGenerator
    }

    constructor(name: String?, filterGenerator: ValueSupplier<EffectParams?>?, vararg displayModes: View) : super(name, *displayModes) {
        this.filterGenerator = filterGenerator
    }

    constructor(name: String?, filterGenerator: ValueSupplier<EffectParams?>?, vararg presetNames: String?) : super(name, *presetNames) {
        this.filterGenerator = filterGenerator
    }

    /**
     * The evaluator resolves each index against the cached filter when it is evaluated, not when
     * it is registered. For indexes (0, 2) with source 2 missing, the array is [source0, null],
     * hasNulls becomes true and the array goes through ArrayUtils.removeNullsProbablyBugged; with
     * no gaps the two-slot array is returned unchanged.
     */
    open fun setNthSourcesAsDelegatedFilters(mode: DisplayMode?, vararg indexes: Int): DelegatedFilter? {
        delegatedFiltersFn!!.put(mode, object : Evaluator<Array<EffectParams?>?> {
            override fun eval(): Array<EffectParams?>? {
                val filters = arrayOfNulls<EffectParams>(indexes.size)
                var hasNulls = false
                for (i in indexes.indices) {
                    filters[i] = FilterSources.getNthSource(this@DelegatedFilter.filter, indexes[i])
                    if (filters[i] == null) hasNulls = true
                }
                return if (hasNulls) ArrayUtils.removeNullsProbablyBugged(filters) else filters
            }
        })
        return this
    }

    /**
     * Registers eight scale-and-pan modes, Locus1 to Locus8, each with three strings cut from
     * ENCODED_STRINGS under one shared key, plus two boolean flags. The slices have lengths 8, 8
     * and 12, and each mode starts 28 entries after the one before, from offset 1 up to 213, so
     * the last slice ends at 225, just before the slice apply reads at 226. Locus1, 5 and 6 use
     * proportional scaling, Locus7 and 8 use the non-proportional variant, and Locus2 to 4 go
     * through a helper that receives this.
     */
    open fun addLocusHandling() {
        val key = 42149
        addScaled2xTranslationAndScaling(DisplayMode.ScaleAndPanLocus1,
                androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 1, 8, key),
                ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 9, 8, key),
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 17, 12, key), false, false)
        SimpleArrayMap.`_ۨۨ۟`(this, DisplayMode.ScaleAndPanLocus2,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 29, 8, key),
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 37, 8, key),
                GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 45, 12, key), false, false)
        SimpleArrayMap.`_ۨۨ۟`(this, DisplayMode.ScaleAndPanLocus3,
                Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 57, 8, key),
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 65, 8, key),
                GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 73, 12, key), false, false)
        SimpleArrayMap.`_ۨۨ۟`(this, DisplayMode.ScaleAndPanLocus4,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 85, 8, key),
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 93, 8, key),
                ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 101, 12, key), false, true)
        addScaled2xTranslationAndScaling(DisplayMode.ScaleAndPanLocus5,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 113, 8, key),
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 121, 8, key),
                GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 129, 12, key), true, true)
        addScaled2xTranslationAndScaling(DisplayMode.ScaleAndPanLocus6,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 141, 8, key),
                androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 149, 8, key),
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED_STRINGS, 157, 12, key), false, false)
        addScaled2xTranslationAndNonProportionalScaling(DisplayMode.ScaleAndPanLocus7,
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 169, 8, key),
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 177, 8, key),
                TextDelegate.`ۥ۠ۘ`(ENCODED_STRINGS, 185, 12, key), true, true)
        addScaled2xTranslationAndNonProportionalScaling(DisplayMode.ScaleAndPanLocus8,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 197, 8, key),
                PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 205, 8, key),
                IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 213, 12, key), true, true)
    }

    /**
     * The runnable looks up filterRef when it runs, not when this method is called. It writes into
     * the model's ref named refName only if that lookup finds an effect, so a missing ref leaves
     * the model untouched.
     */
    open fun applySetRefAction(model: FilterModel?, refName: String?, filterRef: String?): DelegatedFilter? {
        GifHeader.`_ۖۢۢ`(this, Runnable {
            val ref = com.bumptech.glide.R.style.`_۬ۧۗ`(this@DelegatedFilter).getRef(filterRef)
            if (ref != null) {
                R.`_ۙۨ۬`(model, refName).set(ref)
            }
        })
        return this
    }

    /**
     * Uses the same gap handling as setNthSourcesAsDelegatedFilters, but looks up each entry by
     * ref name on every evaluation, so the result follows whatever the refs resolve to at that
     * moment.
     */
    open fun setAsDelegatedFilters(mode: DisplayMode?, vararg refs: String?): DelegatedFilter? {
        delegatedFiltersFn!!.put(mode, object : Evaluator<Array<EffectParams?>?> {
            override fun eval(): Array<EffectParams?>? {
                val filters = arrayOfNulls<EffectParams>(refs.size)
                var hasNulls = false
                for (i in refs.indices) {
                    filters[i] = com.bumptech.glide.R.style.`_۬ۧۗ`(this@DelegatedFilter).getRef(refs[i])
                    if (filters[i] == null) hasNulls = true
                }
                return if (hasNulls) ArrayUtils.removeNullsProbablyBugged(filters) else filters
            }
        })
        return this
    }

    /**
     * Yields at most one effect: the search result for the index-th source of the cached filter,
     * or an empty array when nothing is found, so this mode never hands out a null slot.
     */
    open fun setNthSourceThenSourceMaskAsDelegatedFilters(mode: DisplayMode?, index: Int): DelegatedFilter? {
        delegatedFiltersFn!!.put(mode, object : Evaluator<Array<EffectParams?>?> {
            override fun eval(): Array<EffectParams?>? {
                val nthSource = FilterSources.getNthSource(this@DelegatedFilter.filter, index)
                val found = FingerprintManagerCompat.AuthenticationCallback.`_ۨۡ۬`(nthSource,
                        WheelOptions.`ۥۜ۠`(INNER_ENCODED_STRINGS, 1, 11, 39502))
                return if (found != null) arrayOf<EffectParams?>(found) else arrayOfNulls(0)
            }
        })
        return this
    }

    /**
     * Picks the source of the cached filter that matches clazz at evaluation time; an empty array,
     * not a null one, means no source of that class was found.
     */
    open fun setAsDelegatedFilters(mode: DisplayMode?, clazz: Class<*>?): DelegatedFilter? {
        delegatedFiltersFn!!.put(mode, object : Evaluator<Array<EffectParams?>?> {
            override fun eval(): Array<EffectParams?>? {
                val source = FilterSources.getSourceOfClass(this@DelegatedFilter.filter, clazz)
                return if (source == null) arrayOfNulls(0) else arrayOf<EffectParams?>(source)
            }
        })
        return this
    }

    /**
     * Stores the evaluator as given. A null evaluator still makes containsKey true, so
     * getDelegationFilters would then reach !! and throw for that mode.
     */
    open fun setAsDelegatedFilters(mode: DisplayMode?, evaluator: Evaluator<Array<EffectParams?>?>?): DelegatedFilter? {
        delegatedFiltersFn!!.put(mode, evaluator)
        return this
    }

    /**
     * Appends to the applyActions list inherited from FilterBase; what runs these actions, and
     * when, is up to FilterBase.
     */
    open fun applyAction(runnable: Runnable?): DelegatedFilter? {
        applyActions.add(runnable)
        return this
    }

    override fun cancel() {
        super.cancel()
    }

    /**
     * Works like applyAction but appends to the inherited cancelActions list.
     */
    open fun cancelAction(runnable: Runnable?): DelegatedFilter? {
        cancelActions.add(runnable)
        return this
    }

    /**
     * Lazy and synchronized, so concurrent first calls build only one effect. It shares its lock
     * with the block in apply, which overwrites the cached value.
     */
    @Synchronized
    override fun getFilter(): EffectParams? {
        if (filter == null) filter = filterGenerator!!.eval()
        return filter
    }

    /**
     * Evaluates the generator again on each call and stores nothing, so the result is separate
     * from the cached filter.
     */
    override fun getPreviewFilter(): EffectParams? {
        return filterGenerator!!.eval()
    }

    /**
     * @return Array of filters which the active filter is to apply.
     */
    override fun getDelegationFilters(mode: DisplayMode?): Array<EffectParams?>? {
        // A mode with no registration gets a one-element array holding the cached field directly,
        // which is [null] if neither getFilter nor apply has run yet.
        return if (delegatedFiltersFn!!.containsKey(mode)) delegatedFiltersFn!!.get(mode)!!.eval() else arrayOf(filter)
    }

    override fun apply(model: FilterModel?, cost: Int) {
        val filter: EffectParams?
        synchronized(this) {
            // Refreshes the cache under the same lock as getFilter; the rest of the method uses
            // the local copy, so a concurrent call cannot swap the effect this run adds.
            filter = filterGenerator!!.eval()
            this.filter = filter
        }
        // If the model gives back no area-of-effect version, the method returns here and
        // super.apply is skipped.
        val filterWithAreaOfEffect = model!!.getFilterWithAreaOfEffect(filter) ?: return
        // cost picks the priority: 0 gives PRIORITY_0, and any other value, such as 3, gives
        // PRIORITY_1.
        model.resultFilter.addInput(R.`_۬ۦ۬`(ENCODED_STRINGS, 226, 6, 11737), filterWithAreaOfEffect,
                if (cost == 0) EffectParams.PRIORITY_0 else EffectParams.PRIORITY_1)
        // getPreviewFilter evaluates the generator a second time, so angleRef receives a different
        // result from the one cached at the line setting this.filter.
        model.angleRef.set(getPreviewFilter())
        model.perspectiveRef.set(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
        // Runs last, after the model already holds this run's input and refs.
        super.apply(model, cost)
    }

    companion object {
        // Encoded string data, decoded at runtime by offset, length and key.
        private val ENCODED_STRINGS = shortArrayOf(9514, -23351, -23350, -23354, -23344, -23338, -23404, -23302, -23331,
                -23351, -23350, -23354, -23344, -23338, -23404, -23302, -23332, -23351, -23350, -23354, -23344, -23338,
                -23404, -23302, -23338, -23354, -23356, -23351, -23360, -23351, -23350, -23354, -23344, -23338, -23401,
                -23302, -23331, -23351, -23350, -23354, -23344, -23338, -23401, -23302, -23332, -23351, -23350, -23354,
                -23344, -23338, -23401, -23302, -23338, -23354, -23356, -23351, -23360, -23351, -23350, -23354, -23344,
                -23338, -23402, -23302, -23331, -23351, -23350, -23354, -23344, -23338, -23402, -23302, -23332, -23351,
                -23350, -23354, -23344, -23338, -23402, -23302, -23338, -23354, -23356, -23351, -23360, -23351, -23350,
                -23354, -23344, -23338, -23407, -23302, -23331, -23351, -23350, -23354, -23344, -23338, -23407, -23302,
                -23332, -23351, -23350, -23354, -23344, -23338, -23407, -23302, -23338, -23354, -23356, -23351, -23360,
                -23351, -23350, -23354, -23344, -23338, -23408, -23302, -23331, -23351, -23350, -23354, -23344, -23338,
                -23408, -23302, -23332, -23351, -23350, -23354, -23344, -23338, -23408, -23302, -23338, -23354, -23356,
                -23351, -23360, -23351, -23350, -23354, -23344, -23338, -23405, -23302, -23331, -23351, -23350, -23354,
                -23344, -23338, -23405, -23302, -23332, -23351, -23350, -23354, -23344, -23338, -23405, -23302, -23338,
                -23354, -23356, -23351, -23360, -23351, -23350, -23354, -23344, -23338, -23406, -23302, -23331, -23351,
                -23350, -23354, -23344, -23338, -23406, -23302, -23332, -23351, -23350, -23354, -23344, -23338, -23406,
                -23302, -23338, -23354, -23356, -23351, -23360, -23351, -23350, -23354, -23344, -23338, -23395, -23302,
                -23331, -23351, -23350, -23354, -23344, -23338, -23395, -23302, -23332, -23351, -23350, -23354, -23344,
                -23338, -23395, -23302, -23338, -23354, -23356, -23351, -23360, 2710, 11690, 11702, 11692, 11691, 11706,
                11708)

        /**
         * Only one slice of this table is read, at offset 1 with length 11 and its own key, in
         * setNthSourceThenSourceMaskAsDelegatedFilters.
         */
        private val INNER_ENCODED_STRINGS = shortArrayOf(1032, -26051, -26079, -26053,
                -26052, -26067, -26069, -26002, -26077, -26065, -26051, -26075)

        /**
         * Chooses BlurFilter when the object obtained from model reports noRenderscript(), and
         * otherwise AdjustFilter with its eight leading parameters at 0 and radius last.
         */
        @JvmStatic
        fun makeBlur(model: FilterModel?, source: EffectParams?, radius: Float): EffectParams? {
            val blur: EffectParams? = if (R.`_ۖۡۚ`(model).noRenderscript()) {
                BlurFilter.create(source, radius)
            } else {
                AdjustFilter.create(source, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, radius)
            }
            return blur
        }

        /**
         * The effect PermissionRequestFragment builds from a source and two values: of the effects
         * created so, ImageFilterProgram shares a word with the name and stands first in path order
         * (the tree does not decide it).
         */
        @JvmStatic
        fun create(source: EffectParams?, intensity: Float, scale: Float): app.bookmarks.BaseFilter =
            welsaren.effect.ImageFilterProgram.create(source, intensity, scale) as app.bookmarks.BaseFilter
    }
}
