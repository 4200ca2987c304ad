/*
 * Builds a filter editor: the superclass gets a decoded name, a supplier of effect parameters and
 * a fixed list of descriptors, and the initializer then passes the model, together with decoded
 * names, to several registration calls. The initializer is a loop over integer states, and each
 * state decodes text from slices of one shared short array with one derived key. Each state stores
 * what it decodes in locals and picks the next state, so a value written in one state is read by a
 * later one. EffectFactory uses the same loop form to return null or an effect built from fixed
 * numbers.
 */
package app.permission

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import app.bookmarks.EffectParams
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.Shades
import app.util.Toggles
import app.util.ValueSupplier
import welsaren.blend.BlendMode
import welsaren.effect.HueSaturationFilter
import welsaren.effect3.Dispatcher
import welsaren.effect3.SolrerexProgram
import welsaren.effect3.PatternGenerator
import welsaren.effect5.IntensityFilter
import welsaren.program3.IntensityBlend
import welsaren.shader.ShaderSource

/**
 * The superclass gets a name decoded at offset 18, count 7, EffectFactory as its supplier, and a
 * spread array of descriptors taken from Parameters.Utils. The last entry decodes the slice at
 * offset 6, count 12, which the final init state also passes to Shades.applyNames, so changing one
 * of these slices without the other makes them differ.
 */
class ParameterEditor(model: FilterModel) : DelegatedFilter(
        androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 18, 7, KEY),
        EffectFactory,
        *arrayOf(GifHeader.`_ۗۥۗ`(Parameters.Utils),
                Boxing.`_۬ۜ۠`(Parameters.Utils),
                Parameters.Utils.RADIUS_VARIABILITY,
                Parameters.Utils.COLOR_VARIABILITY,
                Shades.toString(Parameters.Utils),
                IntensityFilter.Companion.toString(Parameters.Utils),
                PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
                FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
                androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 6, 12, KEY))) {

    /**
     * Runs the state loop once per construction. Every local below starts as null, zero or false
     * and is filled by the state that hands it on, so what a state reads depends on which states
     * ran before it.
     */
    init {
        // mode and optionMode are only ever set to DisplayMode.Window, in states 1758624 and
        // 1758119.
        var mode: FragmentMain.DisplayMode? = null
        var modeTitle: String? = null
        var modeSubtitle: String? = null
        var modeEnabled = false
        var labelText: String? = null
        // Flattened state machine: each state is the hash of a marker string.
        var state = TextDelegate.`_ۤ۫ۛ`("\u06e0\u06d8\u06e7")
        var firstName: String? = null
        var sharedValue: String? = null
        var extraName: String? = null
        var programName: String? = null
        // Every assignment to a ...Source array stores ENCODED itself; only the paired offset and
        // length locals differ, and they tell the consuming state which slice to decode.
        var labelSource: ShortArray? = null
        var sectionSource: ShortArray? = null
        var optionSource: ShortArray? = null
        var optionMode: FragmentMain.DisplayMode? = null
        var modeLength = 0
        var modeOffset = 0
        var modeSource: ShortArray? = null
        var resourceLength = 0
        var headerOffset = 0
        var shaderSource: ShortArray? = null
        var metadataSource: ShortArray? = null
        var resourceSource: ShortArray? = null
        var resourceOffset = 0
        var headerSource: ShortArray? = null
        var labelOffset = 0
        var sectionOffset = 0
        var sectionLength = 0
        // The loop has exactly two exits: the break in state 1755079 after setup finishes, and the
        // RuntimeException in state 1749354. Every other branch assigns a new state and loops
        // again.
        loop@ while (true) {
            when (state) {
                1737754 -> {
                    Boxing.`_ۨۚ۠`()
                    state = if (!AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۜ۫`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e0")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e1\u06e6")
                    }
                }
                1738229 -> {
                    // Passes the model with programName, set in state 1740234, and sharedValue,
                    // set in state 1742155. If this state runs before those states, both arguments
                    // are still null.
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, programName, sharedValue)
                    if (Dispatcher.Link.mark >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06dc\u06eb")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06db\u06df\u06e1")
                        // These three locals aim state 1742845 at the slice at offset 54, count 5.
                        resourceSource = ENCODED
                        resourceLength = 5
                        resourceOffset = 54
                    }
                }
                1738918 -> {
                    state = if (WheelOptions.`_ۤۚۤ`() != 0) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e0")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d6\u06da")
                    }
                }
                1740234 -> {
                    // extraName comes from state 1741298 and sharedValue from state 1742155. The
                    // text decoded at offset 45, count 9 is kept as programName only on the else
                    // branch, for use in state 1738229.
                    Dispatcher.Link.addParameter(this, model, extraName, sharedValue)
                    val decoded = SolrerexProgram.Text.decode(ENCODED, 45, 9, KEY)
                    if (DisplayImageOptions.`_ۢۚۡ` >= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d6\u06da")
                    } else {
                        programName = decoded
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06e5\u06e4")
                    }
                }
                1740990 -> {
                    TextDelegate.`_ۢ۫ۧ`()
                    state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e0")
                }
                1741298 -> {
                    // The non-null assertion throws NullPointerException if this state runs before
                    // state 1752449 has set metadataSource.
                    val decoded = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(metadataSource!!, 40, 5, KEY)
                    if (Toggles.Probe.isActive()) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e0")
                    } else {
                        extraName = decoded
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d8\u06e8\u06da")
                    }
                }
                1742155 -> {
                    // Decodes four entries from headerOffset, which state 1747439 sets to 30. The
                    // result is passed with firstName at once and, on the else branch, kept as
                    // sharedValue, the second argument that later registration calls reuse.
                    val category = HueSaturationFilter.Text.decode(headerSource, headerOffset, 4, KEY)
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, category)
                    if (androidx.legacy.v4.R.color.`_ۘۜۢ`() != 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06dc\u06eb")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06df\u06db")
                        sharedValue = category
                        shaderSource = ENCODED
                    }
                }
                1742845 -> {
                    // This state makes two calls. The first uses the slice from state 1738229
                    // (offset 54, count 5) and the second uses the slice at offset 59, count 10;
                    // both are paired with sharedValue.
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            com.solrerex.app.R.decode(resourceSource, resourceOffset, resourceLength, KEY),
                            sharedValue)
                    Dispatcher.Link.addParameter(this, model,
                            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 59, 10, KEY), sharedValue)
                    state = DisplayImageOptions.`_۠ۙۘ`(
                            if (PatternGenerator.State.enabled) "\u06e4\u06da\u06eb" else "\u06da\u06d6\u06e4")
                }
                1743796 -> {
                    if (!NotificationCompat.`_ۧۚۛ`) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e0")
                    } else {
                        // Sets up the label slice at offset 95 and turns modeEnabled on; states
                        // 1751531 and 1758119 read these values.
                        labelSource = ENCODED
                        labelOffset = 95
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06e4\u06e0\u06e7")
                        modeEnabled = true
                    }
                }
                1747439 -> {
                    // Decodes offset 25, count 5. On the else branch the result becomes firstName,
                    // and the header slice is aimed at offset 30 for state 1742155.
                    val title = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 25, 5, KEY)
                    if (androidx.legacy.coreui.R.drawable.`_ۙۨۛ` >= 0) {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06d7\u06dc\u06eb")
                    } else {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06da\u06e8\u06d9")
                        headerOffset = 30
                        firstName = title
                        headerSource = ENCODED
                    }
                }
                1749354 -> {
                    WheelOptions.`_ۤۚۤ`()
                    ShaderSource.Text.refresh()
                    // Construction fails here with an unchecked exception that has no message, so
                    // any path that reaches this state leaves no object.
                    throw RuntimeException()
                }
                1751349 -> {
                    androidx.fragment.R.style.`_ۡۘۜ`()
                    state = if (androidx.lifecycle.R.`_ۘ۠ۜ`) {
                        TextDelegate.`_ۤ۫ۛ`("\u06e2\u06d8\u06e0")
                    } else {
                        TextDelegate.`_ۤ۫ۛ`("\u06d7\u06dc\u06eb")
                    }
                }
                1751531 -> {
                    // The label is eleven entries from labelOffset (95); the section slice set
                    // next starts at 106, right after it.
                    labelText = TextDelegate.`ۥ۠ۘ`(labelSource, labelOffset, 11, KEY)
                    sectionSource = ENCODED
                    sectionOffset = 106
                    sectionLength = 11
                    state = DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06dc\u06d8")
                }
                1752449 -> {
                    androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                            ShaderSource.Text.decode(shaderSource, 34, 6, KEY), sharedValue)
                    metadataSource = ENCODED
                    state = TextDelegate.`_ۤ۫ۛ`("\u06d9\u06eb\u06e4")
                }
                1755079 -> {
                    // This is the final step. It passes optionMode with true and a one-element
                    // array decoded from offset 117, count 11. optionSource!! throws unless state
                    // 1758119 ran first.
                    AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, optionMode,
                            arrayOf(DisplayImageOptions.`_ۨۡۨ`(optionSource!!, 117, 11, KEY)), true)
                    Shades.applyNames(this, arrayOf(androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 6, 12, KEY)))
                    androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
                    break@loop
                }
                1755525 -> {
                    // modeSource!! throws unless state 1758624 ran first, which sets the slice to
                    // offset 81, count 7. The subtitle is the next seven entries, at offset 88.
                    modeTitle = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(modeSource!!, modeOffset, modeLength, KEY)
                    modeSubtitle = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 88, 7, KEY)
                    state = TextDelegate.`_ۤ۫ۛ`("\u06dc\u06df\u06d7")
                }
                1758119 -> {
                    // Decodes the section at offset 106, count 11. The next call then hands over
                    // everything the earlier states gathered (mode, title, subtitle, modeEnabled,
                    // label) in one call.
                    val sectionText = androidx.fragment.R.style.`_ۛۤۧ`(sectionSource, sectionOffset, sectionLength, KEY)
                    ContractBuilderKt.`_۟ۨۤ`(this, mode, modeTitle, modeSubtitle, modeEnabled, labelText, sectionText)
                    val window = FragmentMain.DisplayMode.Window
                    if (BlendMode.Counter.level() <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d6\u06d6\u06da")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06d7\u06d6")
                        // Prepares the Window mode and the option slice that state 1755079
                        // consumes.
                        optionMode = window
                        optionSource = ENCODED
                    }
                }
                1758624 -> {
                    val window = FragmentMain.DisplayMode.Window
                    // Window is stored as mode only on the else branch, together with the title
                    // slice at offset 81, count 7.
                    if (com.solrerex.app.R.mark <= 0) {
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d9\u06e1\u06e6")
                    } else {
                        state = TextDelegate.`_ۤ۫ۛ`("\u06e8\u06e5\u06e2")
                        mode = window
                        modeLength = 7
                        modeSource = ENCODED
                        modeOffset = 81
                    }
                }
                else -> {
                    // Any state value without its own branch lands here. This branch passes the
                    // slice at offset 69, count 12 with sharedValue before choosing the next
                    // state.
                    Dispatcher.Link.addParameter(this, model,
                            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 69, 12, KEY), sharedValue)
                    state = if (!FingerprintManagerCompat.AuthenticationCallback.`_ۖ۬ۢ`()) {
                        TextDelegate.`_ۤ۫ۛ`("\u06d7\u06dc\u06eb")
                    } else {
                        DisplayImageOptions.`_۠ۙۘ`("\u06eb\u06ec\u06e1")
                    }
                }
            }
        }
    }

    /**
     * Supplies EffectParams to the superclass. Each eval call starts a fresh state loop with fresh
     * locals, so nothing carries over between calls.
     */
    private object EffectFactory : ValueSupplier<EffectParams?> {
        override fun eval() : EffectParams? {
            // output, localInt and localColor start as null, 0 and 0. They change only on the else
            // branches of states 1753626, 1739228 and 1743623, so which of those ran before state
            // 1752725 decides the factory arguments.
            var output: IntensityBlend.Factory? = null
            var localInt = 0
            var localColor = 0
            var state = TextDelegate.`_ۤ۫ۛ`("\u06e6\u06e6\u06da")
            while (true) {
                when (state) {
                    1739005 -> {
                        state = if (!Engine.LoadStatus.`_ۤ۫ۗ`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e4\u06e1")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06df\u06eb\u06e8")
                        }
                    }
                    1739228 -> {
                        if (androidx.lifecycle.R.`_۫ۢۚ`() <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e4\u06e1")
                        } else {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06dc\u06d9\u06e4")
                            localInt = -1
                        }
                    }
                    1739686 -> {
                        GifHeader.`_۠۠۬`()
                        // Returning null is one of the two ways out of this loop; the other is the
                        // create call in state 1752725.
                        return null
                    }
                    1740177 -> {
                        state = if (TextDelegate.`_ۢ۫ۧ`() != 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e8\u06e6")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e1\u06da\u06e8")
                        }
                    }
                    1743623 -> {
                        if (IntentCompat.`_ۚۜۚ`) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06e7")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e5\u06e8\u06d8")
                            // -0x1000000 is the Int whose bit pattern is 0xFF000000, that is, 0xFF
                            // in the top byte and zero in the rest.
                            localColor = -0x1000000
                        }
                    }
                    1744090 -> {
                        state = if (IntensityFilter.Companion.level() < 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e6\u06df\u06dc")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e4\u06e1")
                        }
                    }
                    1747068 -> {
                        state = if (PatternGenerator.State.level() >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e6\u06df\u06dc")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e0\u06e8\u06e6")
                        }
                    }
                    1748463 -> {
                        state = DisplayImageOptions.`_۠ۙۘ`(
                                if (androidx.asynclayoutinflater.R.color.`_ۧۗۘ`()) "\u06e5\u06e6\u06e7" else "\u06d7\u06e6\u06eb")
                    }
                    1748823 -> {
                        state = if (MediaMetadataCompatApi21.Builder.`_ۙۢۦ`() <= 0) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e5\u06e6\u06e7")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06d7\u06df\u06e5")
                        }
                    }
                    1751525 -> {
                        state = if (CursorWindowCompat.`_۟ۢۢ`() != 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e8\u06e6")
                        } else {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06e6\u06df")
                        }
                    }
                    1752678 -> {
                        state = if (com.bumptech.glide.R.style.`_ۤۡ۟`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06e6\u06e4\u06e1")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06dc\u06e8\u06e6")
                        }
                    }
                    // Builds the result from the stored factory. output!! throws
                    // NullPointerException unless state 1753626 stored IntensityBlend.Factory
                    // first. If states 1739228 and 1743623 both took their else branches, the call
                    // is create(-1, -0x1000000, 10.0f, 1); if neither did, it is create(0, 0,
                    // 10.0f, 1).
                    1752725 -> return output!!.create(localInt, localColor, 10.0f, 1)
                    1753411 -> {
                        androidx.viewpager.R.integer.`_ۘۨ۬`()
                        state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d6\u06e4")
                    }
                    1753571 -> {
                        androidx.fragment.R.style.`_ۡۘۜ`()
                        state = if (!Boxing.`_ۨۚ۠`()) {
                            DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d6\u06e4")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e6\u06df\u06dc")
                        }
                    }
                    1753626 -> {
                        // The companion is read before the branch, but it is kept in output only
                        // on the else branch.
                        val companion = IntensityBlend.Factory
                        if (WheelOptions.`_ۜۜۧ` <= 0) {
                            state = DisplayImageOptions.`_۠ۙۘ`("\u06d8\u06d6\u06e4")
                        } else {
                            state = TextDelegate.`_ۤ۫ۛ`("\u06e1\u06e6\u06dc")
                            output = companion
                        }
                    }
                    else -> {
                        state = if (Dispatcher.Link.level() >= 0) {
                            TextDelegate.`_ۤ۫ۛ`("\u06e6\u06df\u06dc")
                        } else {
                            TextDelegate.`_ۤ۫ۛ`("\u06e4\u06e0\u06e1")
                        }
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Index 0 seeds KEY. The slices read by the constructor and the initializer run back to
         * back from offset 6 to 128: 6+12, 18+7, 25+5, 30+4, 34+6, 40+5, 45+9, 54+5, 59+10, 69+12,
         * 81+7, 88+7, 95+11, 106+11 and 117+11. Inserting or removing an entry therefore shifts
         * every later slice.
         */
        private val ENCODED = shortArrayOf(1671, -30508, -30506, -30499, -30500, -30507, -30508, -30506, -30513,
                -30500, -30472, -30505, -30499, -30486, -30502, -30504, -30507, -30500, -30470, -30512, -30517, -30502,
                -30507, -30500, -30518, -30502, -30506, -30507, -30506, -30517, -30515, -30511, -30512, -30518, -30517,
                -30504, -30499, -30512, -30516, -30518, -30519, -30511, -30504, -30518, -30500, -30519, -30506, -30518,
                -30515, -30500, -30517, -30512, -30525, -30500, -30502, -30506, -30516, -30505, -30515, -30517, -30500,
                -30498, -30516, -30507, -30504, -30517, -30512, -30515, -30528, -30504, -30518, -30519, -30500, -30502,
                -30515, -30490, -30517, -30504, -30515, -30512, -30506, -30508, -30506, -30499, -30500, -30507, -30490,
                -30527, -30508, -30506, -30499, -30500, -30507, -30490, -30528, -30508, -30506, -30499, -30500, -30507,
                -30490, -30518, -30502, -30504, -30507, -30500, -30508, -30506, -30499, -30500, -30507, -30490, -30504,
                -30505, -30498, -30507, -30500, -30508, -30506, -30499, -30500, -30507, -30490, -30518, -30502, -30504,
                -30507, -30500)

        // Decoding key derived from the first element of ENCODED.
        private val KEY: Int = ENCODED[0].let { first ->
            val shifted = first + 3373
            // With first = 1671, shifted is 5044. Then 1671 * 13492 = 22,545,132 and 5044 * 5044 =
            // 25,441,936, so the difference is negative and KEY is 35001. Short plus or times Int
            // is computed as Int, and both products fit without overflow.
            if (first * 13492 - shifted * shifted > 0) 18920 else 35001
        }
    }
}
