package app.ui.parameters

import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.filter2.DelegatedFilter
import app.core.render.graphics.Filter
import app.core.render.graphics.TextCodec
import app.core.render.graphics.effects.TransformFilter
import app.core.render.graphics.params.Categories
import app.core.render.graphics.params.OptionBinder
import app.core.render.graphics.tags.Tags
import app.usage.FilterModel
import app.core.util.Producer
import app.core.util.Tagging
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl

/**
 * Filter built on the model's pre-filter, registering its parameters on the
 * model and its settings for the window region.
 */
class WindowLayoutPresenter private constructor(model: FilterModel, tag: String) : DelegatedFilter(
    Tags.Lookup.decode(encoded, 18, 4, KEY),
    object : Producer<Filter> {
        /**
         * Runs each time the producer is evaluated rather than once at construction, so it reads
         * model.preFilter as it stands at that moment and wraps it in a TransformFilter with fixed
         * numeric settings.
         */
        override fun eval(): Filter =
            TransformFilter.create(model.preFilter, 0.0f, 0.0f, 0.025f, 20.0f, 100.0f)
    },
    *arrayOf(
        Tags.Lookup.tagOf(Parameters.Utils),
        Categories.Lookup.categoryOf(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        tag,
    ),
) {

    // The primary constructor is private, so outside callers must use this one-argument form,
    // which supplies the tag from the encoded data. That tag reaches both the superclass arguments
    // and applyTags at the end of init.
    constructor(model: FilterModel) : this(
        model,
        androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 6, 12, KEY),
    )

    // Runs after the DelegatedFilter constructor has finished, so `this` is a fully built filter
    // when it is handed to each registration call below.
    init {
        val label = PathInterpolatorCompat.`_ۤۜۜ`(encoded, 22, 5, KEY)
        // Shared group passed with every parameter registered below
        val group = Tags.Lookup.decode(encoded, 27, 4, KEY)
        // The same call is made four times in a row, each with a different label and all with the
        // shared group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, label, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextCodec.Decoder.decode(encoded, 31, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Tags.Lookup.decode(encoded, 36, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 45, 10, KEY),
            group,
        )
        // The option bound here uses the same group, so it sits alongside the four entries
        // registered above.
        OptionBinder.Ops.bind(
            this,
            model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 55, 9, KEY),
            group,
        )
        // This call and the next both target FragmentMain.Region.Window.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Region.Window,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encoded, 64, 7, KEY),
            CursorWindowCompat.`_ۗ۠ۨ`(encoded, 71, 7, KEY),
        )
        MemorySizeCalculator.`_۠ۗ۫`(
            this,
            FragmentMain.Region.Window,
            arrayOf(CursorWindowCompat.`_ۗ۠ۨ`(encoded, 78, 11, KEY)),
        )
        // Reapplies the tag that was also passed to the superclass constructor.
        Tagging.applyTags(this, arrayOf(tag))
    }

    companion object {
        // Key for the encoded strings below
        private const val KEY = 62726

        /**
         * Lives in the companion, so one array and KEY serve every instance and every decode call.
         * They are already available when the superclass constructor arguments are evaluated.
         */
        private val encoded = shortArrayOf(
            9478, -2709, -2711, -2718, -2717, -2710, -2709, -2711, -2704, -2717, -2745,
            -2712, -2718, -2731, -2715, -2713, -2710, -2717, -2735, -2713, -2704, -2715, -2711, -2701, -2712,
            -2702, -2702, -2706, -2705, -2699, -2698, -2706, -2713, -2699, -2717, -2705, -2712, -2702, -2717, -2712,
            -2699, -2705, -2702, -2689, -2700, -2717, -2719, -2701, -2710, -2713, -2700, -2705, -2702, -2689, -2718,
            -2713, -2709, -2698, -2717, -2712, -2705, -2712, -2719, -2709, -2711, -2718, -2717, -2710, -2727, -2690,
            -2709, -2711, -2718, -2717, -2710, -2727, -2689, -2709, -2711, -2718, -2717, -2710, -2727, -2699, -2715,
            -2713, -2710, -2717,
        )
    }
}
