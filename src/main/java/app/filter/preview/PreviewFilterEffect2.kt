/*
 * Defines a preview filter effect that gives DelegatedFilter a name, a pre-filter supplier and a
 * fixed list of parameter entries, then ties those entries to a FilterModel. Every name it uses
 * comes from a helper called with the shared keys array, a start offset, a length and either KEY
 * or PREVIEW_KEY. The superclass constructor arguments are evaluated first. The init block then
 * binds names to the model under one group and passes further names to FragmentMain.Section
 * values. getPreviewFilter later sets fixed values on a looked-up filter.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.contracts.ContractBuilderKt
import app.util.ValueSupplier
import app.core.util.Filters
import app.core.util.Extras
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.core.graphics.engine.transform.TransformFilter
import app.core.graphics.engine.params.Bindings
import app.core.graphics.engine.params.Setters
import app.core.graphics.engine.params.Slots
import app.core.graphics.engine.support.Strings
import app.core.graphics.engine.text.TextCodec
import app.core.graphics.engine.controls.Controls
import app.core.graphics.engine.controls.Panels
import app.core.graphics.engine.values.Values
import app.core.graphics.engine.values.Units

/**
 * The model is a plain constructor parameter, not a property: it is captured by the supplier
 * lambda and used by init, and nothing else keeps it. The superclass receives twenty-five entries,
 * twenty-two Parameters constants followed by three names read from keys. The four constructor
 * slices sit back to back: 6+12=18, 18+17=35, 35+13=48 and 48+13=61, where init continues.
 */
class PreviewFilterEffect2(model: FilterModel) : DelegatedFilter(

        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(keys, 48, 13, KEY),

        ValueSupplier { evalPreFilter(model) },

        *arrayOf(

                Parameters.COUNT_1_10,
                Parameters.EXTENT,
                Parameters.MODE_0_4095,
                Parameters.ROTATION,
                Parameters.SCALE_3,
                Parameters.VARIABILITY,
                Parameters.MARGIN,
                Parameters.SATURATION,
                Parameters.BRIGHTNESS_OFFSET,
                Parameters.FOG,
                Parameters.GLOW_SATURATION,
                Parameters.GLOW_COLOR,
                Parameters.AMBIENT_COLOR,
                Parameters.BRUSH_SIZE,
                Parameters.TEXTURE_SCALE,
                Parameters.TEXTURE_ID,
                Parameters.BACKGROUND_MODE,
                Parameters.BACKGROUND_STYLE,
                Parameters.EMBOSS_INTENSITY,
                Parameters.LIGHT_SOURCE_ANGLE_X,
                Parameters.LIGHT_SOURCE_ANGLE_Y,
                Parameters.GAMMA,
                com.solrerex.app.R.decode(keys, 6, 12, KEY),
                Engine.LoadStatus.`_ۛ۠ۗ`(keys, 18, 17, KEY),
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(keys, 35, 13, KEY)

        )
) {

    // Runs after the DelegatedFilter constructor has taken the arguments above, so every binding
    // here works on an already constructed superclass.
    init {
        // first and group come from the adjacent slices starting at 61 and 67, since 61+6=67.
        val first = CursorWindowCompat.`_ۗ۠ۨ`(keys, 61, 6, KEY)
        // group is passed to every call from here through the ParallelFlowable entry, so all of
        // those names share one group.
        val group = Engine.LoadStatus.`_ۛ۠ۗ`(keys, 67, 4, KEY)
        Bindings.Params.bind(this, model, first, group)
        Bindings.Params.bind(this, model, IntentCompat.`_۟ۖۙ`(keys, 71, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(keys, 76, 9, KEY), group)
        // Bound twice below, once here and once after the 134 entry
        val repeated = IntentCompat.`_۟ۖۙ`(keys, 85, 5, KEY)
        Bindings.Params.bind(this, model, repeated, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(keys, 90, 12, KEY), group)
        // Kept in a variable because the same name is passed again further down, right after the
        // Controls.Text entry.
        val second = ContractBuilderKt.`_ۚۙۗ`(keys, 102, 10, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, second, group)
        Bindings.Params.bind(this, model, WheelOptions.`ۥۜ۠`(keys, 112, 9, KEY), group)
        Bindings.Params.bind(this, model, Strings.Table.decode(keys, 121, 7, KEY), group)
        Bindings.Params.bind(this, model, androidx.fragment.R.style.`_ۛۤۧ`(keys, 128, 6, KEY), group)
        // Each offset is the previous offset plus its length, for example 128+6=134 and 134+5=139.
        // A name's slice depends only on its literal offset, so moving a call does not change what
        // it reads, but editing keys shifts every later slice.
        Bindings.Params.bind(this, model, TextCodec.Shorts.decode(keys, 134, 5, KEY), group)
        Bindings.Params.bind(this, model, repeated, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextDelegate.`ۥ۠ۘ`(keys, 139, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(keys, 151, 6, KEY), group)
        Bindings.Params.bind(this, model, UIntKt.`_ۨ۟۬`(keys, 157, 5, KEY), group)
        Bindings.Params.bind(this, model, UIntKt.`_ۨ۟۬`(keys, 162, 5, KEY), group)
        Bindings.Params.bind(this, model, Bindings.Params.decode(keys, 167, 5, KEY), group)
        Bindings.Params.bind(this, model, TextDelegate.`ۥ۠ۘ`(keys, 172, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(keys, 184, 6, KEY), group)
        Bindings.Params.bind(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(keys, 190, 11, KEY), group)
        Bindings.Params.bind(this, model, Controls.Text.decode(keys, 201, 8, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, second, group)
        Bindings.Params.bind(this, model, androidx.fragment.R.style.`_ۛۤۧ`(keys, 209, 4, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(keys, 213, 4, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PathInterpolatorCompat.`_ۤۜۜ`(keys, 217, 3, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParallelFlowable.`ۥۥۧ`(keys, 220, 7, KEY), group)

        // After the model bindings, names go to three FragmentMain.Section values in this order:
        // ModelRotation, ScaleAndPanShape and Window.
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.ModelRotation,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(keys, 227, 10, KEY),
                Slots.Names.decode(keys, 237, 10, KEY))
        // shared is the single name handed, as a one-element array with true, to both
        // ModelRotation and ScaleAndPanShape.
        val shared = UIntKt.`_ۨ۟۬`(keys, 247, 11, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.ModelRotation,
                arrayOf(shared), true)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.ScaleAndPanShape,
                UIntKt.`_ۨ۟۬`(keys, 258, 7, KEY),
                androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(keys, 265, 7, KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.ScaleAndPanShape,
                arrayOf(shared), true)
        // Window receives two names, a true flag and a third name from offset 284, and then a
        // one-name group from offset 294.
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Section.Window,
                Units.Labels.decode(keys, 272, 6, KEY),
                TextDelegate.`ۥ۠ۘ`(keys, 278, 6, KEY),
                true,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(keys, 284, 10, KEY))
        // The slice at 294 is the last one read with KEY; it ends at 304, and the preview names
        // start at 305.
        Panels.Groups.addGroup(this, FragmentMain.Section.Window,
                arrayOf(Values.Floats.decode(keys, 294, 10, KEY)), true)
        // Same entry as the last name passed to the superclass
        Extras.register(this, arrayOf(androidx.vectordrawable.R.layout.`_ۤۚۛ`(keys, 35, 13, KEY)))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // The companion is initialized before any instance is built, which is why keys, KEY and
    // evalPreFilter can appear in the superclass constructor arguments.
    companion object {

        // Key handed to the string helpers together with [keys] in the constructor
        private const val KEY = 24644

        // Key handed to the string helpers together with [keys] for the preview filter
        private const val PREVIEW_KEY = 2919

        /**
         * Lives in the companion because a superclass constructor argument cannot call an instance
         * method of the object being built. Each call reads model.preFilter at that moment and
         * passes it to TransformFilter.create with the fixed arguments 0.0f, 0.0f and 1.0f.
         */
        private fun evalPreFilter(model: FilterModel): EffectParams {
            return TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f)

        }

        /**
         * Single source for every name in this class: the constructor and init read offsets 6 to
         * 304 with KEY, and getPreviewFilter reads 305 to 338 with PREVIEW_KEY. Inserting or
         * removing an entry moves every later slice and changes the name each call produces.
         */
        private val keys = shortArrayOf(9669, 24617, 24619, 24608, 24609, 24616, 24617, 24619, 24626, 24609, 24581,
                24618, 24608, 24599, 24615, 24613, 24616, 24609, 24617, 24619, 24626, 24609, 24581, 24618, 24608, 24599,
                24615, 24613, 24616, 24609, 24599, 24620, 24613, 24628, 24609, 24617, 24619, 24608, 24609, 24616, 24598,
                24619, 24624, 24613, 24624, 24621, 24619, 24618, 24578, 24630, 24613, 24615, 24624, 24613, 24616, 24676,
                24599, 24619, 24616, 24621, 24608, 24631, 24619, 24625, 24630, 24615, 24609, 24624, 24620, 24621, 24631,
                24615, 24619, 24625, 24618, 24624, 24621, 24618, 24624, 24609, 24618, 24631, 24621, 24624, 24637, 24628,
                24620, 24613, 24631, 24609, 24630, 24609, 24610, 24616, 24609, 24615, 24624, 24621, 24626, 24621, 24624,
                24637, 24614, 24613, 24615, 24623, 24611, 24630, 24619, 24625, 24618, 24608, 24624, 24620, 24621, 24615,
                24623, 24618, 24609, 24631, 24631, 24614, 24613, 24616, 24613, 24618, 24615, 24609, 24608, 24609, 24624,
                24613, 24621, 24616, 24611, 24613, 24617, 24617, 24613, 24613, 24631, 24628, 24609, 24615, 24624, 24603,
                24630, 24613, 24624, 24621, 24619, 24630, 24613, 24608, 24621, 24625, 24631, 24631, 24615, 24613, 24616,
                24609, 24616, 24621, 24611, 24620, 24624, 24615, 24619, 24616, 24619, 24630, 24615, 24619, 24616, 24619,
                24630, 24603, 24631, 24615, 24620, 24609, 24617, 24609, 24630, 24613, 24618, 24608, 24619, 24617, 24626,
                24613, 24630, 24621, 24613, 24614, 24621, 24616, 24621, 24624, 24637, 24631, 24628, 24609, 24615, 24625,
                24616, 24613, 24630, 24617, 24619, 24608, 24609, 24611, 24616, 24619, 24627, 24610, 24619, 24611, 24631,
                24620, 24613, 24608, 24619, 24627, 24631, 24630, 24619, 24624, 24613, 24624, 24621, 24619, 24618, 24603,
                24636, 24630, 24619, 24624, 24613, 24624, 24621, 24619, 24618, 24603, 24637, 24617, 24619, 24608, 24609,
                24616, 24603, 24631, 24615, 24613, 24616, 24609, 24617, 24619, 24608, 24609, 24616, 24603, 24636, 24617,
                24619, 24608, 24609, 24616, 24603, 24637, 24626, 24621, 24609, 24627, 24603, 24636, 24626, 24621, 24609,
                24627, 24603, 24637, 24626, 24621, 24609, 24627, 24603, 24631, 24615, 24613, 24616, 24609, 24626, 24621,
                24609, 24627, 24603, 24631, 24615, 24613, 24616, 24609, 8193, 2837, 2824, 2835, 2822, 2835, 2830, 2824,
                2825, 2872, 2847, 2837, 2824, 2835, 2822, 2835, 2830, 2824, 2825, 2872, 2846, 2833, 2830, 2818, 2832, 2872,
                2836, 2820, 2822, 2827, 2818, 2839, 2837, 2818, 2833)

    }

    // Takes the filter that Filters.Lookup.source gives for this effect, sets three fixed values
    // on it, makes one further call with only a name, and returns that same filter.
    override fun getPreviewFilter(): EffectParams {

            val filter: EffectParams = Boxing.`_ۖۛۙ`(Filters.Lookup.source(this))

            // These names use PREVIEW_KEY instead of KEY, and their slices follow each other:
            // 305+10=315, 315+10=325, 325+10=335 and 335+4=339.
            GifHeader.`_۬ۢ۬`(filter, androidx.legacy.v4.R.color.`_ۙۗۦ`(keys, 305, 10, PREVIEW_KEY),
                    Values.Floats.box(0.1f))
            GifHeader.`_۬ۢ۬`(filter, androidx.fragment.R.style.`_ۛۤۧ`(keys, 315, 10, PREVIEW_KEY),
                    R.integer.`_ۢۖۘ`(-0.4f))
            // The value 2.1f goes through Setters.Ranged.setParameter instead of the call used for
            // the two values above.
            Setters.Ranged.setParameter(filter, UIntKt.`_ۨ۟۬`(keys, 325, 10, PREVIEW_KEY),
                    Values.Floats.box(2.1f))
            // Passes the filter and a name but no value.
            WheelOptions.`_ۙۚ۫`(filter, ParallelFlowable.`ۥۥۧ`(keys, 335, 4, PREVIEW_KEY))

            // The result is the filter obtained at the top; nothing returned by the calls above is
            // kept.
            return filter
        }


}
