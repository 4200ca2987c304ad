/*
 * Sets up a filter that hands its rendering to an effect built by a supplier, and registers its
 * parameters and controls while it is constructed. Construction first derives a key from the
 * companion's short array, decodes a name list with that key, and passes a decoded label, the
 * supplier and the names to DelegatedFilter. The init block then walks a state machine whose steps
 * decode further slices of the same array and register parameters, sections, two ShapeControls and
 * a translation pair on this instance. Steps pass values forward through local variables, so each
 * step depends on data an earlier step stored. The supplier reads the model's preFilter each time
 * it is evaluated and either builds an effect from fixed numbers or returns null.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import app.core.common.StringTable
import app.core.common.Symbols
import app.util.ValueSupplier
import app.core.render.engine.EngineState
import app.core.render.engine.Filter
import app.core.render.engine.extras.ResourceTable
import app.core.render.engine.helpers.Checks
import app.core.render.engine.helpers.ParamBinder
import app.core.render.engine.helpers.Probe
import welsaren.effect4.ProgramEffect
import app.core.render.engine.queue.QueueState
import app.core.render.engine.support.SupportHooks
import app.core.render.engine.text.TextBlocks
import app.core.render.engine.text.TextRuns
import app.filter2.DelegatedFilter
import app.core.render.filters.ParamControls
import app.core.render.filters.controls.ShapeControl
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * Only the one-argument constructor is public, so every instance gets its key from decodeKey and
 * its names from buildNames. The superclass receives the slice of encodedData at offset 41, length
 * 12, decoded with that key, ahead of the twelve names.
 */
class JuliaFractalFilter private constructor(
        model: FilterModel,
        key: Int,
        names: Array<String>
) : DelegatedFilter(Boxing.`_ۜۡ۫`(encodedData, 41, 12, key), createSupplier(model), *names) {

    /**
     * Kotlin runs the delegation chain before the superclass call: decodeKey, then buildNames with
     * that key, then DelegatedFilter's constructor, then the init block below.
     */
    constructor(model: FilterModel) : this(model, decodeKey())

    /**
     * The key is computed once and used both to build the names and for every decode in init, so
     * all slices are read with the same key.
     */
    private constructor(model: FilterModel, key: Int) : this(model, key, buildNames(key))

    init {
        // Each step picks the next state from a marker string.
        var state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06d9\u06e5")
        // These locals carry decoded strings, array offsets and sections from the step that
        // produces them to the step that consumes them; a consumer that runs before its producer
        // sees null or zero.
        var control: ParamControls.Control? = null
        var windowSection: FragmentMain.Section? = null
        var offsetSection: FragmentMain.Section? = null
        var groupSource: ShortArray? = null
        var paramSource: ShortArray? = null
        var offsetLength = 0
        var offsetStart = 0
        var offsetSource: ShortArray? = null
        var windowSource: ShortArray? = null
        var angleSource: ShortArray? = null
        var angleStart = 0
        var angleLength = 0
        var firstName: String? = null
        var groupStart = 0
        var translationSection: FragmentMain.Section? = null
        var secondAxis: String? = null
        var windowName: String? = null
        var paramStart = 0
        var shapeSection: FragmentMain.Section? = null
        var firstAxis: String? = null
        var groupName: String? = null
        // The loop ends only at the break in step 1746896 or at the exception in step 1749613, so
        // constructing the filter either completes the whole registration chain or throws.
        loop@ while (true) {
            when (state) {
                1740251 -> {
                    // groupSource is set only by step 1746507, so that step must run before this
                    // one, or the !! throws. The decoded group, offset 65 and length 4, names the
                    // group that later bindings pass along.
                    val group = PathInterpolatorCompat.`_ۤۜۜ`(groupSource!!, groupStart, 4, key)
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, group)
                    if (TextDelegate.`_ۢ۫ۧ`() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d9\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06df")
                        groupName = group
                        paramSource = encodedData
                        paramStart = 69
                    }
                }
                // Uses the section and control stored by step 1758903, then prepares the Offset
                // section and the two axis strings at offsets 232 and 237, which step 1755621
                // reads.
                1742886 -> {
                    R.layout.`_ۨۗۜ`(this, shapeSection, control)
                    translationSection = FragmentMain.Section.Offset
                    firstAxis = CursorWindowCompat.`_ۗ۠ۨ`(encodedData, 232, 5, key)
                    secondAxis = androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedData, 237, 5, key)
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e8\u06e5")
                }
                // This step and the similar side-call steps below decode nothing. They only choose
                // the next state from the value their guard returns.
                1743534 -> {
                    androidx.legacy.v4.R.color.`_ۘۜۢ`()
                    state = if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() > 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d9\u06e2")
                    }
                }
                // Decodes offset 53, length 12, as the first name, and points the next step at
                // offset 65 of the same array.
                1746507 -> {
                    firstName = DisplayImageOptions.`_ۨۡۨ`(encodedData, 53, 12, key)
                    groupSource = encodedData
                    groupStart = 65
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e8\u06eb")
                }
                // This is the final step. It registers the Offset section with the name decoded
                // from the window source at offset 262, length 9. That slice ends at index 270,
                // the last element of encodedData. It then registers the ScaleAndPanShape section
                // with the window name from step 1753230.
                1746896 -> {
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, offsetSection,
                            arrayOf(androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(offsetSource, offsetStart,
                                    offsetLength, key)), true)
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this,
                            FragmentMain.Section.ScaleAndPanShape, arrayOf(windowName), true)
                    // names[9] is the first decoded entry of buildNames, offset 6 and length 12.
                    ParallelFlowable.`_ۤۦۙ`(this, arrayOf(names[9]))
                    androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
                    break@loop
                }
                1748849 -> {
                    QueueState.Limits.drain()
                    state = if (androidx.viewpager.R.integer.`_ۘۨ۬`() < 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06d6\u06e8")
                    }
                }
                // The exception has no message and leaves the constructor, so no instance is
                // produced when this state is reached.
                1749613 -> {
                    Symbols.Pool.reset()
                    Checks.Gate.release()
                    throw RuntimeException()
                }
                // Binds three parameters under the group decoded in step 1740251: the slice at
                // paramSource offset 69 (length 9), the slice at 78 (length 10), and names[11],
                // which buildNames decoded from offset 35, length 6.
                1751523 -> {
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            Checks.Gate.decode(paramSource, paramStart, 9, key), groupName)
                    ParamBinder.Ops.bindParam(this, model, Symbols.Pool.decode(encodedData, 78, 10, key), groupName)
                    ParamBinder.Ops.bindParam(this, model, names[11], groupName)
                    state = if (!NotificationCompat.`_ۧۚۛ`) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e2\u06e8")
                    }
                }
                1752477 -> {
                    com.solrerex.app.R.tables.prime()
                    WheelOptions.`_ۤۚۤ`()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                }
                // windowSource and windowSection come from step 1755621. The window name decoded
                // here, offset 251 and length 11, is reused by step 1746896 for the
                // ScaleAndPanShape section.
                1753230 -> {
                    windowName = AutoCloseableKt.`_ۖ۟ۛ`(windowSource, 251, 11, key)
                    TextRuns.Binder.bindSection(this, windowSection, arrayOf(windowName), true)
                    offsetSection = FragmentMain.Section.Offset
                    offsetSource = encodedData
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06df\u06e6\u06d7")
                    offsetLength = 9
                    offsetStart = 262
                }
                // Binds the slice at 98, length 5. On the branch that continues the chain, it
                // stores offset 103 and length 5 for the angle parameter bound in step 1758903.
                1754446 -> {
                    ParamBinder.Ops.bindParam(this, model,
                            androidx.legacy.v4.R.color.`_ۙۗۦ`(encodedData, 98, 5, key), groupName)
                    if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d9\u06e2")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06ec\u06d6\u06e1")
                        angleSource = encodedData
                        angleStart = 103
                        angleLength = 5
                    }
                }
                // Reads the three values stored by step 1742886 with !!, so that step must come
                // first. The group passed to add2xTranslation is the slice at 242, length 9.
                1755621 -> {
                    val group = ContractBuilderKt.`_ۚۙۗ`(encodedData, 242, 9, key)
                    add2xTranslation(translationSection!!, firstAxis!!, secondAxis!!, true, group)
                    val section = FragmentMain.Section.Window
                    if (R.layout.`_ۤۧ۬` <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06d9\u06e1")
                        windowSource = encodedData
                        windowSection = section
                    }
                }
                1758036 -> {
                    FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()
                    state = if (androidx.legacy.coreui.R.drawable.`_ۙۨۛ` >= 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e0\u06d8")
                    }
                }
                // Each entry to this step repeats the bindParam call, since it comes before the
                // checks that can jump away. Each check that jumps also drops the strings decoded
                // so far, and they are decoded again if the step runs once more.
                1758903 -> {
                    ParamBinder.Ops.bindParam(this, model,
                            ContractBuilderKt.`_ۚۙۗ`(angleSource, angleStart, angleLength, key), groupName)
                    val windowGroup = FragmentMain.Section.Window
                    // pi / 200
                    val angleStep = 0.015707963267948967.toFloat()
                    // The window control's seven inputs come from back-to-back slices: 108 (7),
                    // 115 (7), 122 (8), 130 (8), 138 (11), 149 (11) and 160 (10), which ends at
                    // 170, where the shape slices begin.
                    val windowId = com.solrerex.app.R.tables.decode(encodedData, 108, 7, key)
                    if (androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`() <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e0\u06d8")
                        continue@loop
                    }
                    val windowTitle = DisplayImageOptions.`_ۨۡۨ`(encodedData, 115, 7, key)
                    val windowFirst = CursorWindowCompat.`_ۗ۠ۨ`(encodedData, 122, 8, key)
                    if (SimpleArrayMap.`_ۜۜۘ`() >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06d6\u06e8")
                        continue@loop
                    }
                    val windowSecond = ContractBuilderKt.`_ۚۙۗ`(encodedData, 130, 8, key)
                    val windowThird = StringTable.decode(encodedData, 138, 11, key)
                    val windowFourth = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encodedData,
                            149, 11, key)
                    val windowFifth = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encodedData, 160, 10, key)
                    if (androidx.fragment.R.style.`_ۡۗ۠`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e7\u06d7")
                        continue@loop
                    }
                    // Both ShapeControls get the same step, angleStep, and the literal true. Only
                    // their decoded strings differ, and their last float: 0 here and pi / 2 for
                    // the shape control.
                    R.layout.`_ۨۗۜ`(this, windowGroup,
                            ShapeControl(windowId, windowTitle, windowFirst, windowSecond, true, windowThird,
                                    windowFourth, windowFifth, angleStep, 0.0f))
                    val shapeGroup = FragmentMain.Section.ScaleAndPanShape
                    // pi / 2
                    val rightAngle = 1.5707963267948966.toFloat()
                    if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06e0\u06eb")
                        continue@loop
                    }
                    // The shape control's slices continue from 170: 170 (7), 177 (7), 184 (8), 192
                    // (8), 200 (11), 211 (11) and 222 (10), which ends at 232, where step 1742886
                    // reads.
                    val shapeId = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedData, 170, 7, key)
                    val shapeTitle = ResourceTable.Reader.decode(encodedData, 177, 7, key)
                    val shapeFirst = CursorWindowCompat.`_ۗ۠ۨ`(encodedData, 184, 8, key)
                    if (FingerprintManagerCompat.AuthenticationCallback.`_۠ۨ۫`) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e0\u06d8")
                        continue@loop
                    }
                    val shapeSecond = TextRuns.Binder.decode(encodedData, 192, 8, key)
                    val shapeThird = AutoCloseableKt.`_ۖ۟ۛ`(encodedData, 200, 11, key)
                    val shapeFourth = GifHeader.`_۠ۜۡ`(encodedData, 211, 11, key)
                    val shapeFifth = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedData,
                            222, 10, key)
                    val shapeControl = ShapeControl(shapeId, shapeTitle, shapeFirst, shapeSecond, true, shapeThird,
                            shapeFourth, shapeFifth, angleStep, rightAngle)
                    if (SafePublicationLazyImpl.Companion.`_ۛ۟۬`() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06eb\u06d9\u06e2")
                    } else {
                        // The control and section are stored only on this branch, and step 1742886
                        // passes them to R.layout.`_ۨۗۜ`.
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06e0\u06eb")
                        control = shapeControl
                        shapeSection = shapeGroup
                    }
                }
                else -> {
                    // Any state value not listed lands here. The step binds the slices at 88 and
                    // 93 (length 5 each) under whatever groupName holds at that moment, which is
                    // null if step 1740251 has not stored it.
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            DisplayImageOptions.`_ۨۡۨ`(encodedData, 88, 5, key), groupName)
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            TextBlocks.Decoder.decode(encodedData, 93, 5, key), groupName)
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06e1\u06e8")
                }
            }
        }
    }

    companion object {
        /**
         * Every string this class uses is a slice of this array, decoded with the key. The slices
         * read in the constructor and init run back to back from offset 41 to the end, so changing
         * one length shifts the offset of every slice after it.
         */
        private val encodedData = shortArrayOf(6031, -18137, -18139, -18130, -18129, -18138, -18137, -18139, -18116,
                -18129, -18165, -18140, -18130, -18151, -18135, -18133, -18138, -18129, -18137, -18139, -18116, -18129,
                -18165, -18140, -18130, -18151, -18135, -18133, -18138, -18129, -18151, -18142, -18133, -18118, -18129,
                -18139, -18132, -18132, -18119, -18129, -18114, -18169, -18133, -18140, -18130, -18129, -18138, -18136,
                -18120, -18139, -18114, -18070, -18167, -18133, -18119, -18118, -18129, -18135, -18114, -18155, -18120,
                -18133, -18114, -18141, -18139, -18114, -18142, -18141, -18119, -18141, -18140, -18114, -18129, -18140,
                -18119, -18141, -18114, -18125, -18114, -18120, -18133, -18140, -18119, -18141, -18114, -18141, -18139,
                -18140, -18118, -18139, -18115, -18129, -18120, -18118, -18142, -18133, -18119, -18129, -18135, -18139,
                -18138, -18139, -18120, -18135, -18139, -18113, -18140, -18114, -18137, -18139, -18130, -18129, -18138,
                -18155, -18126, -18137, -18139, -18130, -18129, -18138, -18155, -18125, -18139, -18132, -18132, -18119,
                -18129, -18114, -18155, -18126, -18139, -18132, -18132, -18119, -18129, -18114, -18155, -18125, -18137,
                -18139, -18130, -18129, -18138, -18155, -18119, -18135, -18133, -18138, -18129, -18137, -18139, -18130,
                -18129, -18138, -18155, -18133, -18140, -18131, -18138, -18129, -18114, -18120, -18133, -18140, -18119,
                -18141, -18114, -18141, -18139, -18140, -18137, -18139, -18130, -18129, -18138, -18155, -18126, -18137,
                -18139, -18130, -18129, -18138, -18155, -18125, -18139, -18132, -18132, -18119, -18129, -18114, -18155,
                -18126, -18139, -18132, -18132, -18119, -18129, -18114, -18155, -18125, -18137, -18139, -18130, -18129,
                -18138, -18155, -18119, -18135, -18133, -18138, -18129, -18137, -18139, -18130, -18129, -18138, -18155,
                -18133, -18140, -18131, -18138, -18129, -18114, -18120, -18133, -18140, -18119, -18141, -18114, -18141,
                -18139, -18140, -18114, -18129, -18126, -18155, -18126, -18114, -18129, -18126, -18155, -18125, -18114,
                -18129, -18126, -18155, -18119, -18135, -18133, -18138, -18129, -18137, -18139, -18130, -18129, -18138,
                -18155, -18119, -18135, -18133, -18138, -18129, -18114, -18129, -18126, -18155, -18119, -18135, -18133,
                -18138, -18129)

        /**
         * Uses only the first element. For 6031, next is 6032, and 6032 * 6032 - 12063 = 36372961
         * = 6031 squared. The test is therefore false and the key is 47434.
         */
        private fun decodeKey(): Int {
            val seed = encodedData[0]
            val next = seed + 1
            // (seed + 1)^2 - (2 * seed + 1) equals seed squared, so it is never negative here.
            return if (next * next - (seed * 2 + 1) < 0) {
                30282
            } else {
                47434
            }
        }

        /**
         * Builds twelve entries. Indices 0 to 8 come from Parameters.Utils, six as constants and
         * three through calls that take Parameters.Utils. Indices 9 to 11 are decoded from offsets
         * 6 (12), 18 (17) and 35 (6) with the given key. init reads indices 9 and 11 directly.
         */
        private fun buildNames(key: Int): Array<String> = arrayOf(
                Parameters.Utils.COUNT_1_10000,
                Parameters.Utils.POWER,
                Parameters.Utils.JULIANESS,
                Parameters.Utils.OFFSET1D,
                Parameters.Utils.COLOR1A_PRO,
                Parameters.Utils.COLOR2A_PRO,
                FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
                WheelOptions.`ۦۖۡ`(Parameters.Utils),
                PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
                TextRuns.Binder.decode(encodedData, 6, 12, key),
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedData, 18, 17, key),
                com.bumptech.glide.R.style.`_ۢۧۧ`(encodedData, 35, 6, key)
        )

        /**
         * The object captures model, not its preFilter, so each eval call reads whatever preFilter
         * the model holds at that time. Nothing is cached between calls.
         */
        private fun createSupplier(model: FilterModel): ValueSupplier<Filter?> = object : ValueSupplier<Filter?> {
            override fun eval(): Filter? {
                // The locals start at null or zero and are filled by separate steps. Any value
                // whose step is skipped reaches create as its zero default.
                var current: FilterModel? = null
                var state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06dc\u06da")
                var creator: ProgramEffect.Companion? = null
                var preFilter: Filter? = null
                var xCount = 0
                var yCount = 0
                var scale = 0.0f
                var offset = 0.0f
                var exponent = 0.0f
                // Each step picks the next state from a marker string.
                while (true) {
                    when (state) {
                        1737855 -> {
                            // current is set only when EngineState.Flags.level is positive. Step
                            // 1754155 dereferences it with !!, so that branch must run before it.
                            val candidate = model
                            if (EngineState.Flags.level <= 0) {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06db\u06db")
                            } else {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06d8\u06dc")
                                current = candidate
                            }
                        }
                        1738127 -> {
                            androidx.asynclayoutinflater.R.layout.`_ۗۤۙ`()
                            state = if (Checks.Gate.mode == 0) {
                                DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06db")
                            } else {
                                TextDelegate.`_ۤ۫ۛ`("\u06e8\u06db\u06db")
                            }
                        }
                        1738229 -> if (androidx.drawerlayout.R.string.`_۬ۚۗ`() != 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06db\u06db")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e7\u06da\u06d7")
                            // exponent becomes 2.0 only on the branch where the guard returns
                            // zero.
                            exponent = 2.0f
                        }
                        1739862 -> {
                            val factory = ProgramEffect.Companion
                            if (Probe.Sampler.sample() >= 0) {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06db")
                            } else {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e0\u06d7")
                                creator = factory
                            }
                        }
                        1743972 -> state = if (UIntKt.`_ۤۛۧ` != 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e8\u06db\u06db")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d9\u06e2")
                        }
                        1747857 -> {
                            EngineState.Flags.refresh()
                            SupportHooks.Hook.trigger()
                            // This step returns null instead of a filter, after calling the two
                            // refresh hooks. Callers of eval have to handle a null result.
                            return null
                        }
                        1751519 -> state = if (QueueState.Limits.depth > 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e8\u06e6")
                        }
                        1754155 -> {
                            // The preFilter is stored only when the drawerlayout flag is false.
                            // Step 1754212 unwraps it with !!.
                            val source = current!!.preFilter
                            if (androidx.drawerlayout.R.string.`_۫ۚۖ`) {
                                state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06db\u06db")
                            } else {
                                state = DisplayImageOptions.`_۠ۙۘ`("\u06e7\u06e8\u06dc")
                                preFilter = source
                            }
                        }
                        // With every setting branch taken, the call is create(preFilter, 20, 20,
                        // 2.0, -0.25, 0, 2.0, 0, 0). creator comes from step 1739862 and preFilter
                        // from step 1754155; both must have been stored, or the !! throws.
                        1754212 -> return creator!!.create(preFilter!!, xCount, yCount, scale, offset, 0.0f,
                                exponent, 0.0f, 0.0f)
                        1754651 -> if (FragmentManager.FragmentLifecycleCallbacks.`_۟ۧۥ`()) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e8\u06e6")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e7\u06da")
                            // Both counts are set together to 20, so they are either both 20 or
                            // both 0.
                            xCount = 20
                            yCount = 20
                        }
                        1755208 -> {
                            TextDelegate.`_ۢ۫ۧ`()
                            state = if (androidx.asynclayoutinflater.R.color.`_ۖۧۡ`) {
                                TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e8\u06e6")
                            } else {
                                DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06db")
                            }
                        }
                        1755219 -> state = if (DisplayImageOptions.`ۦۚۘ`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06db")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e4\u06ec")
                        }
                        1755359 -> state = if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d7")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06db\u06e6")
                        }
                        1755368 -> if (AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۧ۟ۛ` <= 0) {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06ec\u06e8\u06e6")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06d6\u06e5\u06e4")
                            // offset is -0.25 only on the branch where RangeInfoCompat.`_ۧ۟ۛ` is
                            // positive.
                            offset = -0.25f
                        }
                        1759466 -> {
                            ParamBinder.Ops.sync()
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e0\u06e6\u06d7")
                        }
                        else -> if (Engine.LoadStatus.`_۫ۜۤ` >= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e2\u06db")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e8\u06e0\u06e0")
                            // As in init, unmatched states fall through to this branch. scale is
                            // set to 2.0 only when Engine.LoadStatus.`_۫ۜۤ` is negative.
                            scale = 2.0f
                        }
                    }
                }
            }
        }
    }
}
