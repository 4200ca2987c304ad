package app.ui.filter

import androidx.core.app.NotificationCompat
import androidx.vectordrawable.R
import app.bookmarks.EffectParams
import app.ui.filter.effect.data.Store
import app.ui.filter.effect.source.Sources
import app.ui.filter.effect.text.Labels
import app.ui.filter.effect.text.Params
import app.ui.filter.effect.transform.Controls
import app.ui.filter.effect.transform.Tuning
import app.ui.filter.effect.transform.shape.ShapeText
import app.ui.filter.effect.usage.Keys
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.ui.util.Bindings
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class FragmentMainPresenter(
    model: FilterModel, fragment: FragmentMain
) : LocusHandler(
    model,
    fragment,
    ParallelFlowable.`ۥۥۧ`(DATA, 43, 5, KEY),
    // Builds the tuned effect from the model's pre-filter on demand
    object : ValueSupplier<EffectParams?> {
        override fun eval(): EffectParams? =
            Tuning.create(model.preFilter, 10, 5.0f, 100.0f, 0.3f, 0.0f, 100.0f, 100.0f)
    },
    arrayOf(
        Keys.Reader.read(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۧۖۧ`(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        Params.Reader.read(Parameters.Utils),
        REGISTERED_KEY,
        androidx.viewpager.R.integer.`_ۡ۬۟`(DATA, 26, 17, KEY)
    )
) {

    init {
        // All controls below are added to the same group
        val name = NotificationCompat.`_ۛۚۘ`(DATA, 48, 5, KEY)
        // Every control below reuses this one group value.
        val group = com.solrerex.app.R.Text.decode(DATA, 53, 4, KEY)
        Controls.Builder.addControl(this, model, name, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.Text.decode(DATA, 57, 5, KEY), group)
        // Each (offset, length) pair reads its own slice of DATA. From offset 14 on, the slices
        // sit end to end (14+12=26, 26+17=43, 43+5=48, and so on up to 140+11=151). Changing one
        // length shifts every later offset and outgrows the table unless DATA grows to match.
        Controls.Builder.addControl(this, model, androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(DATA, 62, 11, KEY), group)
        Controls.Builder.addControl(this, model, TextDelegate.`ۥ۠ۘ`(DATA, 73, 10, KEY), group)
        Controls.Builder.addControl(this, model, Controls.Builder.decode(DATA, 83, 9, KEY), group)
        Controls.Builder.addControl(this, model, ShapeText.decode(DATA, 92, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Sources.Text.decode(DATA, 102, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Store.Text.decode(DATA, 108, 6, KEY), group)
        Controls.Builder.addControl(this, model, Bindings.decode(DATA, 114, 12, KEY), group)

        val panelTitle = ParallelFlowable.`ۥۥۧ`(DATA, 126, 7, KEY)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Panel.Window, panelTitle, R.layout.`_ۤۚۛ`(DATA, 133, 7, KEY))
        MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.Panel.Window, arrayOf(Labels.Text.decode(DATA, 140, 11, KEY)))
        // This is the same key passed last-but-one in the base-class array, so both places read
        // one slice.
        Bindings.register(this, arrayOf(REGISTERED_KEY))
    }

    companion object {
        // Encoded string table; element 0 seeds the key
        private val DATA = shortArrayOf(2452, -26020, -26018, -26027, -26028, -26019, -26025, -26045, -26032,
            -26026, -26020, -26028, -26017, -26043, -26020, -26018, -26041, -26028, -26000, -26017, -26027, -26014,
            -26030, -26032, -26019, -26028, -26020, -26018, -26041, -26028, -26000, -26017, -26027, -26014, -26030,
            -26032, -26019, -26028, -25987, -26018, -26030, -26044, -26046, -25998, -26018, -26019, -26018, -26045,
            -26030, -26018, -26044, -26017, -26043, -26043, -26023, -26024, -26046, -26047, -26023, -26032, -26046,
            -26028, -26041, -26032, -26045, -26024, -26032, -26029, -26024, -26019, -26024, -26043, -26040, -26045,
            -26028, -26026, -26044, -26019, -26032, -26045, -26024, -26043, -26040, -26024, -26017, -26043, -26028,
            -26017, -26046, -26024, -26043, -26040, -26027, -26024, -26046, -26043, -26018, -26045, -26043, -26024,
            -26018, -26017, -26045, -26032, -26017, -26027, -26018, -26020, -26045, -26032, -26027, -26024, -26044,
            -26046, -26047, -26028, -26045, -26043, -26044, -26045, -26029, -26032, -26043, -26024, -26018, -26017,
            -26020, -26018, -26027, -26028, -26019, -26002, -26039, -26020, -26018, -26027, -26028, -26019, -26002,
            -26040, -26020, -26018, -26027, -26028, -26019, -26002, -26046, -26030, -26032, -26019, -26028)

        /**
         * DATA must stay declared above KEY and REGISTERED_KEY, because companion properties
         * initialise in order and both read DATA.
         */
        private val KEY: Int = DATA[0].toInt().let { seed ->
            val square = seed * seed + 137358400
            val shifted = seed + 11720
            // The expression equals (seed - 11720)², so it can only go negative if an Int
            // overflows. With seed 2452 no step overflows: 286741408 - 200845584 = 85895824, so
            // KEY is 39473.
            if (square + square - shifted * shifted < 0) 39501 else 39473
        }

        // Passed to the base class and registered again once the controls are set up
        private val REGISTERED_KEY: String = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(DATA, 14, 12, KEY)
    }
}
