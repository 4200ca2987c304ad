/*
 * Builds a glow-effect parameter presenter on top of LocusHandler. The private constructor hands
 * the base class a decoded title, a supplier of glow EffectParams and a seven-entry parameter
 * array. The public constructor fills that array from Parameters.Utils and two decoded slices of
 * CODES. After the base constructor finishes, init registers three names under one group key, then
 * a ScaleAndPanShape mode binding, then the sharedKey entry.
 */
package app.filter.model

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.animation.PathInterpolatorCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing

import app.bookmarks.EffectParams
import app.effects.codec.Strings
import app.effects.color.ColorTools
import app.effects.glow.GlowFilter
import app.effects.glow.GlowSupport
import app.effects.glow.UtilsBridge
import app.effects.text.ShortStrings
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.TextCodec
import app.util.UtilsKeys
import app.util.ValueSupplier

/**
 * Only reachable through the two-argument constructor, so params always has the seven entries that
 * sharedKey's default needs.
 */
class ParameterPresenter private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    params: Array<String>,
    // The last parameter name is registered again once the base class is set up
    sharedKey: String = params[6]
) : LocusHandler(
    model,
    fragment,
    Boxing.`_ۜۡ۫`(CODES, 48, 10, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * Each eval call runs create again, so it reads model.preFilter as it stands at that
         * moment, not as it stood at construction.
         */
        override fun eval(): EffectParams = GlowFilter.Companion.create(
            model.preFilter,
            50.0f,
            0.35f,
            androidx.legacy.v4.R.color.`_ۖۥۤ`(255, 255, 215, 0),
            ColorTools.Color.pack(255, 255, 50, 100)
        )
    },
    params
) {

    // Entries 5 and 6 are decoded from CODES, and entry 6 is the value that becomes sharedKey.
    constructor(model: FilterModel, fragment: FragmentMain) : this(
        model,
        fragment,
        arrayOf(
            androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
            UtilsKeys.keyFrom(Parameters.Utils),
            UtilsBridge.Keys.keyFrom(Parameters.Utils),
            PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
            WheelOptions.`_۫ۜۡ`(Parameters.Utils),
            TextCodec.Decoder.decode(CODES, 14, 17, KEY),
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(CODES, 31, 17, KEY)
        )
    )

    // Runs after LocusHandler's constructor, so the base class is already set up when these
    // registrations happen.
    init {
        val firstName = Strings.Decoder.decode(CODES, 58, 5, KEY)
        // Slices run back to back as start and length: 14+17=31, 31+17=48, and so on up to
        // 95+11=106, which is the size of CODES.
        val groupKey = PathInterpolatorCompat.`_ۤۜۜ`(CODES, 63, 4, KEY)
        // All three calls share groupKey.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstName, groupKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, GlowSupport.Bridge.decode(CODES, 67, 9, KEY), groupKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, GlowSupport.Bridge.decode(CODES, 76, 5, KEY), groupKey)
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            IntentCompat.`_۟ۖۙ`(CODES, 81, 7, KEY),
            NotificationCompat.`_ۛۚۘ`(CODES, 88, 7, KEY)
        )
        // Binds the same ScaleAndPanShape mode as the call above, passing a one-element name array
        // and false.
        GlowSupport.Bridge.registerMode(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(ShortStrings.Decoder.decode(CODES, 95, 11, KEY)),
            false
        )
        // Runs last among the registrations, after the mode bindings.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(sharedKey))
    }

    private companion object {
        // Encoded text table; slices of it are decoded with KEY
        private val CODES = shortArrayOf(
            5495, -8755, -8753, -8764, -8763, -8756, -8762, -8750, -8767, -8761, -8755,
            -8763, -8754, -8748, -8755, -8753, -8746, -8763, -8735, -8754, -8764, -8717, -8765, -8767, -8756, -8763,
            -8724, -8753, -8765, -8747, -8749, -8755, -8753, -8746, -8763, -8735, -8754, -8764, -8717, -8765, -8767,
            -8756, -8763, -8717, -8760, -8767, -8752, -8763, -8721, -8747, -8748, -8750, -8747, -8754, -8832, -8717,
            -8747, -8754, -8765, -8753, -8756, -8753, -8750, -8748, -8760, -8759, -8749, -8748, -8760, -8759, -8765,
            -8757, -8754, -8763, -8749, -8749, -8752, -8760, -8767, -8749, -8763, -8755, -8753, -8764, -8763, -8756,
            -8705, -8744, -8755, -8753, -8764, -8763, -8756, -8705, -8743, -8755, -8753, -8764, -8763, -8756, -8705,
            -8749, -8765, -8767, -8756, -8763
        )

        // The square of the first entry is never negative, so this is always 56736
        private val KEY: Int = run {
            val seed = CODES[0].toInt()
            val next = seed + 1
            // Worked through with seed 5495: 5496 × 5496 − 10991 = 30195025, which still fits in
            // an Int.
            if (next * next - (seed * 2 + 1) >= 0) 56736 else 44542
        }
    }
}
