/*
 * Builds an effects panel on top of LocusHandler. The superclass gets an evaluator supplier that
 * rebuilds from the model's preFilter, plus an array of parameter keys. The init block then
 * registers options under one shared section, binds a shape overlay to the scale-and-pan touch
 * mode, and registers the shared key again as an extra key. Each label and key string is read from
 * a slice of the companion's short table, using the companion's key.
 */
package app.filter.blur

import android.graphics.Color
import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.Codec
import app.util.Panels
import app.util.ValueSupplier
import app.bookmarks.ProgramEvaluator
import app.bookmarks.base.Keys
import app.bookmarks.common.Texts
import app.bookmarks.program.Bindings
import app.filter.ProgramFilter
import app.bookmarks.shared.Names
import app.bookmarks.support.Lookup
import app.bookmarks.support.Options
import app.filter2.LocusHandler
import app.filter.Overlays
import app.filter.shape.ShapeConfig
import app.usage.FilterModel

class EffectsPanel(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    UIntKt.`_ۨ۟۬`(encoded, 48, 12, key),
    object : ValueSupplier<ProgramEvaluator?> {
        /**
         * Reads model.preFilter on every call rather than caching it, so each evaluator reflects
         * the model's current pre-filter, combined with fixed numeric settings and a black color.
         */
        override fun eval(): ProgramEvaluator? {
            val prog = model.preFilter
            return ProgramFilter.create(prog, 60.0f, 10.0f, 100.0f, Color.BLACK, 0.0f)
        }
    },
    arrayOf(
        Parameters.Utils.COLOR1A_PRO,
        Options.Builder.parameterKey(Parameters.Utils),
        Parameters.Utils.PIXELATION,
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        Keys.Table.parameterKey(Parameters.Utils),
        sharedKey,
        Lookup.Strings.decodeString(encoded, 31, 17, key)
    )
) {
    companion object {
        /**
         * Element 0 sets key. The slices read later tile indices 14 through 161 back to back. For
         * example, 14 plus 17 gives 31, where the next slice starts, and the last slice, 151 plus
         * 11, ends at the array's length of 162.
         */
        private val encoded = kotlin.shortArrayOf(
            3513, -23369, -23371, -23362,
            -23361, -23370, -23364, -23384,
            -23365, -23363, -23369, -23361,
            -23372, -23378, -23369, -23371,
            -23380, -23361, -23397, -23372,
            -23362, -23415, -23367, -23365,
            -23370, -23361, -23415, -23374,
            -23365, -23382, -23361, -23369,
            -23371, -23380, -23361, -23397,
            -23372, -23362, -23415, -23367,
            -23365, -23370, -23361, -23402,
            -23371, -23367, -23377, -23383,
            -23406, -23361, -23390, -23302,
            -23414, -23373, -23390, -23361,
            -23370, -23365, -23378, -23361,
            -23365, -23383, -23382, -23361,
            -23367, -23378, -23419, -23384,
            -23365, -23378, -23373, -23371,
            -23378, -23374, -23373, -23383,
            -23367, -23371, -23377, -23372,
            -23378, -23367, -23371, -23370,
            -23371, -23384, -23382, -23373,
            -23390, -23361, -23370, -23365,
            -23378, -23373, -23371, -23372,
            -23378, -23374, -23373, -23367,
            -23375, -23372, -23361, -23383,
            -23383, -23365, -23372, -23363,
            -23370, -23361, -23382, -23374,
            -23365, -23383, -23361, -23369,
            -23371, -23362, -23361, -23370,
            -23419, -23390, -23369, -23371,
            -23362, -23361, -23370, -23419,
            -23389, -23369, -23371, -23362,
            -23361, -23370, -23419, -23383,
            -23367, -23365, -23370, -23361,
            -23369, -23371, -23362, -23361,
            -23370, -23419, -23365, -23372,
            -23363, -23370, -23361, -23369,
            -23371, -23362, -23361, -23370,
            -23419, -23383, -23367, -23365,
            -23370, -23361
        )

        // Key used to read the strings packed into the encoded table
        private val key: Int = encoded[0].let { s -> if (s * s + 7524049 - s * 5486 >= 0) 42202 else 62011 }

        /**
         * Companion properties initialize in declaration order. This line must therefore stay
         * below encoded and key, or it would read them before they are set. Because it lives in
         * the companion, it is ready when the superclass constructor arguments are evaluated.
         */
        private val sharedKey: String = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 14, 17, key)
    }

    // Runs only after the LocusHandler constructor has received the supplier and the key array.
    init {
        val firstOption = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encoded, 60, 12, key)
        // Every option registered below goes under this one section, so changing it moves all of
        // them together.
        val section = Keys.Table.decodeString(encoded, 72, 4, key)
        Options.Builder.addOption(this, model, firstOption, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Bindings.Registry.decodeString(encoded, 76, 5, key), section)
        Options.Builder.addOption(this, model, Texts.Reader.decodeString(encoded, 81, 5, key), section)
        Options.Builder.addOption(this, model, Codec.Block.decodeString(encoded, 86, 10, key), section)
        Options.Builder.addOption(this, model, Options.Builder.decodeString(encoded, 96, 9, key), section)
        Options.Builder.addOption(this, model, ParallelFlowable.`ۥۥۧ`(encoded, 105, 5, key), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Panels.decodeString(encoded, 110, 5, key), section)

        // The four strings come from adjacent slices at offsets 115, 122, 129 and 140.
        val shape = ShapeConfig(
            Engine.LoadStatus.`_ۛ۠ۗ`(encoded, 115, 7, key),
            Names.Table.decodeString(encoded, 122, 7, key),
            true,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encoded, 129, 11, key),
            AutoCloseableKt.`_ۖ۟ۛ`(encoded, 140, 11, key)
        )
        // The scaled result is cast to Overlays.Spec, and the cast throws ClassCastException if
        // the returned object is not one.
        Bindings.Registry.bindShape(
            this,
            FragmentMain.TouchMode.ScaleAndPanShape,
            Boxing.`_ۜۧ۠`(shape, 2.0f, 2.0f) as Overlays.Spec
        )

        // Targets the same touch mode as the shape binding above, so both settings apply to
        // ScaleAndPanShape.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.TouchMode.ScaleAndPanShape,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 151, 11, key)),
            true
        )
        // Passes the same sharedKey that already sits in the superclass parameter array.
        Panels.setExtraKeys(this, arrayOf(sharedKey))
        // Called last, with only this, after all options, shape and keys are in place.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }
}
