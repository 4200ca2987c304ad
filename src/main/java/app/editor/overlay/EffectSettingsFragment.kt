/*
 * Sets up an image filter whose effect is a shader built from a FilterModel's preFilter, plus the
 * parameter names, sliders, labels and toggles that go with it. The superclass constructor gets a
 * decoded name, a supplier for the effect, and a list of parameter names ending in lastName. The
 * init block then runs helper calls in a fixed order, each taking this and usually the model.
 * Every string comes from one shared ENCODED table read with KEY by offset and length.
 */
package app.editor.overlay

import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import welsaren.program.ImageEffect
import app.image.editor.effect.bindings.SliderBinder
import app.image.editor.effect.checks.Assertions
import app.image.editor.effect.labels.LabelStore
import app.image.editor.effect.labels.ToggleGroups
import app.image.editor.effect.params.ParameterSet
import app.image.editor.effect.params.ParameterTable
import app.image.editor.effect.shaders.ShaderEffect
import app.image.editor.effect.sources.ParameterSource
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.image.util.ParameterLookup
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The constructor is private and takes lastName so that the secondary constructor can supply a
 * decoded default. lastName is used twice: as the final vararg element and again at the end of
 * init.
 */
class EffectSettingsFragment private constructor(model: FilterModel, lastName: String) :
    DelegatedFilter(
        ParameterTable.Lookup.decode(ENCODED, 18, 14, KEY),
        object : ValueSupplier<ImageEffect> {
            /**
             * Each call reads model.preFilter when it runs, not when the filter is built, because
             * the model is captured and ShaderEffect.create is called again on every evaluation.
             */
            override fun eval(): ImageEffect {
                return ShaderEffect.create(model.preFilter, 10.0f, 10.0f, 10.0f) as ImageEffect
            }
        },
        *arrayOf(
            ParameterSource.Keys.nameOf(Parameters.Utils),
            Parameters.Utils.DISTORTION,
            Parameters.Utils.PIXELATION,
            ParameterLookup.nameOf(Parameters.Utils),
            ParameterSet.Accessors.nameOf(Parameters.Utils),
            ParameterTable.Lookup.nameOf(Parameters.Utils),
            lastName
        )
    ) {

    // the last parameter name is also registered once construction is done
    constructor(model: FilterModel) : this(model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 6, 12, KEY))

    // This runs after the DelegatedFilter constructor has finished, so the helpers below receive a
    // fully built superclass.
    init {
        val firstName = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 32, 10, KEY)
        // The section is decoded once and passed unchanged to the next six calls.
        val section = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 42, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 46, 5, KEY), section
        )
        // The four slider calls read back-to-back table slices. For example, offset 51 with length
        // 5 covers entries 51 to 55, and the next slice starts at 56.
        SliderBinder.Support.bind(this, model, SliderBinder.Support.decode(ENCODED, 51, 5, KEY), section)
        SliderBinder.Support.bind(this, model, GifHeader.`_۠ۜۡ`(ENCODED, 56, 9, KEY), section)
        SliderBinder.Support.bind(this, model, Assertions.Texts.decode(ENCODED, 65, 10, KEY), section)
        SliderBinder.Support.bind(this, model, LabelStore.Codec.decode(ENCODED, 75, 16, KEY), section)

        // The four labels come from consecutive slices starting at 91, 98, 105 and 116. They are
        // passed in that order, with true between the second and third.
        val firstLabel = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 91, 7, KEY)
        val secondLabel = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 98, 7, KEY)
        val thirdLabel = SimpleArrayMap.`ۥۥۗ`(ENCODED, 105, 11, KEY)
        val fourthLabel = R.Codec.decode(ENCODED, 116, 11, KEY)
        Boxing.`_ۗۘۙ`(this, FragmentMain.DisplayMode.Window, firstLabel, secondLabel, true, thirdLabel, fourthLabel)

        ToggleGroups.Registrar.register(
            this, FragmentMain.DisplayMode.Window,
            arrayOf(ContractBuilderKt.`_ۚۙۗ`(ENCODED, 127, 11, KEY)), true
        )
        // This call comes last, so lastName is passed only after all other setup has run.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(lastName))
    }

    companion object {
        // key for the encoded string table below
        private const val KEY = 37834

        /**
         * The offset and length pairs used in this class make a contiguous run from index 6 to 137
         * (6+12=18, 18+14=32, and so on up to 127+11=138). Changing any entry shifts the string
         * for whichever call owns that slice.
         */
        private val ENCODED = shortArrayOf(8430, -27737, -27739, -27730, -27729, -27738, -27737, -27739, -27716,
            -27729, -27765, -27740, -27730, -27751, -27735, -27733, -27738, -27729, -27746, -27720, -27741, -27733,
            -27740, -27731, -27738, -27729, -27670, -27746, -27741, -27738, -27729, -27719, -27730, -27741, -27719,
            -27714, -27739, -27720, -27714, -27741, -27739, -27740, -27714, -27742, -27741, -27719, -27733, -27740,
            -27731, -27738, -27729, -27718, -27742, -27733, -27719, -27729, -27741, -27740, -27714, -27729, -27740,
            -27719, -27741, -27714, -27725, -27718, -27741, -27726, -27729, -27738, -27733, -27714, -27741, -27739,
            -27740, -27719, -27713, -27736, -27755, -27733, -27719, -27718, -27729, -27735, -27714, -27755, -27720,
            -27733, -27714, -27741, -27739, -27737, -27739, -27730, -27729, -27738, -27755, -27726, -27737, -27739,
            -27730, -27729, -27738, -27755, -27725, -27737, -27739, -27730, -27729, -27738, -27755, -27719, -27735,
            -27733, -27738, -27729, -27737, -27739, -27730, -27729, -27738, -27755, -27733, -27740, -27731, -27738,
            -27729, -27737, -27739, -27730, -27729, -27738, -27755, -27719, -27735, -27733, -27738, -27729)
    }
}
