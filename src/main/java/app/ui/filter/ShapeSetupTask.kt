/*
 * Sets up a filter handler by passing the filter model and fragment to LocusHandler, together with
 * a decoded string, a supplier of transform parameters and a five-entry key array. Each string it
 * uses is decoded at run time from a slice of one shared short table, using a key that is itself
 * derived from that table. Once the superclass is built, the init block registers two keys that
 * share one value, configures the scale-and-pan shape with three labels, and attaches one key
 * again.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect.ColorMatrixProgram
import welsaren.effect5.IntensityFilter
import welsaren.effect3.TransformProgram
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.util.FileUtils
import app.util.ValueSupplier
import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl

/**
 * The superclass arguments are evaluated before init runs, so the slice at 48 with length 9 and
 * the key array are already in place when the registrations below happen.
 */
class ShapeSetupTask(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    IntensityFilter.StringCodec.decode(encodedTable, 48, 9, decodeKey),
    object : ValueSupplier<EffectParams?> {
        // Builds the transform from the model's pre-filter with fixed factors
        override fun eval(): EffectParams? {
            // eval reads model.preFilter on every call, so a later change to the pre-filter shows
            // up in the next result, and only the numeric factors stay fixed.
            return TransformProgram.Companion.create(
                model.preFilter,
                1,
                0.0f,
                0.0f,
                0.3f,
                0.3f,
                0.0f,
                0.0f,
                0.1f,
                0.0f,
                0.0f,
                0.1f
            )
        }
    },
    arrayOf(
        FileUtils.parameterKey(Parameters.Utils),
        Parameters.Utils.POWER_RELATIVE,
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        ColorMatrixProgram.TextCodec.decode(encodedTable, 14, 17, decodeKey),
        androidx.fragment.R.style.`_ۛۤۧ`(encodedTable, 31, 17, decodeKey)
    )
) {
    init {
        val firstKey = androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedTable, 57, 5, decodeKey)
        val sharedKey = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedTable, 62, 4, decodeKey)
        // firstKey and secondKey go through the same call, on the same handler and model, and each
        // is paired with one shared sharedKey.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, sharedKey)
        val secondKey = androidx.viewpager.R.integer.`_ۡ۬۟`(encodedTable, 66, 5, decodeKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondKey, sharedKey)
        val primaryLabel = androidx.viewpager.R.integer.`_ۡ۬۟`(encodedTable, 71, 2, decodeKey)
        val secondaryLabel = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedTable, 73, 2, decodeKey)
        val tertiaryLabel = androidx.drawerlayout.R.string.`_۟ۥ۟`(encodedTable, 75, 6, decodeKey)
        // The three labels come from adjacent slices at 71 to 72, 73 to 74 and 75 to 80, and both
        // trailing flags are passed as false.
        PerPixelTimeEstimator.Setup.configureShape(
            this,
            FragmentMain.ShapeMode.ScaleAndPanShape,
            primaryLabel,
            secondaryLabel,
            tertiaryLabel,
            false,
            false
        )
        // The slice at 14 with length 17 is the same one placed fourth in the superclass key
        // array, so the same decoded string is attached here a second time.
        FileUtils.attachKeys(this, arrayOf(ColorMatrixProgram.TextCodec.decode(encodedTable, 14, 17, decodeKey)))
    }

    // encodedTable must stay declared before decodeKey, because companion properties initialize in
    // order and decodeKey reads encodedTable[0] while it is being set up.
    companion object {
        /**
         * Index 0 is read only by decodeKey. The slices used in this class run end to end from 14
         * through 80, so changing the length of one encoded string shifts every later offset.
         */
        private val encodedTable = shortArrayOf(
            3988,
            6664,
            6666,
            6657,
            6656,
            6665,
            6659,
            6679,
            6660,
            6658,
            6664,
            6656,
            6667,
            6673,
            6664,
            6666,
            6675,
            6656,
            6692,
            6667,
            6657,
            6710,
            6662,
            6660,
            6665,
            6656,
            6710,
            6669,
            6660,
            6677,
            6656,
            6664,
            6666,
            6675,
            6656,
            6692,
            6667,
            6657,
            6710,
            6662,
            6660,
            6665,
            6656,
            6697,
            6666,
            6662,
            6672,
            6678,
            6711,
            6690,
            6695,
            6725,
            6710,
            6677,
            6668,
            6670,
            6656,
            6677,
            6669,
            6660,
            6678,
            6656,
            6673,
            6669,
            6668,
            6678,
            6677,
            6666,
            6674,
            6656,
            6679,
            6685,
            6740,
            6684,
            6740,
            6678,
            6662,
            6660,
            6665,
            6656,
            6740
        )

        // Key used to decode the strings held in encodedTable
        private val decodeKey: Int = encodedTable[0].let { s ->
            if (s * 31560 - (s * s + 249008400) > 0) 38805 else 6757
        }
    }
}
