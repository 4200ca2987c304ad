/*
 * Builds and configures an app.zoom.Selector view that offers either a list of items (colors,
 * vignettes, previews, custom drawings) or a numeric range from a FloatSelector. A companion
 * factory creates the builder and stores the item source. create(activity) or fromXml(view, i)
 * then binds the activity and model, obtains the Selector view and computes pixel item sizes;
 * create also fills the ordered item array and picks an item painter to match the source. build()
 * installs a range or item model plus a painter, gives the view a fresh id and attaches listeners
 * that pass value changes to the source's modifyModel. Listeners block values that isAccessible
 * rejects, and tapping one calls showPurchase on the activity.
 */
package com.solrerex.prozs.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import androidx.core.database.CursorWindowCompat
import app.core.effects.library.views.ViewHelper
import app.lib.selector.ColorItemPainter
import app.zoom.Selector as SelectorView
import app.zoom.Selector.TextPainter
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.solrerex.app.R
import core.kit.engine.support.strings.Decoder
import app.zoom.Selector as ValueSelector
import lib.ui.widget.IdGenerator
import welsaren.effect3.Dispatcher
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.solrerex.prozs.ui.PapActivity
import java.util.ArrayList
import app.zoom.Selector
import app.util.Evaluator2
import app.usage.EncodedSummary
import app.usage.FilterModel
import java.util.HashMap
import kotlin.math.roundToInt
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import lib.core.common.CommonChecks
import lib.core.common.CommonState
import lib.core.engine.runtime.Guards
import lib.core.engine.runtime.layout.LayoutState
import lib.core.engine.runtime.lists.ListState
import lib.core.engine.runtime.media.MediaState
import lib.core.engine.runtime.paint.PaintState
import lib.core.engine.runtime.service.ServiceState
import lib.core.engine.runtime.state.StateCounters
import lib.core.engine.runtime.state.StateFlags
import lib.core.engine.runtime.theme.ThemeRules
import lib.core.engine.runtime.theme.ThemeState
import lib.core.engine.runtime.ui.UiState

/** The multi-mode color selector that newMultiModeColorBuilder takes is the builder's RGB color grid. */
typealias MultiModeColorSelector = SelectorBuilder.RgbColorGrid

/**
 * Holds one ItemSelector. The factories also store that same object in the matching narrower field
 * (vignette or multi-mode color), so both fields point at one instance.
 *
 * The constructor is protected, so instances come from the companion factories or from subclasses.
 */
open class SelectorBuilder protected constructor() {

    /**
     * Passed to every modifyModel call from the listeners; create copies it from activity.model,
     * and fromXml derives it from the activity through a helper call.
     */
    @JvmField var model: FilterModel? = null
    @JvmField var activity: PapActivity? = null
    /**
     * The ordered values shown by the item model, produced by initObjects; create leaves it null
     * when there is no itemSelector, as on a float builder.
     */
    @JvmField var objects: Array<Any?>? = null
    @JvmField var itemSelector: ItemSelector? = null
    @JvmField var colorSelector: ColorListAdapter? = null
    /**
     * Read only in create, when the SelectorView is constructed, so calling setMoveToTap after
     * create does not change that view.
     */
    @JvmField var moveToTap: Boolean = false
    /**
     * Passed to the SelectorPainter in build's item branch only, so it must be set before build
     * and has no effect on float builders.
     */
    @JvmField var upscaleSelection: Boolean = false
    @JvmField var selector: Selector? = null
    @JvmField var floatSelector: FloatSelector? = null
    @JvmField var previewSelector: PreviewSelector? = null
    /**
     * A CanvasDrawer that paints each item itself; create checks it after previewSelector and
     * vignetteSelector, so it is used only when both of those are null.
     */
    @JvmField var dynacmicVignetteSelector: CanvasDrawer? = null
    @JvmField var vignetteSelector: VignetteProvider? = null
    @JvmField var itemPainter: Selector.ItemPainter? = null
    @JvmField var multiModeColorSelector: RgbColorGrid? = null
    @JvmField var emptySetPainter: Evaluator2<Canvas>? = null
    /**
     * Pixel sizes filled by computeDimensions from the dp fields; create passes them to each
     * RepresentationPainter it makes, so they must be computed before the painter is chosen.
     */
    @JvmField var itemWidth: Float = 0.toFloat()
    @JvmField var itemHeight: Float = 0.toFloat()
    /**
     * The dp sizes set by setDimensions; the SelectorModel gets these dp values, not the pixel
     * ones.
     */
    @JvmField var itemWidthInDp: Float = 0.toFloat()
    @JvmField var itemHeightInDp: Float = 0.toFloat()
    /**
     * create tests this flag to decide between applying the default 120 x 70 dp size and
     * recomputing pixels from sizes already set; computeDimensions sets it to true.
     */
    @JvmField var dimensionsSet: Boolean = false

    /**
     * Must be called before build, because build reads the flag once when it makes the item
     * painter.
     */
    fun setUpscaleSelection(upscaleSelection: Boolean): SelectorBuilder {
        this.upscaleSelection = upscaleSelection
        return this
    }

    /**
     * selector is assigned only by create or fromXml, so calling this earlier throws a
     * NullPointerException.
     */
    fun hide(): SelectorBuilder {
        selector!!.setVisibility(View.GONE)
        return this
    }

    fun setMoveToTap(moveToTap: Boolean): SelectorBuilder {
        this.moveToTap = moveToTap
        return this
    }

    fun setEmptySetPainter(emptySetPainter: Evaluator2<Canvas>?): SelectorBuilder {
        this.emptySetPainter = emptySetPainter
        return this
    }

    fun getItemPainter(): Selector.ItemPainter? {
        return itemPainter
    }

    /**
     * Rebuilds the item order against the filter model that Dispatcher.Binder returns for the
     * activity, then replaces the view's model. It uses the item height as the width when a color
     * source is set, matching build. itemSelector and selector must both be non-null, which
     * excludes float builders.
     */
    fun updateModel() {
        objects = initObjects<Any>(itemSelector!!, Dispatcher.Binder.getFilterModel(activity))
        selector!!.setModel(Selector.SelectorModel(activity, itemPainter, if (colorSelector != null || multiModeColorSelector != null) itemHeightInDp else itemWidthInDp, itemHeightInDp, objects))
    }

    /**
     * Reuses an existing view instead of making a new one: the activity comes from the view's
     * context, and the selector comes from a helper given the view and i. Unlike create, it
     * neither fills objects nor picks an item painter, and it always applies the 120 x 70 dp
     * default size.
     */
    fun fromXml(view: View?, i: Int): SelectorBuilder? {
        activity = ViewHelper.StateFlags.getContext((view)) as PapActivity?
        model = androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity)
        selector = DisplayImageOptions.`_ۛۨۗ`(view, i) as Selector?
        setDimensions(120f, 70f)
        return this
    }

    /**
     * Decides whether the value may be applied. The listeners drop changes when it returns false,
     * and the painters' requiresPro returns its negation, so the pro marking and the blocking
     * agree. The loop moves from state to state until a branch returns.
     */
    protected fun <T> isAccessible(
        activity: PapActivity?,
        selector: ItemSelector?,
        `object`: Any?
    ): Boolean {
        // Starts false, so a path that reaches the final return without passing the branch that
        // sets it to true yields false.
        var accessible = false
        // Each step is chosen by hashing a marker string; the loop only ends through a return.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06df\u06e2\u06e8")
        while (true) {
            state = when (state) {
                1738187 ->
                    if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
                1739008 ->
                    if (!Engine.LoadStatus.`_ۤ۫ۗ`()) DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06db\u06d9")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d9\u06e8")
                1739186 ->
                    if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e5\u06db")
                1739783 ->
                    if (androidx.legacy.v4.R.color.`_۠۬ۡ`) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e6\u06e2")
                // This exit returns false directly, whatever accessible holds.
                1739817 -> {
                    StateFlags.Entry.touch()
                    return false
                }
                1742064 ->
                    if (R.threshold <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d6\u06e0")
                    else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06df\u06e8")
                1742102 ->
                    if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06db\u06d9")
                    else TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e5\u06e5")
                1742245 ->
                    if (androidx.drawerlayout.R.string.`_ۚۤ۟`(
                            Engine.LoadStatus.`_۬ۤۡ`(androidx.legacy.coreui.R.drawable.`_ۡۚ۟`(activity))
                        )
                    ) TextDelegate.`_ۤ۫ۛ`("\u06db\u06d6\u06e8")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e2\u06ec")
                // The only place the flag becomes true; the next state is the same one the
                // false-setting branch below moves to.
                1742573 -> {
                    accessible = true
                    TextDelegate.`_ۤ۫ۛ`("\u06df\u06d8\u06dc")
                }
                // The only state that consults the selector and the value; the answer from
                // requiresPro picks the next state. selector must be non-null if this branch is
                // reached.
                1742664 ->
                    if (selector!!.requiresPro(`object`)) DisplayImageOptions.`_۠ۙۘ`("\u06da\u06eb\u06d6")
                    else TextDelegate.`_ۤ۫ۛ`("\u06db\u06d6\u06e8")
                1743538 ->
                    if (CursorWindowCompat.`_۫ۙۚ` >= 0) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e5\u06ec")
                1743875 ->
                    if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
                    else TextDelegate.`_ۤ۫ۛ`("\u06dc\u06d6\u06ec")
                1743996 ->
                    if (!R.switches.enabled) DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06db\u06d9")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06db\u06d9\u06e6")
                1746409 -> {
                    FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()
                    DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
                }
                // The normal exit, returning whichever of true or false the earlier branches last
                // stored.
                1746467 -> return accessible
                1746789 ->
                    if (LayoutState.Pass.count() >= 0) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e1\u06e8")
                1753284 -> {
                    FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()
                    if (MediaState.Load.pending <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
                    else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
                }
                1753520 -> {
                    accessible = false
                    TextDelegate.`_ۤ۫ۛ`("\u06df\u06d8\u06dc")
                }
                1753613 ->
                    if (!com.bumptech.glide.R.style.`_ۤۡ۟`()) TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e1\u06ec")
                    else TextDelegate.`_ۤ۫ۛ`("\u06d7\u06e5\u06e0")
                else -> {
                    FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
                    if (ThemeState.Flag.active) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06da\u06eb")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e4\u06d9")
                }
            }
        }
    }

    /**
     * Stores the dp sizes and may compute pixel sizes. It returns this or null depending on which
     * state the loop ends in. create and fromXml ignore the return value, so a null result does
     * not stop them.
     */
    fun setDimensions(itemWidthInDp: Float, itemHeightInDp: Float): SelectorBuilder? {
        // Copied into dimensionsSet in the default branch; only the branch below that sets it to
        // true can make that copy true.
        var set = false
        // Each step is chosen by hashing a marker string; the loop only ends through a return.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d9\u06e0")
        while (true) {
            state = when (state) {
                1737791 ->
                    if (CommonState.Toggle.on) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
                    else TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d7\u06ec")
                1738200 ->
                    if (TextDelegate.`_ۢ۫ۧ`() != 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e5\u06e4")
                1739860 ->
                    if (!Boxing.`_ۨۚ۠`()) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
                    else TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e6\u06e4")
                1740737 ->
                    if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() > 0) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
                    else TextDelegate.`_ۤ۫ۛ`("\u06da\u06d8\u06e0")
                // Pixel sizes are computed here, which also forces dimensionsSet to true whatever
                // the local flag held.
                1741165 -> {
                    computeDimensions()
                    TextDelegate.`_ۤ۫ۛ`("\u06db\u06e4\u06e1")
                }
                1741666 -> {
                    SimpleArrayMap.`_ۜۜۘ`()
                    if (PaintState.Stroke.width() != 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
                }
                1741882 ->
                    if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d9\u06d9\u06e1")
                    } else {
                        val next = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06e7\u06e2")
                        // This is the only assignment that makes the local flag true.
                        set = true
                        next
                    }
                1742913 -> {
                    UiState.Refresh.run()
                    androidx.vectordrawable.R.layout.`ۥۡۙ`()
                    // This exit returns null after the two calls above, leaving the builder
                    // without a chained result.
                    return null
                }
                // The normal exit, allowing chained calls.
                1743000 -> return this
                1748384 -> {
                    NotificationCompat.`_ۢۦۛ`()
                    if (!androidx.viewpager.R.integer.`_ۤۤۖ`) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                    else TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d8\u06d9")
                }
                1751714 ->
                    if (!R.switches.enabled) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06df\u06df")
                1752833 ->
                    if (!R.switches.isOn()) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06da\u06df\u06df")
                1753229 ->
                    if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                    else DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e4\u06e6")
                1754152 -> {
                    R.switches.isOn()
                    TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                }
                1755101 ->
                    if (androidx.viewpager.R.integer.`_ۘۨ۬`() >= 0) TextDelegate.`_ۤ۫ۛ`("\u06e7\u06d8\u06d9")
                    else TextDelegate.`_ۤ۫ۛ`("\u06d8\u06dc\u06d8")
                1755336 ->
                    if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) TextDelegate.`_ۤ۫ۛ`("\u06db\u06e1\u06e7")
                    else TextDelegate.`_ۤ۫ۛ`("\u06e5\u06eb\u06e7")
                1759371 ->
                    if (PathInterpolatorCompat.`_ۡۚ۟` <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06e1\u06d8\u06d7")
                    else TextDelegate.`_ۤ۫ۛ`("\u06d6\u06d7\u06e0")
                else -> {
                    // The dp sizes are stored whether or not an activity is attached; the next
                    // state depends on whether activity is null.
                    dimensionsSet = set
                    this.itemWidthInDp = itemWidthInDp
                    this.itemHeightInDp = itemHeightInDp
                    if (activity != null) DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e7\u06db")
                    else TextDelegate.`_ۤ۫ۛ`("\u06db\u06e4\u06e1")
                }
            }
        }
    }

    private fun addEventHandling() {
        // A float selector takes numeric values; otherwise the item selector handles them.
        // The last argument of modifyModel is 0 while the value changes and 1 once it is set.
        if (floatSelector != null) {
            selector!!.addListener(object : ValueSelector.Listener() {
                override fun onValueChanged(o: Any?) {
                    if (o !is Number) {
                        return
                    }
                    // model must already be set by create or fromXml; a null model throws here.
                    // The number is narrowed to Float before it reaches the selector.
                    floatSelector!!.modifyModel(model!!, o.toFloat(), 0)
                }

                override fun onValueSet(o: Any?) {
                    if (o !is Number) {
                        return
                    }
                    floatSelector!!.modifyModel(model!!, o.toFloat(), 1)
                }
            })
        } else {
            selector!!.addListener(object : ValueSelector.Listener() {
                // Encoded log messages, decoded at runtime.
                private val encoded = shortArrayOf(
                    4921, 21535, 21535, 21535, 21535, 21535,
                    21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535, 21535,
                    21535, 21535, 21535, 21535, 21529, 21590, 21591, 21613, 21592, 21577, 21507,
                    21529, 6365, -8829, -8829, -8829, -8829, -8829, -8829, -8829, -8829, -8829,
                    -8829, -8829, -8829, -8803, -8752, -8750, -8743, -8748, -8741, -8764, -8720,
                    -8750, -8743, -8744, -8751, -8803, -8825, 5157, 12025, 12025, 12025, 12025,
                    12025, 12025, 12025, 12025, 12025, 12025, 12025, 12025, 12007, 11946, 11944,
                    11939, 11950, 11937, 11966, 11914, 11944, 11939, 11938, 11947, 12007, 12029
                )

                // The access check runs first, so a blocked value is neither logged nor passed on.
                override fun onValueChanged(o: Any?) {
                    if (!isAccessible<Any?>(activity, itemSelector, o)) {
                        return
                    }
                    val builder = StringBuilder()
                    builder.append(Decoder.Shorts.decode(encoded, 30, 26, 56765))
                    builder.append(o)
                    R.logMessage(TAG, builder.toString())
                    // model is passed as it is and may be null here, because
                    // ItemSelector.modifyModel accepts a nullable model.
                    itemSelector!!.modifyModel(model, o, 0)
                }

                override fun onValueSet(o: Any?) {
                    if (!isAccessible<Any?>(activity, itemSelector, o)) {
                        return
                    }
                    val builder = StringBuilder()
                    builder.append(DisplayImageOptions.`_ۨۡۨ`(encoded, 57, 26, 11975))
                    builder.append(o)
                    CursorWindowCompat.`_ۡ۬ۖ`(TAG, builder.toString())
                    itemSelector!!.modifyModel(model, o, 1)
                }

                // Unlike the other callbacks it logs before checking access, and it never calls
                // modifyModel; applying values is left to onValueChanged and onValueSet.
                override fun onTap(o: Any?) {
                    val builder = StringBuilder()
                    builder.append(PathInterpolatorCompat.`_ۤۜۜ`(encoded, 1, 28, 21561))
                    builder.append(o)
                    R.logMessage(TAG, builder.toString())
                    if (!isAccessible<Any?>(activity, itemSelector, o)) {
                        // activity must be non-null here; for a value that is not accessible, the
                        // tap opens the purchase screen instead of being ignored.
                        activity!!.showPurchase()
                    }
                }
            })
        }
    }

    /**
     * Call after create or fromXml, since every branch dereferences selector. Each call adds
     * another listener through addEventHandling, so building twice attaches two listeners.
     */
    fun build(): Selector? {
        // A local copy lets the mutable property be smart-cast to non-null for the getter calls
        // below.
        val floatSelector = floatSelector
        if (floatSelector != null) {
            // The getters turn NaN practical bounds into the full bounds. For example, min 0, max
            // 100 and no practical range give a RangeModel with practical bounds 0 and 100.
            val rangeModel: Selector.RangeModel = Selector.RangeModel(
                activity,
                floatSelector.getScaleWidthInDp(),
                floatSelector.getMinValue(),
                floatSelector.getMaxValue(),
                floatSelector.getMinPracticalValue(),
                floatSelector.getMaxPracticalValue()
            )
            selector!!.setModel(rangeModel)
            val activity = activity
            // TextPainter is an inner class of Selector, so it needs the selector as its outer instance
            with(selector!!) {
                setPainter(object : TextPainter(activity) {
                    override fun getRightText(f: Float): String? {
                        // The property is read each time text is painted, so the current
                        // floatSelector is used rather than the one captured at build time.
                        return this@SelectorBuilder.floatSelector!!.getValueText(f)
                    }

                    override fun getLeftText(f: Float): String? {
                        return this@SelectorBuilder.floatSelector!!.getTitle()
                    }
                })
            }
        } else {
            // color items use the item height for both dimensions
            val selectorModel: Selector.SelectorModel = if (colorSelector != null || multiModeColorSelector != null) {
                Selector.SelectorModel(
                    activity,
                    itemPainter,
                    itemHeightInDp,
                    itemHeightInDp,
                    objects
                )
            } else {
                // Non-color items keep separate width and height, 120 x 70 dp unless setDimensions
                // was called with other values.
                Selector.SelectorModel(
                    activity,
                    itemPainter,
                    itemWidthInDp,
                    itemHeightInDp,
                    objects
                )
            }
            selector!!.setModel(selectorModel)
            selector!!.setPainter(object : Selector.SelectorPainter(activity, upscaleSelection) {
                override fun drawEmptySet(canvas: Canvas) {
                    // When no empty-set painter was supplied, an empty item list draws nothing
                    // extra.
                    if (emptySetPainter != null) {
                        emptySetPainter!!.eval(canvas)
                    }
                }
            })
        }
        // A new unique id is assigned on every build, replacing any id the view had, including one
        // found by fromXml.
        selector!!.setId(IdGenerator.getUniqueId())
        addEventHandling()
        return selector
    }


    /**
     * activity and model are set first because setDimensions and computeDimensions convert sizes
     * through the activity. The view is made before the painters because each painter is given the
     * selector.
     */
    fun create(activity: PapActivity): SelectorBuilder {
        this.activity = activity
        this.model = activity.model

        selector = SelectorView(activity).also { it.setMoveToTap(moveToTap) }
        // Without an earlier setDimensions call, the default is 120 x 70 dp; otherwise only the
        // pixel sizes are recomputed from the stored dp values.
        if (!dimensionsSet) {
            setDimensions(120f, 70f)
        } else {
            computeDimensions()
        }

        val itemSelector = this.itemSelector
        if (itemSelector != null) {
            // Uses the activity's own model here, whereas updateModel asks Dispatcher.Binder for
            // one.
            objects = initObjects<Any>(itemSelector, activity.model)
        }

        // Only the first non-null source in the order preview, vignette, drawer, color gets a
        // painter; float builders get none, and itemPainter keeps any earlier value.
        if (previewSelector != null) {
            itemPainter = object : SelectorView.RepresentationPainter(itemWidth, itemHeight, selector) {
                override fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float) {
                    Paint()
                }

                override fun requiresPro(o: Any?): Boolean {
                    // Negating isAccessible marks exactly the values whose changes the listeners
                    // would block.
                    return !isAccessible<Any>(activity, previewSelector, o)
                }

                override fun getName(o: Any?): String? {
                    return previewSelector!!.getName(o)
                }
            }
        } else if (vignetteSelector != null) {
            itemPainter = object : SelectorView.RepresentationPainter(itemWidth, itemHeight, selector) {
                override fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float) {
                    val paint = Paint()
                    // An item without a bitmap is skipped and leaves its cell empty.
                    val vignette = vignetteSelector!!.getVignette(o) ?: return
                    // Turns off bilinear filtering, so the bitmap is scaled without smoothing.
                    paint.isFilterBitmap = false
                    val centerX = x + width / 2.0f
                    val centerY = y + height / 2.0f
                    // Either fit the whole vignette into the cell or fill the cell with it
                    val scale = if (vignetteSelector!!.fitVignetteInsideAvailableSpace(o)) {
                        minOf(width / vignette.width, height / vignette.height)
                    } else {
                        maxOf(width / vignette.width, height / vignette.height)
                    }
                    val halfWidth = vignette.width * scale / 2.0f
                    val halfHeight = scale * vignette.height.toFloat() / 2.0f
                    // The whole bitmap is the source, so only the destination rectangle changes
                    // with the scale.
                    val source = Rect(0, 0, vignette.width, vignette.height)
                    canvas.drawBitmap(
                        vignette,
                        source,
                        RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight),
                        paint
                    )
                }

                override fun requiresPro(o: Any?): Boolean {
                    return !isAccessible<Any>(activity, vignetteSelector, o)
                }

                override fun getName(o: Any?): String? {
                    return vignetteSelector!!.getName(o)
                }
            }
        } else if (dynacmicVignetteSelector != null) {
            itemPainter = object : SelectorView.RepresentationPainter(itemWidth, itemHeight, selector) {
                override fun paintRepresentation(o: Any?, canvas: Canvas, x: Float, y: Float, width: Float, height: Float) {
                    // Position and size are passed straight through, so the drawer works in the
                    // canvas's own coordinates.
                    dynacmicVignetteSelector!!.draw(o, canvas, x, y, width, height)
                }

                override fun requiresPro(o: Any?): Boolean {
                    return !isAccessible<Any>(activity, dynacmicVignetteSelector, o)
                }

                override fun getName(o: Any?): String? {
                    return dynacmicVignetteSelector!!.getName(o)
                }
            }
        } else if (colorSelector != null || multiModeColorSelector != null) {
            // Color cells are a fixed 70 dp square, independent of itemWidth and itemHeight.
            // applyDimension multiplies by the display density, so at density 2.0 each side is 140
            // px.
            val colorWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, activity.resources.displayMetrics)
            val colorHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, activity.resources.displayMetrics)
            itemPainter = ColorItemPainter(selector, colorWidth, colorHeight, false)
        }
        return this
    }

    /**
     * Converts the stored dp sizes to pixels through the activity, so an activity must be attached
     * first. It marks the sizes as set so create will not apply the defaults again.
     */
    fun computeDimensions() {
        dimensionsSet = true
        itemWidth = PathInterpolatorCompat.`_ۡۗ۟`(activity, itemWidthInDp)
        itemHeight = FingerprintManagerCompat.AuthenticationCallback.`_۠ۧۨ`(activity, itemHeightInDp)
        // A painter that also holds a slider cache has that cache cleared, so renderings made at
        // the old size are not reused.
        if (itemPainter is Selector.SliderCache) {
            (itemPainter as Selector.SliderCache).clearCache()
        }
    }

    /**
     * Like CanvasDrawer, but the area is given by its four edges instead of by an origin plus a
     * width and height.
     */
    interface DrawableItemSelector : ItemSelector {
        fun draw(value: Any?, canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float)
    }

    /**
     * initObjects uses getValueCount, get and requiresPro to order values, the painters use
     * getName, and the listeners send values to modifyModel.
     */
    interface ItemSelector {
        // get the number of value options for this selector
        fun getValueCount(): Int
        // get the message type string, if present, for this selector
        fun getMessageType(): String?

        // get the value for the given position in this selector list
        operator fun get(position: Int): Any?

        // modify the message encoding settings
        fun modifyModel(
            outputModel: FilterModel?,
            selectedItem: Any?,
            ownerID: Int
        )

        // modify the message parameters in the message encoder
        fun modifyParameters(
            parent: EncodedSummary?,
            parameter: Any?
        )

        // If the operation requires the pro version
        // check if the user requires pro for this value
        fun requiresPro(obj: Any?): Boolean

        // get the display name for a given value in this selector list
        fun getName(item: Any?): String?
    }

    /**
     * The three counts give the number of levels per channel, and each count must be at least 2.
     * With a count of 1, the level formula below divides 0 by 0, giving NaN, and roundToInt throws
     * on NaN.
     */
    abstract class RgbColorGrid(
        var redCount: Int = 4,
        var greenCount: Int = 4,
        var blueCount: Int = 4
    ): ItemSelector {
        override fun getValueCount(): Int {
            // With the defaults this is 4 * 4 * 4 = 64 colors.
            return redCount * greenCount * blueCount
        }

        /**
         * Blue varies fastest and red slowest. Example with all counts 4 and idx 27: rIdx = 27 /
         * 16 = 1, gIdx = 6 % 4 = 2, bIdx = 3, giving rgb(85, 170, 255).
         */
        override fun get(idx: Int): Any {
            // Map index to a color grid of given size
            val rIdx = (idx / (blueCount * greenCount))
            val gIdx = (idx / blueCount) % greenCount
            val bIdx = idx % blueCount

            // Map grid position to RGB channel values
            val r = (rIdx * 255f / (redCount - 1)).roundToInt()
            val g = (gIdx * 255f / (greenCount - 1)).roundToInt()
            val b = (bIdx * 255f / (blueCount - 1)).roundToInt()

            return Color.rgb(r, g, b)
        }

        override fun getMessageType(): String? {
            return null
        }

        override fun getName(obj: Any?): String {
            return ""
        }

        /**
         * No color is ever marked pro, so initObjects keeps the grid order.
         */
        override fun requiresPro(obj: Any?): Boolean {
            return false
        }
    }

    /**
     * Used only by the vignette painter in create, which asks for the bitmap and the fit-or-fill
     * choice of each value.
     */
    interface VignetteProvider : ItemSelector {
        // true if the vignette has to be fit inside the avaliable space
        fun fitVignetteInsideAvailableSpace(
            item: Any?
        ): Boolean

        // gets the vignette of the object
        fun getVignette(item: Any?): Bitmap?
    }

    interface CanvasDrawer : ItemSelector {
        /**
         * Draws one item into the area starting at canvasLeft, canvasTop and spanning canvasWidth
         * by canvasHeight.
         */
        // draws the value on the canvas inside the given bounds
        fun draw(
            item: Any?,
            canvas: Canvas,
            canvasLeft: Float,
            canvasTop: Float,
            canvasWidth: Float,
            canvasHeight: Float
        )
    }

    interface PreviewSelector : ItemSelector {
        val previewResolution: Int
    }

    /**
     * The numeric source for the range mode: build turns its bounds and scale into a RangeModel,
     * its title and value text label the slider, and the listeners pass the chosen float to
     * modifyModel. The constructors differ in whether they take a scale and a practical range.
     */
    abstract class FloatSelector {
        @JvmField
        var minValue: Float = 0.toFloat()

        @JvmField
        var maxValue: Float = 0.toFloat()
        /**
         * 设置常见范围
         */
        // Practical minimum value to use in control; NaN falls back to minValue.
        @JvmField
        var practicalMinValue: Float = 0.toFloat()
        /**
         * Stays NaN when the short constructors are used; getMaxPracticalValue() then substitutes
         * maxValue for it.
         */
        @JvmField
        var practicalMaxValue: Float = 0.toFloat()

        @JvmField
        var messageType: String? = null
        @JvmField
        var title: String? = null

        /**
         * Used by the two constructors that take no scale argument.
         */
        @JvmField
        var scaleInDp = 1000f

        constructor(minValue: Float, maxValue: Float, messageType: String?, title: String?) {
            this.minValue = minValue
            this.maxValue = maxValue
            // NaN marks an unset practical range
            this.practicalMinValue = Float.NaN
            this.practicalMaxValue = Float.NaN
            this.messageType = messageType
            this.title = title
        }

        constructor(
            minValue: Float,
            maxValue: Float,
            practicalMinValue: Float,
            practicalMaxValue: Float,
            messageType: String?,
            title: String?
        ) {
            this.minValue = minValue
            this.maxValue = maxValue
            this.messageType = messageType
            this.practicalMinValue = practicalMinValue
            this.practicalMaxValue = practicalMaxValue
            this.title = title
        }

        constructor(scaleInDp: Float, minValue: Float, maxValue: Float,
                    messageType: String?,
                    title: String?) {
            this.scaleInDp = scaleInDp
            this.minValue = minValue
            this.maxValue = maxValue
            // Both practical bounds start as NaN here, so getMinPracticalValue() returns minValue
            // until a subclass or caller assigns a number.
            this.practicalMinValue = Float.NaN
            this.practicalMaxValue = Float.NaN
            this.messageType = messageType
            this.title = title
        }

        constructor(scaleInDp: Float, minValue: Float, maxValue: Float,
                    practicalMinValue: Float,
                    practicalMaxValue: Float,
                    messageType: String?,
                    title: String?) {
            this.practicalMinValue = practicalMinValue
            this.practicalMaxValue = practicalMaxValue
            this.title = title
            this.scaleInDp = scaleInDp
            this.minValue = minValue
            this.maxValue = maxValue
            this.messageType = messageType
        }

        open fun getMinValue(): Float {
            return minValue
        }

        open fun getMaxValue(): Float {
            return maxValue
        }

        open fun getTitle(): String? {
            return title
        }

        /**
         * Reads the minValue field directly, while getMaxPracticalValue calls getMaxValue(). An
         * override of getMaxValue therefore changes the fallback maximum, but an override of
         * getMinValue does not change the fallback minimum.
         */
        open fun getMinPracticalValue(): Float =
            if(practicalMinValue.isNaN()) minValue else practicalMinValue

        open fun getMaxPracticalValue(): Float {
            if (practicalMaxValue.isNaN()) {
                return getMaxValue()
            }
            return practicalMaxValue
        }

        open fun getScaleWidthInDp(): Float = scaleInDp

        open fun getValueText(value: Float): String? {
            // Uses the shared Selector.format formatter, so every float selector shows values the
            // same way unless it overrides this method.
            return Selector.format.format(value.toDouble())
        }

        /**
         * filterChain receives the 0 or 1 that the listeners pass.
         */
        abstract fun modifyModel(model: FilterModel, value: Float,
                                 filterChain: Int)

        abstract fun modifyParameters(parm: EncodedSummary, value: Float)
    }

    /**
     * Holds the colors as boxed Ints; the IntArray constructor converts the array into a list
     * first.
     */
    abstract class ColorListAdapter(colors:ArrayList<Int>) : ItemSelector {
        constructor(colors:IntArray) : this(ArrayList(colors.toList()))

        /**
         * A copy of the given list, so later changes to the caller's list do not show up here.
         */
        var colors: ArrayList<Int> = ArrayList(colors)
        override fun getValueCount(): Int {
            return colors.size
        }

        override fun get(index:Int): Int {
            // An index outside the list throws IndexOutOfBoundsException; initObjects asks only
            // for indexes below getValueCount.
            return colors[index]
        }


        override fun getName(value: Any?): String {
            return ""
        }

        override fun getMessageType(): String? {
            return null
        }

        override fun requiresPro(value: Any?): Boolean {
            return false
        }

    }

    /**
     * One entry for BaseVignetteProvider, pairing a value with its display name, bitmap, fit mode
     * and pro flag.
     */
    class SelectorItem {

        var name: String
        var vignette: Bitmap? = null
        var value: Any? = null
        var fitInsideAvailableSpace: Boolean = true
        var requiresPro: Boolean = false

        /**
         * A null value gives the name "null", because toString on a nullable value returns that
         * text.
         */
        constructor(_value : Any?, _vignette : Bitmap?) {
            // the name is the string form of the value
            name = _value.toString()
            value = _value
            vignette = _vignette
            // Both of these constructors set it to true, as its default does, so every new item
            // starts with true.
            fitInsideAvailableSpace = true
            requiresPro = false
        }

        constructor(_value : Any?, _vignette : Bitmap?, _requiresPro : Boolean) {
            name = _value.toString()
            value = _value
            vignette = _vignette
            fitInsideAvailableSpace = true
            requiresPro = _requiresPro
        }

        /**
         * fitInsideAvailableSpace keeps its default of true here.
         */
        constructor(value: Any?, name: String, vignette: Bitmap?, requiresPro: Boolean)
        {
            this.name = name
            this.value = value
            this.vignette = vignette
            this.requiresPro = requiresPro
        }

        constructor(
            value: Any?,
            name: String,
            vignette: Bitmap?,
            requiresPro: Boolean,
            fitInsideAvailableSpace: Boolean
        )
        {
            this.requiresPro = requiresPro
            this.name = name
            this.value = value
            this.vignette = vignette
            this.fitInsideAvailableSpace = fitInsideAvailableSpace
        }

        /**
         * requiresPro keeps its default of false, and fitInsideAvailableSpace keeps true.
         */
        constructor(value: Any?, name: String, vignette: Bitmap?)
        {
            this.value = value
            this.name = name
            this.vignette = vignette
        }
    }

    /**
     * Serves lookups by value from a map and positions from the list, so get(position) returns a
     * value that getName and the other lookups can then find.
     */
    abstract class BaseVignetteProvider(var items: ArrayList<SelectorItem>) : VignetteProvider {

        constructor(items:Array<SelectorItem>) : this(ArrayList(items.asList()))

        /**
         * Lookups match values by equals and hashCode. Both collections are filled on
         * construction, before any override runs.
         */
        var itemsByValue: HashMap<Any?, SelectorItem> = HashMap()

        /**
         * Property initializers run in order before this block, so itemsByValue already exists
         * when initHashMap is called.
         */
        init {
            initHashMap()
        }

        // Indexes the items by their value.
        fun initHashMap() {
            // With duplicate values the later item replaces the earlier one in the map, so both
            // positions show the later item's name and bitmap.
            for (item in items) {
                itemsByValue[item.value] = item
            }
        }

        override fun getName(value: Any?): String? {
            // A value not in the items throws here, as do getVignette and
            // fitVignetteInsideAvailableSpace; only requiresPro answers false for unknown values.
            return itemsByValue[value]!!.name
        }

        override fun getVignette(value: Any?): Bitmap? {
            return itemsByValue[value]!!.vignette
        }

        override fun fitVignetteInsideAvailableSpace(value: Any?): Boolean {
            return itemsByValue[value]!!.fitInsideAvailableSpace
        }

        override fun requiresPro(value: Any?): Boolean {
            return itemsByValue[value]?.requiresPro ?: false
        }

        override fun get(position: Int): Any? {
            return items[position].value
        }

        override fun getValueCount(): Int {
            return items.size
        }

        override fun getMessageType(): String? {
            return null
        }

    }

    companion object {
        @JvmStatic
        fun <T> initObjects(itemSelector: ItemSelector, filterModel: FilterModel): Array<Any?>? {
            val valueCount = itemSelector.getValueCount()
            val objects = arrayOfNulls<Any>(valueCount)
            if (androidx.drawerlayout.R.string.`_ۚۤ۟`(filterModel.settings)) {
                for (i in 0 until valueCount) {
                    objects[i] = itemSelector.get(i)
                }
            } else {
                // Items that need no pro come first, the pro items follow them
                var index = 0
                for (i in 0 until valueCount) {
                    val value = itemSelector.get(i)
                    if (!itemSelector.requiresPro(value)) {
                        objects[index++] = value
                    }
                }
                for (i in 0 until valueCount) {
                    val value = itemSelector.get(i)
                    if (itemSelector.requiresPro(value)) {
                        objects[index++] = value
                    }
                }
            }
            return objects
        }

        @JvmStatic
        fun <T> newFloatBuilder(floatSelector: FloatSelector?): SelectorBuilder {
            val builder = SelectorBuilder()
            builder.floatSelector = floatSelector
            return builder
        }

        @JvmStatic
        fun <T> newPreviewBuilder(previewSelector: PreviewSelector): SelectorBuilder? {
            val builder = SelectorBuilder()
            builder.previewSelector = previewSelector
            builder.itemSelector = previewSelector
            return builder
        }

        @JvmStatic
        fun newVignetteBuilder(dynacmicVignetteSelector: CanvasDrawer?): SelectorBuilder? {
            val builder = SelectorBuilder()
            builder.dynacmicVignetteSelector = dynacmicVignetteSelector
            builder.itemSelector = dynacmicVignetteSelector
            return builder
        }

        @JvmStatic
        fun newVignetteBuilder(vignetteSelector: VignetteProvider): SelectorBuilder? {
            var out: SelectorBuilder? = null
            // Each step is chosen by hashing a marker string; the loop only ends through a return.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e7\u06ec")
            while (true) {
                state = when (state) {
                    1740035 ->
                        if (Guards.Threshold.value <= 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d6")
                        else DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06dc\u06e5")
                    1741021 -> {
                        // out is assigned only in the branch that creates the builder, so this
                        // state is expected to follow it.
                        out!!.vignetteSelector = vignetteSelector
                        out.itemSelector = vignetteSelector
                        return out
                    }
                    1746895 -> {
                        MediaMetadataCompatApi21.Builder.`_ۙۢۦ`()
                        ServiceState.Ping.reset()
                        // This exit returns no builder.
                        return null
                    }
                    1748485 ->
                        if (StateCounters.Level.value < 0) DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d6")
                        else DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e1\u06ec")
                    1754636 ->
                        if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
                        } else if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e2")
                        } else if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06dc\u06e5")
                        } else if (!StateFlags.Entry.enabled || !MediaState.Load.isReady()) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
                        } else if (!(R.switches.enabled && androidx.asynclayoutinflater.R.color.`_ۖۧۡ`
                                    && AutoCloseableKt.`_ۛۜۤ` > 0)
                        ) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e2")
                        } else if (CursorWindowCompat.`_۫ۙۚ` >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
                        } else {
                            val created = SelectorBuilder()
                            if (MemorySizeCalculator.`_ۨ۫۟`()) {
                                val next = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06e2\u06e6")
                                out = created
                                next
                            } else {
                                DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06e2\u06e2")
                            }
                        }
                    1759276 -> {
                        androidx.vectordrawable.R.layout.`ۥۡۙ`()
                        if (androidx.viewpager.R.integer.`_ۤۤۖ`) DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e1\u06ec")
                        else TextDelegate.`_ۤ۫ۛ`("\u06e1\u06db\u06df")
                    }
                    else -> {
                        UiState.Refresh.run()
                        (null as SafePublicationLazyImpl.Companion?)!!.`_ۛ۟۬`()
                        DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d6")
                    }
                }
            }
        }

        @JvmStatic
        fun newMultiModeColorBuilder(
            multiModeColorSelector: MultiModeColorSelector
        ): SelectorBuilder? {
            var out: SelectorBuilder? = null
            // Each step is chosen by hashing a marker string; the loop only ends through a return.
            var state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06df\u06ec")
            while (true) {
                state = when (state) {
                    1739798 -> {
                        AutoCloseableKt.`_ۛۜۙ`()
                        // This exit returns no builder.
                        return null
                    }
                    1739799 ->
                        if (ContractBuilderKt.`_ۙ۫ۖ`) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
                        else DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
                    1741750 -> {
                        // build and create then treat the grid as a color source: square cells,
                        // the 70 dp color painter and the item height used for both dimensions.
                        out!!.multiModeColorSelector = multiModeColorSelector
                        out.itemSelector = multiModeColorSelector
                        return out
                    }
                    1748384 ->
                        if (ContractBuilderKt.`_ۙ۫ۖ`) DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
                        else TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e5\u06dc")
                    1748792 ->
                        if (!FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()) TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
                        else TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d9")
                    1755735 -> {
                        androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()
                        TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
                    }
                    else ->
                        if (ListState.Cursor.position >= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
                        } else if (UIntKt.`_ۤۛۧ` != 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d8")
                        } else if (TextDelegate.`_ۢ۫ۧ`() != 0 || MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06ec\u06db")
                        } else if (R.threshold <= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06d8\u06da\u06d9")
                        } else if (!CommonChecks.passes()) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e5\u06dc")
                        } else if (!AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`() && !ThemeRules.Check.active
                            && Engine.LoadStatus.`_ۤ۫ۗ`()
                        ) {
                            val created = SelectorBuilder()
                            if (MediaMetadataCompatApi21.Builder.`_۬ۗۦ` > 0) {
                                val next = TextDelegate.`_ۤ۫ۛ`("\u06da\u06db\u06d7")
                                out = created
                                next
                            } else {
                                TextDelegate.`_ۤ۫ۛ`("\u06e1\u06d8\u06d7")
                            }
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06d8\u06d7")
                        }
                }
            }
        }

        @JvmField
        val TAG: String = SelectorBuilder::class.java.simpleName

        @JvmStatic
        fun newColorBuilder(
            colorSelector: ColorListAdapter?
        ): SelectorBuilder {
            val result = SelectorBuilder()
            result.itemSelector = colorSelector
            result.colorSelector = colorSelector
            return result
        }

        // Colors spread evenly over the RGB cube: count levels per channel,
        // from 0 to 255, giving count * count * count colors.
        @JvmStatic
        fun getEvenColors(count: Int): ArrayList<Int> {
            val result = ArrayList<Int>()
            for (r in 0..count - 1) {
                val step = 255.0f / (count - 1)
                val red = Math.round(r * step)
                for (g in 0..count - 1) {
                    val green = Math.round(g * step)
                    for (b in 0..count - 1) {
                        val blue = Math.round(b * step)
                        result.add(Color.rgb(red, green, blue))
                    }
                }
            }

            return result
        }
    }

}
