/*
 * Builds a preview filter on top of a delegated base whose effect parameters come from the model's
 * pre-filter run through OffsetFilter.create. Construction first hands the base a name, a
 * parameter supplier and twelve parameter names. The init block then binds model values under
 * decoded names, wires the ModelRotation, ScaleAndPanShape and Window panels, and registers the
 * last parameter name. getPreviewFilter derives a fresh filter from this instance and sets four
 * float values and one tag on it. Every name is decoded from the ENCODED table by offset and
 * length, with SETUP_KEY during construction and PREVIEW_KEY in getPreviewFilter.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import welsaren.effect3.Binder
import app.core.filter.engine.params.Values
import app.core.filter.engine.shader.Labels
import app.core.filter.engine.shader.OffsetFilter
import app.core.filter.engine.support.ParamAccess
import app.core.filter.engine.support.Strings
import app.core.filter.engine.text.Groups
import app.core.filter.engine.text.Keys
import app.core.filter.engine.tools.Names
import app.core.filter.engine.values.Tags
import app.usage.FilterModel
import app.core.util.Registry
import app.core.util.Relay
import app.util.ValueSupplier

/**
 * The base gets a name decoded from slice 48..70, a supplier for its effect parameters, and the
 * parameter names spread as varargs.
 */
class PreviewFilter2 private constructor(model: FilterModel, params: Array<String>) :
    DelegatedFilter(
        WheelOptions.`ۥۜ۠`(ENCODED, 48, 22, SETUP_KEY),
        object : ValueSupplier<EffectParams> {
            /**
             * model.preFilter is read inside eval rather than captured at construction, so each
             * evaluation uses whatever pre-filter the model holds at that moment, offset by 0.0,
             * 0.0, 1.0 and 5.0.
             */
            override fun eval(): EffectParams =
                OffsetFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f)
        },
        *params
    ) {

    // parameterNames() yields twelve entries, and the init block reads params[11], so any array
    // passed to the private constructor needs at least twelve elements or init throws
    // ArrayIndexOutOfBoundsException.
    constructor(model: FilterModel) : this(model, parameterNames())

    init {
        // The setup slices follow one another without gaps: 70+6=76, 76+4=80, 80+9=89, 89+12=101,
        // and so on up to 192+10=202.
        val firstName = NotificationCompat.`_ۛۚۘ`(ENCODED, 70, 6, SETUP_KEY)
        // Shared last argument of the model bindings below
        val section = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 76, 4, SETUP_KEY)
        // Six model bindings follow, each with its own decoded name. Two go through
        // Binder.Access.bindModel and four through the drawable helper.
        Binder.Access.bindModel(this, model, firstName, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 80, 9, SETUP_KEY),
            section
        )
        val secondName = Keys.Pool.decode(ENCODED, 89, 12, SETUP_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondName, section)
        val thirdName = androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 101, 5, SETUP_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdName, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 106, 7, SETUP_KEY),
            section
        )
        Binder.Access.bindModel(
            this,
            model,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 113, 12, SETUP_KEY),
            section
        )

        // The ModelRotation panel gets a label and a second decoded string from slices 125..135
        // and 135..145.
        val rotationLabel = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 125, 10, SETUP_KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Panel.ModelRotation,
            rotationLabel,
            Binder.Access.decode(ENCODED, 135, 10, SETUP_KEY)
        )
        // The same single-element key array is linked to both ModelRotation and ScaleAndPanShape,
        // so the two panels share it.
        val rotationKey = Labels.Pool.decode(ENCODED, 145, 11, SETUP_KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Panel.ModelRotation,
            arrayOf(rotationKey),
            true
        )

        // The scale label's slice 156..163 is decoded by the same helper as the earlier model
        // binding at 106..113, with a different offset.
        val scaleLabel = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 156, 7, SETUP_KEY)
        Relay.Calls.bindPanel(
            this,
            FragmentMain.Panel.ScaleAndPanShape,
            scaleLabel,
            ContractBuilderKt.`_ۚۙۗ`(ENCODED, 163, 7, SETUP_KEY)
        )
        Groups.Linker.linkPanel(this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(rotationKey), true)

        // The Window panel takes two decoded strings, a true flag and a third string from slice
        // 182..192, then has its own key linked from 192..202.
        val windowFirst = Strings.Pool.decode(ENCODED, 170, 6, SETUP_KEY)
        val windowSecond = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 176, 6, SETUP_KEY)
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Panel.Window,
            windowFirst,
            windowSecond,
            true,
            Names.Pool.decode(ENCODED, 182, 10, SETUP_KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Panel.Window,
            arrayOf(Relay.Calls.decode(ENCODED, 192, 10, SETUP_KEY)),
            true
        )

        // With the public constructor, params[11] is the last entry of parameterNames(), decoded
        // from slice 35..48.
        Registry.register(this, arrayOf(params[11]))
    }

    // Every name here is decoded with PREVIEW_KEY from consecutive slices starting at 203. The
    // values 0.1, -0.4, 2.1 and 20.0 are set in that order before the tag from slice 242..246 is
    // applied.
    override fun getPreviewFilter(): EffectParams? {
            val filter = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
            Values.Setter.put(
                filter,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 203, 10, PREVIEW_KEY),
                0.1f
            )
            GifHeader.`_۬ۢ۬`(filter, Binder.Access.decode(ENCODED, 213, 10, PREVIEW_KEY), -0.4f)
            Values.Setter.put(
                filter,
                MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 223, 10, PREVIEW_KEY),
                2.1f
            )
            Values.Setter.put(
                filter,
                androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 233, 9, PREVIEW_KEY),
                20.0f
            )
            WheelOptions.`_ۙۚ۫`(filter, Tags.Pool.decode(ENCODED, 242, 4, PREVIEW_KEY))
            return filter
        }

    // Each call site fixes which key decodes its slice. SETUP_KEY covers the constructor, init and
    // parameterNames, and PREVIEW_KEY covers getPreviewFilter.
    private companion object {
        private const val SETUP_KEY = 44827
        private const val PREVIEW_KEY = 46052

        // Encoded string table; entries are decoded by offset, length and key
        private val ENCODED = shortArrayOf(6109, -20618, -20620, -20609, -20610, -20617, -20618, -20620, -20627,
            -20610, -20646, -20619, -20609, -20664, -20616, -20614, -20617, -20610, -20618, -20620, -20627, -20610,
            -20646, -20619, -20609, -20664, -20616, -20614, -20617, -20610, -20664, -20621, -20614, -20629, -20610,
            -20618, -20620, -20609, -20610, -20617, -20663, -20620, -20625, -20614, -20625, -20622, -20620, -20619,
            -20653, -20610, -20622, -20612, -20621, -20625, -20677, -20650, -20614, -20629, -20677, -20664, -20621,
            -20614, -20609, -20620, -20628, -20610, -20609, -20677, -20696, -20641, -20632, -20620, -20626, -20631,
            -20616, -20610, -20625, -20621, -20622, -20632, -20622, -20619, -20625, -20610, -20619, -20632, -20622,
            -20625, -20638, -20616, -20620, -20617, -20620, -20631, -20668, -20632, -20616, -20621, -20610, -20618,
            -20610, -20629, -20621, -20614, -20632, -20610, -20632, -20621, -20614, -20609, -20620, -20628, -20632,
            -20614, -20632, -20629, -20610, -20616, -20625, -20668, -20631, -20614, -20625, -20622, -20620, -20631,
            -20620, -20625, -20614, -20625, -20622, -20620, -20619, -20668, -20637, -20631, -20620, -20625, -20614,
            -20625, -20622, -20620, -20619, -20668, -20638, -20618, -20620, -20609, -20610, -20617, -20668, -20632,
            -20616, -20614, -20617, -20610, -20618, -20620, -20609, -20610, -20617, -20668, -20637, -20618, -20620,
            -20609, -20610, -20617, -20668, -20638, -20627, -20622, -20610, -20628, -20668, -20637, -20627, -20622,
            -20610, -20628, -20668, -20638, -20627, -20622, -20610, -20628, -20668, -20632, -20616, -20614, -20617,
            -20610, -20627, -20622, -20610, -20628, -20668, -20632, -20616, -20614, -20617, -20610, 5021, -19562,
            -19573, -19568, -19579, -19568, -19571, -19573, -19574, -19525, -19556, -19562, -19573, -19568, -19579,
            -19568, -19571, -19573, -19574, -19525, -19555, -19566, -19571, -19583, -19565, -19525, -19561, -19577,
            -19579, -19576, -19583, -19571, -19574, -19568, -19583, -19574, -19561, -19571, -19568, -19555, -19564,
            -19562, -19583, -19566)

        /**
         * Index order matters because init registers index 11. Indices 0, 1, 2, 4 and 5 are read
         * from Parameters.Utils, indices 3, 6, 7 and 8 are Parameters constants, and 9 to 11 are
         * decoded from the adjoining slices 6..18, 18..35 and 35..48.
         */
        private fun parameterNames(): Array<String> = arrayOf(
            androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
            UIntKt.`_ۤۜۡ`(Parameters.Utils),
            ParamAccess.Getters.fetch(Parameters.Utils),
            Parameters.DEPTH_MAP,
            FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
            MediaMetadataCompatApi21.Builder.`_ۜۢۧ`(Parameters.Utils),
            Parameters.LIGHT_SOURCE_DISTANCE,
            Parameters.LIGHT_SOURCE_ANGLE_X,
            Parameters.LIGHT_SOURCE_ANGLE_Y,
            Strings.Pool.decode(ENCODED, 6, 12, SETUP_KEY),
            Strings.Pool.decode(ENCODED, 18, 17, SETUP_KEY),
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 35, 13, SETUP_KEY)
        )
    }
}
