/*
 * Sets up a delegated filter. The superclass receives three things: a string decoded from the
 * companion's ENCODED array, a supplier of coloured effect parameters, and a list of eight
 * parameter names. The init block then adds model-bound parameters, declares the Window and Offset
 * groups with their keys, and adds one more key list. Each string comes from a slice of ENCODED,
 * given as an offset and a length, and is decoded with KEY. The constructor's model is captured by
 * the supplier and is passed again to every model binding in init.
 */
package app.filter4

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions

import io.reactivex.parallel.ParallelFlowable

import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt

import app.core.util.FilterHelpers
import app.core.util.Texts
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.effects.render.ParamBuilders
import app.core.effects.render.binding.GroupKeys
import app.core.effects.render.colors.ColoredParams
import app.core.effects.render.params.ModelParams
import app.core.effects.render.shaders.ShaderStrings
import app.core.effects.render.support.SupportTexts
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The first superclass argument decodes slice (24, 17). Six names in the list are built from
 * Parameters.Utils, and the last two come from slices (6, 12) and (18, 6).
 */
class PermissionRequestTask(
    model: FilterModel
    ) : DelegatedFilter(
    ShaderStrings.Decoder.decode(ENCODED, 24, 17, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * Reads model.preFilter each time it is called rather than once at construction, and
         * returns a new parameter object on every call.
         */
        override fun eval(): EffectParams? {
            // opaque black, size 15
            return ColoredParams.create(model.preFilter, -16777216, 15.0f)
        }
    },
    *arrayOf(
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        FilterHelpers.parameterName(Parameters.Utils),
        GifHeader.`_ۗۥۗ`(Parameters.Utils),
        MemorySizeCalculator.`_۬ۡۦ`(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 6, 12, KEY),
        IntentCompat.`_۟ۖۙ`(ENCODED, 18, 6, KEY)
    )
) {

    // Runs after the superclass constructor, so each call below receives this as an already
    // constructed filter. The slices read here pick up where the superclass arguments stopped.
    // Offsets run 41, 53, 57 and on to 156, and each one starts exactly where the previous one
    // ended.
    init {
        val firstName = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 41, 12, KEY)
        // Decoded once and passed as the last argument to all six model bindings that follow.
        val shared = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 53, 4, KEY)
        // The six bindings mix this call with ModelParams.Binder.addModelParam. All of them take
        // the same arguments in the same order: the filter, the model, a decoded name and shared.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, shared)
        ModelParams.Binder.addModelParam(this, model, Texts.Decoder.decode(ENCODED, 57, 5, KEY), shared)
        ModelParams.Binder.addModelParam(this, model, androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 62, 5, KEY), shared)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParallelFlowable.`ۥۥۧ`(ENCODED, 67, 6, KEY), shared)
        ModelParams.Binder.addModelParam(this, model, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 73, 9, KEY), shared)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.codec.decode(ENCODED, 82, 10, KEY), shared)

        // Each group is declared first and then given a one-element key array. Both steps pass the
        // same group constant, so changing the group means editing both calls.
        ParamBuilders.Groups.addGroupParam(
            this,
            FragmentMain.ParamGroup.Window,
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 92, 5, KEY),
            SupportTexts.Decoder.decode(ENCODED, 97, 5, KEY),
            true,
            WheelOptions.`ۥۜ۠`(ENCODED, 102, 9, KEY)
        )
        GroupKeys.Binder.addGroupKeys(
            this,
            FragmentMain.ParamGroup.Window,
            arrayOf(SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 111, 9, KEY)),
            true
        )

        // The Offset group is declared through a different call from Window and takes four decoded
        // strings instead of three.
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.ParamGroup.Offset,
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 120, 7, KEY),
            GroupKeys.Binder.decode(ENCODED, 127, 7, KEY),
            true,
            Texts.Decoder.decode(ENCODED, 134, 11, KEY),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 145, 11, KEY)
        )
        GroupKeys.Binder.addGroupKeys(
            this,
            FragmentMain.ParamGroup.Offset,
            arrayOf(ModelParams.Binder.decode(ENCODED, 156, 11, KEY)),
            true
        )

        // the last entry of the parameter list passed to the superclass
        FilterHelpers.addKeys(this, arrayOf(IntentCompat.`_۟ۖۙ`(ENCODED, 18, 6, KEY)))
    }

    private companion object {
        // encoded text, decoded in slices (offset, length) with KEY
        val ENCODED = shortArrayOf(2055, 13318, 13316, 13327, 13326, 13319, 13318, 13316, 13341, 13326, 13354,
            13317, 13327, 13368, 13320, 13322, 13319, 13326, 13316, 13325, 13325, 13336, 13326, 13343, 13359, 13316,
            13343, 13387, 13318, 13322, 13343, 13337, 13314, 13331, 13387, 13321, 13316, 13337, 13327, 13326, 13337,
            13322, 13336, 13339, 13326, 13320, 13343, 13364, 13337, 13322, 13343, 13314, 13316, 13343, 13315, 13314,
            13336, 13320, 13316, 13319, 13316, 13337, 13339, 13315, 13322, 13336, 13326, 13337, 13322, 13317, 13327,
            13316, 13318, 13343, 13315, 13314, 13320, 13312, 13317, 13326, 13336, 13336, 13337, 13326, 13324, 13342,
            13319, 13322, 13337, 13314, 13343, 13330, 13343, 13326, 13331, 13364, 13331, 13343, 13326, 13331, 13364,
            13330, 13343, 13326, 13331, 13364, 13336, 13320, 13322, 13319, 13326, 13343, 13326, 13331, 13364, 13336,
            13320, 13322, 13319, 13326, 13318, 13316, 13327, 13326, 13319, 13364, 13331, 13318, 13316, 13327, 13326,
            13319, 13364, 13330, 13318, 13316, 13327, 13326, 13319, 13364, 13336, 13320, 13322, 13319, 13326, 13318,
            13316, 13327, 13326, 13319, 13364, 13322, 13317, 13324, 13319, 13326, 13318, 13316, 13327, 13326, 13319,
            13364, 13336, 13320, 13322, 13319, 13326)

        /**
         * KEY is computed from the first array element rather than written out. With 2055, the
         * expression is 4223025 + 2595321 - 6621210 = 197136. That is not negative, so KEY is
         * 13419. Changing ENCODED[0] could switch KEY to 41179, which would change every decoded
         * string.
         */
        val KEY: Int = ENCODED[0].let { first ->
            if (first * first + 2595321 - first * 3222 < 0) 41179 else 13419
        }
    }
}
