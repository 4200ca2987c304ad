/*
 * Builds an adjustable light-source filter panel that is steered by a circular on-screen
 * manipulator. The constructor passes the superclass a decoded label, a supplier of effect
 * parameters and six parameter keys. The init block then links the manipulator's start and stop to
 * the apply and cancel actions and sets the panel height. It registers five model parameters in
 * one shared group, adds scale-and-pan touch handling, and finally hides the sixth key. Every text
 * value is decoded from ENCODED with KEY.
 */
package app.ui.manipulator

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import kotlin.jdk7.AutoCloseableKt
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import welsaren.effect.ColorMatrixProgram
import welsaren.effect.PhotoEffect
import app.core.editor.effects.support.strings.StringDecoder
import app.effect.transform.TransformEffect3
import app.usage.Dimension
import app.usage.FilterModel
import app.core.editor.controls.AdjustableFilter
import app.filter2.DelegatedFilter

/**
 * The last key in the parameter array is decoded from offset 14 with length 17, the same slice
 * that init passes to hideParameters, so both calls name the same parameter.
 */
class LightSourcePanel(model: FilterModel, fragment: FragmentMain) : DelegatedFilter(
    FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 31, 7, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * Reads model.preFilter each time it is called rather than once at construction, so every
         * call builds parameters from the current pre-filter, always with the fixed values 50.0f
         * and 0.8f.
         */
        override fun eval(): EffectParams? {
            return PhotoEffect.create(model.preFilter, 50.0f, 0.8f)
        }
    }, *arrayOf(
        Parameters.Utils.CENTER_X, Parameters.Utils.LIGHT_SOURCE_ANGLE,
        Parameters.Utils.CENTER_Y, Parameters.Utils.RADIUS,
        Parameters.Utils.FALLOFF, TextDelegate.`ۥ۠ۘ`(ENCODED, 14, 17, KEY)
    )
) {

    init {
        // The manipulator draws on fragment.objectLayerView2 and drives this filter through its
        // AdjustableFilter view; its four decoded strings take consecutive slices from offset 63
        // through 91.
        val manipulator = CircularManipulator(
            fragment.objectLayerView2, this as AdjustableFilter,
            ColorMatrixProgram.Strings.decode(ENCODED, 63, 4, KEY),
            SimpleArrayMap.`ۥۥۗ`(ENCODED, 67, 7, KEY),
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 74, 7, KEY),
            StringDecoder.decode(ENCODED, 81, 11, KEY)
        )
        // The manipulator must exist before these two lines because both runnables keep the same
        // instance, so the manipulator that is started on apply is the one stopped on cancel.
        applyAction(ManipulatorStarter(manipulator))
        cancelAction(ManipulatorFinisher(manipulator))
        setPanelHeight(Dimension.HEIGHT2)

        // All five registered parameters share this one group value and decode consecutive slices
        // from offset 92 through 143.
        val pointName = MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 92, 9, KEY)
        val group = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 101, 4, KEY)
        addParameter(model, pointName, group)
        addParameter(model, StringDecoder.decode(ENCODED, 105, 7, KEY), group)
        addParameter(model, ColorMatrixProgram.Strings.decode(ENCODED, 112, 18, KEY), group)
        addParameter(model, TransformEffect3.Strings.decode(ENCODED, 130, 5, KEY), group)
        addParameter(model, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 135, 9, KEY), group)

        // The three decoded strings continue the table at offsets 144, 151 and 158.
        addScaled2xTranslationAndScaling(
            FragmentMain.TouchMode.ScaleAndPanShape,
            StringDecoder.decode(ENCODED, 144, 7, KEY),
            NotificationCompat.`_ۛۚۘ`(ENCODED, 151, 7, KEY),
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 158, 11, KEY),
            false, false
        )
        // Decodes the same slice (14, 17) again, so it yields the same string as the constructor's
        // last key.
        hideParameters(arrayOf(TextDelegate.`ۥ۠ۘ`(ENCODED, 14, 17, KEY)))
    }

    // Runnable wrapper that calls start on the manipulator it holds.
    private class ManipulatorStarter(private val manipulator: CircularManipulator) : Runnable {
        override fun run() {
            manipulator.start()
        }
    }

    // Runnable wrapper that calls stop on the same manipulator instance.
    private class ManipulatorFinisher(private val manipulator: CircularManipulator) : Runnable {
        override fun run() {
            manipulator.stop()
        }
    }

    companion object {
        /**
         * Every decode call in this class uses this one key together with its own offset and
         * length.
         */
        private const val KEY = 46523

        // Encoded string table read by the decoders with an offset and a length.
        private val ENCODED = shortArrayOf(6116, -18986, -18988, -18977, -18978, -18985, -18979, -18999, -18982,
            -18980, -18986, -18978, -18987, -18993, -18986, -18988, -18995, -18978, -18950, -18987, -18977, -18968,
            -18984, -18982, -18985, -18978, -18968, -18989, -18982, -18997, -18978, -18967, -18982, -18990, -18987,
            -18983, -18988, -18996, -18979, -18999, -18982, -18980, -18986, -18978, -18987, -18993, -19051, -18988,
            -18983, -18991, -18978, -18984, -18993, -18953, -18982, -19006, -18978, -18999, -18963, -18990, -18978,
            -18996, -19063, -18993, -18989, -18990, -19000, -18986, -18988, -18977, -18978, -18985, -18972, -19005,
            -18986, -18988, -18977, -18978, -18985, -18972, -19006, -18986, -18988, -18977, -18978, -18985, -18972,
            -19000, -18984, -18982, -18985, -18978, -18990, -18987, -18993, -18978, -18987, -19000, -18990, -18993,
            -19006, -18993, -18989, -18990, -19000, -18979, -18982, -18985, -18985, -18988, -18979, -18979, -18985,
            -18990, -18980, -18989, -18993, -18972, -19000, -18988, -18994, -18999, -18984, -18978, -18972, -18982,
            -18987, -18980, -18985, -18978, -18997, -18989, -18982, -19000, -18978, -18993, -18989, -18990, -18984,
            -18992, -18987, -18978, -19000, -19000, -18986, -18988, -18977, -18978, -18985, -18972, -19005, -18986,
            -18988, -18977, -18978, -18985, -18972, -19006, -18986, -18988, -18977, -18978, -18985, -18972, -19000,
            -18984, -18982, -18985, -18978)
    }
}
