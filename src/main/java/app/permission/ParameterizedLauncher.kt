/*
 * Defines a filter that gives DelegatedFilter a decoded name, a supplier of default effect
 * parameters and a name list ending with lastParameter. The init block then binds four decoded
 * names to the model under one shared key and sets up labels and registration for Window mode. It
 * ends by passing lastParameter to one more call. Every text value is a slice of STRINGS read with
 * KEY.
 */
package app.permission

import android.graphics.Color
import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

import app.bookmarks.EffectParams
import app.core.image.effect.display.ModeBindings
import app.core.image.effect.gradient.GradientEffect
import app.core.image.effect.params.ParamBindings
import app.core.image.effect.params.ParamStrings
import app.core.image.effect.shader.ShaderParams
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.util.ParameterNames
import app.util.ValueSupplier

/**
 * The public constructor picks lastParameter through this private one; the same value is the last
 * vararg here and is used again at the end of init.
 */
class ParameterizedLauncher private constructor(model: FilterModel, lastParameter: String) : DelegatedFilter(
    SimpleArrayMap.`ۥۥۗ`(STRINGS, 18, 17, KEY),
    ShapeFactorySupplier,
    *arrayOf(
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        ParameterNames.nameOf(Parameters.Utils),
        ShaderParams.Names.nameOf(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        Parameters.Utils.POSTERIZE,
        lastParameter
    )
) {
    /**
     * The default lastParameter is the slice at 6, 12. Each later pair of numbers starts where the
     * one before it ended (18, 35, 40 … 106, 11), which reaches 117, the length of STRINGS.
     */
    constructor(model: FilterModel) : this(model, Boxing.`_ۜۡ۫`(STRINGS, 6, 12, KEY))

    init {
        val typeName = Boxing.`_ۜۡ۫`(STRINGS, 35, 5, KEY)
        // This one key is the last argument of all four bind calls below.
        val typeKey = GradientEffect.Companion.decode(STRINGS, 40, 4, KEY)
        ParamBindings.Model.bind(this, model, typeName, typeKey)
        ParamBindings.Model.bind(this, model, R.decode(STRINGS, 44, 5, KEY), typeKey)
        val thirdName = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRINGS, 49, 9, KEY)
        ParamBindings.Model.bind(this, model, thirdName, typeKey)
        ParamBindings.Model.bind(
            this,
            model,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRINGS, 58, 12, KEY),
            typeKey
        )
        val firstLabel = GifHeader.`_۠ۜۡ`(STRINGS, 70, 7, KEY)
        val secondLabel = ParamStrings.Decoder.decode(STRINGS, 77, 7, KEY)
        val thirdLabel = androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 84, 11, KEY)
        // Passes three labels, a true flag and a fourth decoded string, all with Window mode.
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.DisplayMode.Window,
            firstLabel,
            secondLabel,
            true,
            thirdLabel,
            R.decode(STRINGS, 95, 11, KEY)
        )
        // Registers one more decoded string under the same Window mode.
        ModeBindings.Registrar.register(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 106, 11, KEY)),
            true
        )
        // Runs only after all the bindings above, with the same lastParameter that ends the
        // superclass list.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(lastParameter))
    }

    private object ShapeFactorySupplier : ValueSupplier<EffectParams> {
        /**
         * Builds a new value on every eval call from black, white and Math.PI / 2 as a Float,
         * about 1.5708.
         */
        override fun eval(): EffectParams =
            GradientEffect.Companion.create(Color.BLACK, Color.WHITE, Math.PI.toFloat() / 2f)
    }

    private companion object {
        // Encoded string table; entries are decoded with KEY.
        private val STRINGS = shortArrayOf(
            7120, 491, 489, 482, 483, 490, 491, 489, 496, 483, 455, 488, 482, 469, 485,
            487, 490, 483, 464, 483, 500, 498, 495, 485, 487, 490, 422, 449, 500, 487, 482, 495, 483, 488, 498, 485,
            489, 490, 489, 500, 498, 494, 495, 501, 502, 494, 487, 501, 483, 502, 489, 501, 498, 483, 500, 495, 508,
            483, 487, 501, 502, 483, 485, 498, 473, 500, 487, 498, 495, 489, 491, 489, 482, 483, 490, 473, 510, 491,
            489, 482, 483, 490, 473, 511, 491, 489, 482, 483, 490, 473, 501, 485, 487, 490, 483, 491, 489, 482, 483,
            490, 473, 487, 488, 481, 490, 483, 491, 489, 482, 483, 490, 473, 501, 485, 487, 490, 483
        )

        /**
         * Every STRINGS slice in this class is read with this same key.
         */
        private const val KEY = 390
    }
}
