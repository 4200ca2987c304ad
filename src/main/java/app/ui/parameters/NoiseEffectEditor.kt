/*
 * Sets up an effect editor. The superclass receives a decoded title, a supplier that builds a
 * parametric filter from the model's pre-filter, and six parameter keys, the last of which comes
 * from the caller. The init block then links decoded parameter names to the model against one
 * shared target and adds entries to the Window section. It flags the extra parameter last. Every
 * piece of text comes from a slice of the encoded STRINGS table, decoded with KEY.
 */
package app.ui.parameters

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.core.effect.filter.Filter
import app.core.effect.filter.binding.ParameterBinding
import app.core.effect.filter.factory.ParametricFilter
import welsaren.effect.ColorMatrixProgram
import app.core.effect.filter.text.TextCodec
import app.core.effect.model.EffectModel
import app.core.effect.ui.EffectEditor
import app.core.util.ParameterFlags
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt

/**
 * The primary constructor is private, so callers go through the one-argument constructor, which
 * supplies the extra parameter key.
 */
class NoiseEffectEditor private constructor(model : EffectModel, extraParameter : String) : EffectEditor (
    SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(STRINGS, 18, 5, KEY),
    object : ValueSupplier<Filter> {
        /**
         * Reads model.preFilter on every eval call, so the filter follows the model's pre-filter
         * at evaluation time, not at construction; the four trailing numbers are fixed.
         */
        override fun eval(): Filter =
            ParametricFilter.create(model.preFilter, 0.0f, 0.0f, 0.75f, 20.0f, 30.0f)
    },
    *arrayOf (
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils), Parameters.Utils.getDISPERSION(), Parameters.Utils.getPERTURBATION(),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils), Parameters.Utils.getPOWER(), extraParameter
    )
)
{
    // The last parameter key is decoded once and shared by the parameter list and the flags below.
    constructor(model : EffectModel) : this(model, ColorMatrixProgram.Codec.decodeString(STRINGS, 6, 12, KEY))

    // Runs after the superclass has received the parameter keys. The slices decoded here follow
    // one another without gaps, from offset 23 (23 plus 9 gives 32, 32 plus 4 gives 36, and so on)
    // up to offset 94 of STRINGS.
    init {
        val firstName = ContractBuilderKt.`_ۚۙۗ`(STRINGS, 23, 9, KEY)
        // Decoded once and reused for every call below that takes a target.
        val target = DisplayImageOptions.`_ۨۡۨ`(STRINGS, 32, 4, KEY)
        ParameterBinding.Binder.bind(this, model, firstName, target)
        val secondName = androidx.lifecycle.R.`_۬ۦ۬`(STRINGS, 36, 10, KEY)
        ParameterBinding.Binder.bind(this, model, secondName, target)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(STRINGS, 46, 12, KEY), target)
        ParameterBinding.Binder.bind(this, model, androidx.fragment.R.style.`_ۛۤۧ`(STRINGS, 58, 6, KEY), target)
        val fourthName = PathInterpolatorCompat.`_ۤۜۜ`(STRINGS, 64, 5, KEY)
        ParameterBinding.Binder.bind(this, model, fourthName, target)
        val groupName = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 69, 7, KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.Window, groupName,
            IntentCompat.`_۟ۖۙ`(STRINGS, 76, 7, KEY))
        MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.Section.Window,
            arrayOf(TextCodec.Shorts.decode(STRINGS, 83, 11, KEY)))
        // Applied last, to the same string passed sixth to the superclass, so the flag and the
        // parameter list refer to one key.
        ParameterFlags.mark(this, arrayOf(extraParameter))
    }

    companion object {
        // Encoded string table; entries are decoded with KEY.
        private val STRINGS = shortArrayOf(9953, -4336, -4334, -4327, -4328, -4335, -4336, -4334, -4341, -4328, -4292,
            -4333, -4327, -4306, -4322, -4324, -4335, -4328, -4294, -4335, -4334, -4321, -4328, -4332, -4333, -4343,
            -4328, -4333, -4338, -4332, -4343, -4348, -4343, -4331, -4332, -4338, -4327, -4332, -4338, -4339, -4328,
            -4337, -4338, -4332, -4334, -4333, -4339, -4328, -4337, -4343, -4344, -4337, -4321, -4324, -4343, -4332,
            -4334, -4333, -4337, -4324, -4333, -4327, -4334, -4336, -4339, -4334, -4342, -4328, -4337, -4336, -4334,
            -4327, -4328, -4335, -4318, -4347, -4336, -4334, -4327, -4328, -4335, -4318, -4348, -4336, -4334, -4327,
            -4328, -4335, -4318, -4338, -4322, -4324, -4335, -4328)

        /**
         * Shared by every decode call in this class, so changing it changes every decoded name and
         * the title together.
         */
        private const val KEY = 61309
    }
}
