/*
 * Builds a color filter screen on top of DelegatedFilter, whose constructor gets a decoded name,
 * an effect-parameter supplier that is evaluated on demand, and a three-entry argument list. The
 * init block reads more names out of the shared encoded table. It binds each of them to the model
 * along with one shared decoded value, then sets window display mode options. Every string comes
 * from the private companion's table, decoded by offset and length with the same key, so each
 * slice must stay within the table.
 */
package app.filter.color

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import app.filter.render.effects.matrix.ColorMatrixProgram as ColorMatrixProgram2
import welsaren.effect3.Dispatcher
import app.filter.render.effects.shader.ColorMatrixProgram
import welsaren.effect.ShaderFilter
import welsaren.program2.FilterProgram2
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing

class FilterScreen(
    model: FilterModel
) : DelegatedFilter(
    IntentCompat.`_۟ۖۙ`(ENCODED, 18, 16, KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * Runs when called rather than at construction, so it reads model.preFilter at each
         * evaluation and always passes the fixed 20.0f and 1.0f with it.
         */
        override fun eval(): EffectParams =
            ShaderFilter.create(model.preFilter, 20.0f, 1.0f)
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        Parameters.Utils.VIGNETTING,
        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 6, 12, KEY)
    )
) {
    init {
        // every property below is bound with the same value
        val name = GlowEffect.Strings.decode(ENCODED, 34, 5, KEY)
        // Decoded once and reused by all seven bindings below, so changing this slice changes
        // every one of them.
        val value = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 39, 4, KEY)
        // The bindings alternate between two helpers, each called with this screen, the model, a
        // decoded name and the shared value. Their names come from consecutive, non-overlapping
        // slices running from offset 43 to 93.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, name, value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 43, 9, KEY), value
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, IntentCompat.`_۟ۖۙ`(ENCODED, 52, 6, KEY), value)
        Dispatcher.Bindings.bind(this, model, ColorMatrixProgram2.Strings.decode(ENCODED, 58, 10, KEY), value)
        Dispatcher.Bindings.bind(this, model, Boxing.`_ۜۡ۫`(ENCODED, 68, 10, KEY), value)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            ColorMatrixProgram.Strings.decode(ENCODED, 78, 10, KEY), value
        )
        Dispatcher.Bindings.bind(this, model, NotificationCompat.`_ۛۚۘ`(ENCODED, 88, 5, KEY), value)

        // These slices continue back to back from the bindings, covering offsets 93 to 129. The
        // window display mode here matches the one passed to configure below.
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.DisplayMode.Window,
            DisplayImageOptions.`_ۨۡۨ`(ENCODED, 93, 7, KEY),
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED, 100, 7, KEY),
            true,
            FilterProgram2.Strings.decode(ENCODED, 107, 11, KEY),
            Dispatcher.Bindings.decode(ENCODED, 118, 11, KEY)
        )
        PapProgram.Modes.configure(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(PerPixelTimeEstimator.Strings.decode(ENCODED, 129, 11, KEY)),
            true
        )
        // Reuses the same slice (offset 6, length 12) as the last constructor argument, so both
        // places receive the same decoded string.
        ParallelFlowable.`_ۤۦۙ`(
            this,
            arrayOf(FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 6, 12, KEY))
        )
    }

    // Private, so only this class reads the table, and each decode call is handed ENCODED and KEY
    // explicitly. The last slice read, at offset 129 with length 11, ends at 140, which is the
    // table's length.
    private companion object {
        // encoded string table, read by offset and length
        private val ENCODED = shortArrayOf(1216, -26673, -26675, -26682, -26681, -26674, -26673, -26675, -26668, -26681,
            -26653, -26676, -26682, -26639, -26687, -26685, -26674, -26681, -26655, -26675, -26674, -26675, -26672,
            -26750, -26650, -26677, -26671, -26670, -26681, -26672, -26671, -26677, -26675, -26676, -26670, -26678,
            -26685, -26671, -26681, -26666, -26678, -26677, -26671, -26677, -26676, -26666, -26681, -26676, -26671,
            -26677, -26666, -26661, -26672, -26685, -26676, -26682, -26675, -26673, -26672, -26681, -26683, -26665,
            -26674, -26685, -26672, -26677, -26666, -26661, -26682, -26677, -26671, -26670, -26681, -26672, -26671,
            -26677, -26675, -26676, -26668, -26677, -26683, -26676, -26681, -26666, -26666, -26677, -26676, -26683,
            -26687, -26675, -26674, -26675, -26672, -26673, -26675, -26682, -26681, -26674, -26627, -26662, -26673,
            -26675, -26682, -26681, -26674, -26627, -26661, -26673, -26675, -26682, -26681, -26674, -26627, -26671,
            -26687, -26685, -26674, -26681, -26673, -26675, -26682, -26681, -26674, -26627, -26685, -26676, -26683,
            -26674, -26681, -26673, -26675, -26682, -26681, -26674, -26627, -26671, -26687, -26685, -26674, -26681)

        // key used to decode entries of the table
        private const val KEY = 38818
    }
}
