/*
 * Builds a delegated image filter whose parameter names, labels and control texts are all read
 * from the packed short table in the companion, using a key computed from that table's first
 * entry. The public constructor computes the key. A private constructor then reads the trailing
 * parameter text. The primary constructor passes DelegatedFilter a name, an evaluation based on
 * the model's preFilter, and the parameter list. The init block then binds the model under several
 * texts, adds a labeled control and a translation for two targets, attaches record texts, and
 * registers the trailing parameter again.
 */
package app.filter2.overlay

import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.base.ImageFilter
import app.base.effects.DerivedFilter
import app.base.kit.Bridge
import app.base.kit.Source
import app.base.service.Dispatch
import app.base.support.Codec
import app.base.support.Lookup
import app.base.text.Linker
import app.filter2.Controls
import app.filter2.DelegatedFilter
import app.filter2.controls.LabeledControl
import app.usage.FilterModel
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import shared.Evaluation

/**
 * The shown code reaches this constructor only through the chain below, so the key and tail always
 * come from the companion table. Its first super argument is text read from pieces at 35 with
 * length 16.
 */
class OverlayFilter private constructor(model: FilterModel, key: Int, tail: String) : DelegatedFilter(
    androidx.fragment.R.style.`_ۛۤۧ`(pieces, 35, 16, key),
    object : Evaluation<ImageFilter> {
        /**
         * Calls DerivedFilter.create with the model's preFilter and the constant 3.0f on every
         * eval, so the delegate decides when that work happens.
         */
        override fun eval(): ImageFilter = DerivedFilter.create(model.preFilter, 3.0f)
    },
    *arrayOf(
        Parameters.TEX_ANGLE,
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        Lookup.Table.readParameter(Parameters.Utils),
        Parameters.OFFSET1D,
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(pieces, 6, 12, key),
        tail,
    ),
) {

    // Computes the key once, so every read below uses the same value, from the tail through the
    // init block.
    constructor(model: FilterModel) : this(model, key())

    // Reads the tail at 18 with length 17; it becomes the last parameter and is registered again
    // at the end of init.
    private constructor(model: FilterModel, key: Int) :
        this(model, key, AutoCloseableKt.`_ۖ۟ۛ`(pieces, 18, 17, key))

    init {
        val name = GifHeader.`_۠ۜۡ`(pieces, 51, 12, key)
        val label = Linker.Glue.decode(pieces, 63, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, label)
        Bridge.Calls.bind(this, model, com.solrerex.app.R.`_ۖۛۨ`(pieces, 67, 5, key), label)
        Bridge.Calls.bind(
            this, model, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(pieces, 72, 5, key), label,
        )
        Bridge.Calls.bind(this, model, Bridge.Calls.decode(pieces, 77, 6, key), label)

        // The wrapped result is cast to Controls.Control; if the call returns another type, the
        // cast throws ClassCastException and construction fails.
        val control = Boxing.`_ۜۧ۠`(
            LabeledControl(
                androidx.drawerlayout.R.string.`_۟ۥ۟`(pieces, 83, 7, key),
                com.solrerex.app.R.`_ۖۛۨ`(pieces, 90, 7, key),
                true,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(pieces, 97, 11, key),
                Dispatch.Port.decode(pieces, 108, 11, key),
            ),
            2.0f,
            2.0f,
        ) as Controls.Control
        androidx.vectordrawable.R.layout.`_ۨۗۜ`(this, FragmentMain.Target.Window, control)

        // Registers a translation on the ScaleAndPanShape target with three table texts, the flag
        // true and 3.0f.
        addXTranslation(
            FragmentMain.Target.ScaleAndPanShape,
            Lookup.Table.decode(pieces, 119, 5, key),
            ParallelFlowable.`ۥۥۧ`(pieces, 124, 5, key),
            true,
            Codec.Reader.decode(pieces, 129, 9, key),
            3.0f,
        )

        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Target.Window, arrayOf(Source.Records.decode(pieces, 138, 11, key)), true,
        )
        Linker.Glue.attach(
            this,
            FragmentMain.Target.ScaleAndPanShape,
            arrayOf(MemorySizeCalculator.`_ۧۗۨ`(pieces, 149, 9, key)),
            true,
        )
        // Reuses the tail already passed to the super constructor instead of reading it from the
        // table again.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(tail))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {

        /**
         * Reads in this class cover indexes 6 to 157 end to end: each start plus its length
         * argument meets the next start, as in 6+12=18, 18+17=35 and 35+16=51. Index 0 feeds
         * key().
         */
        private val pieces = shortArrayOf(
            1258,  23739, 23737, 23730, 23731, 23738, 23739, 23737, 23712, 23731, 23703, 23736, 23730, 23685,
            23733, 23735, 23738, 23731, 23739, 23737, 23712, 23731, 23703, 23736, 23730, 23685, 23733, 23735,
            23738, 23731, 23685, 23742, 23735, 23718, 23731, 23710, 23731, 23726, 23798, 23709, 23735, 23738,
            23731, 23743, 23730, 23737, 23717, 23733, 23737, 23718, 23731, 23735, 23717, 23718, 23731, 23733,
            23714, 23689, 23716, 23735, 23714, 23743, 23737, 23714, 23742, 23743, 23717, 23735, 23736, 23729,
            23738, 23731, 23718, 23742, 23735, 23717, 23731, 23737, 23728, 23728, 23717, 23731, 23714, 23739,
            23737, 23730, 23731, 23738, 23689, 23726, 23739, 23737, 23730, 23731, 23738, 23689, 23727, 23739,
            23737, 23730, 23731, 23738, 23689, 23717, 23733, 23735, 23738, 23731, 23739, 23737, 23730, 23731,
            23738, 23689, 23735, 23736, 23729, 23738, 23731, 23714, 23731, 23726, 23689, 23726, 23714, 23731,
            23726, 23689, 23727, 23714, 23731, 23726, 23689, 23717, 23733, 23735, 23738, 23731, 23739, 23737,
            23730, 23731, 23738, 23689, 23717, 23733, 23735, 23738, 23731, 23714, 23731, 23726, 23689, 23717,
            23733, 23735, 23738, 23731,
        )

        // Key for reading the pieces table, derived from its first entry.
        private fun key(): Int {
            // With the entry 1258, next is 1259, and 2*1258+1-1259*1259 = 2517-1585081, which is
            // below zero, so the first branch gives 23766.
            val first = pieces[0].toInt()
            val next = first + 1
            return if (first * 2 + 1 - next * next <= 0) 23766 else 19071
        }
    }
}
