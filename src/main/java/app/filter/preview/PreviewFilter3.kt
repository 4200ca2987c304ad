/*
 * Builds a preview filter by giving the base class three things: a decoded name, an evaluator that
 * assembles a filter graph, and a list of parameter identifiers. The init block then adds controls
 * and panel bindings through this. Every name string comes from handing a decoder a companion
 * table, a start offset, a length and the matching key, so each call reads one contiguous slice.
 * Both the evaluator and getPreviewFilter build a filter, set numeric parameters on it by name and
 * return it.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.vectordrawable.R
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.core.util.Evaluator
import app.core.util.FilterTools
import app.core.util.ParamRegistry
import app.core.engine.gl.Filter
import app.core.engine.gl.basic.Shade
import app.core.engine.gl.basic.Tint
import app.core.engine.gl.basic.Tone
import app.core.engine.gl.extra.Pattern
import app.core.engine.gl.param.Controls
import app.core.engine.gl.param.Params
import app.core.engine.gl.shape.ShapeFilter
import app.core.engine.gl.shape.Shapes
import app.core.engine.gl.misc.Config
import app.core.engine.gl.effect.Panels
import app.core.engine.gl.blend.Layers
import app.core.engine.gl.blend.Mix
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * Preview filter; its parameter controls are registered on the model in the constructor.
 */
class PreviewFilter3(model: FilterModel) : DelegatedFilter(
    R.layout.`_ۤۚۛ`(ENCODED, 48, 7, KEY),
    object : Evaluator<Filter> {
        /**
         * Each call builds a fresh graph from model.preFilter: a blurred branch created with 25.0f
         * and a ShapeFilter. It then attaches inputs and values under names read from EVAL_ENCODED
         * slices that run back to back: (1,7), (8,6), (14,9), (23,4) and (27,4), covering indices
         * 1 to 30.
         */
        override fun eval(): Filter {
            val blurred = FilterTools.Ops.create(model, model.preFilter, 25.0f)
            val filter = ShapeFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f, 50.0f)
            Engine.LoadStatus.`ۦۨۖ`(filter, Mix.Values.decode(EVAL_ENCODED, 1, 7, EVAL_KEY), blurred)
            val black = androidx.asynclayoutinflater.R.layout.`_ۛۦ۫`(-16777216)
            GifHeader.`_۬ۢ۬`(filter, NotificationCompat.`_ۛۚۘ`(EVAL_ENCODED, 8, 6, EVAL_KEY), black)
            // One boxed 0.0f serves both parameters set next, named by slices (14,9) and (23,4).
            val zero = Mix.Values.box(0.0f)
            GifHeader.`_۬ۢ۬`(filter, CursorWindowCompat.`_ۗ۠ۨ`(EVAL_ENCODED, 14, 9, EVAL_KEY), zero)
            Params.Setter.set(filter, com.solrerex.app.R.decode(EVAL_ENCODED, 23, 4, EVAL_KEY), zero)
            // blurred is passed again here under the last name, so the same object feeds two of
            // the filter's settings. Building it anew between the two calls would give the filter
            // two distinct inputs.
            AutoCloseableKt.`_ۘ۟۟`(filter, IntentCompat.`_۟ۖۙ`(EVAL_ENCODED, 27, 4, EVAL_KEY), blurred)
            return filter
        }
    },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        androidx.viewpager.R.integer.`_ۢ۬ۧ`(Parameters.Utils),
        androidx.legacy.coreui.R.drawable.`_۠۫ۛ`(Parameters.Utils),
        androidx.fragment.R.style.`_ۧۙ۬`(Parameters.Utils),
        Parameters.Utils.NORMAL_SMOOTHING,
        androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
        Shade.Names.readName(Parameters.Utils),
        Parameters.Utils.DEPTH_MAP2,
        TextDelegate.`_ۚ۠ۡ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        ParamRegistry.readName(Parameters.Utils),
        Parameters.Utils.OBJECT_COLOR,
        Layers.Names.readName(Parameters.Utils),
        androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
        ParamRegistry.readAltName(Parameters.Utils),
        Parameters.Utils.RESOLUTION_AS_COUNT,
        Parameters.Utils.BACKGROUND_MODE_EXT,
        WheelOptions.`ۥۜ۠`(ENCODED, 6, 12, KEY),
        androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 18, 17, KEY),
        Tone.Strings.decode(ENCODED, 35, 13, KEY)
    )
) {
    // The slices read here follow one another from offset 55 to 253, each start being the previous
    // start plus its length: 55+6 = 61 for group and 61+4 = 65 for ownGroup. Changing one length
    // means shifting every later offset.
    init {
        val firstName = Mix.Values.decode(ENCODED, 55, 6, KEY)
        val group = androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 61, 4, KEY)
        Controls.Adder.add(this, model, firstName, group)
        // ownGroup serves as both the control name and its group on the next line, and the control
        // at 88 joins that same group. Every other control in this run goes into group.
        val ownGroup = MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 65, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ownGroup, ownGroup)
        Controls.Adder.add(this, model, com.solrerex.app.R.Codec.decode(ENCODED, 69, 5, KEY), ownGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 74, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 83, 10, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Params.Setter.decode(ENCODED, 93, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 105, 5, KEY), group)
        Controls.Adder.add(this, model, Shapes.Strings.decode(ENCODED, 110, 8, KEY), group)
        Controls.Adder.add(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 118, 5, KEY), group)
        Controls.Adder.add(this, model, Pattern.Strings.decode(ENCODED, 123, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 128, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 133, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 142, 12, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Params.Setter.decode(ENCODED, 154, 4, KEY), group)
        Controls.Adder.add(this, model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 158, 7, KEY), group)
        Controls.Adder.add(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 165, 12, KEY), group)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.ModelRotation,
            CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 177, 10, KEY), TextDelegate.`ۥ۠ۘ`(ENCODED, 187, 10, KEY))
        // ModelRotation and ScaleAndPanShape are each set up with two decoded strings and then
        // bound with a one-element array holding sharedName, so both sections bind the same name.
        val sharedName = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 197, 11, KEY)
        Panels.Binder.bind(this, FragmentMain.Section.ModelRotation, arrayOf(sharedName), true)
        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.ScaleAndPanShape,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 208, 7, KEY), Controls.Adder.decode(ENCODED, 215, 7, KEY))
        Panels.Binder.bind(this, FragmentMain.Section.ScaleAndPanShape, arrayOf(sharedName), true)
        // The Window section gets windowName, a second string, true and a third string. It is then
        // bound to its own name from slice (244,10) rather than to sharedName.
        val windowName = Tint.Strings.decode(ENCODED, 222, 6, KEY)
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Section.Window, windowName, Config.Strings.decode(ENCODED, 228, 6, KEY),
            true, IntentCompat.`_۟ۖۙ`(ENCODED, 234, 10, KEY))
        Panels.Binder.bind(this, FragmentMain.Section.Window,
            arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 244, 10, KEY)), true)
        // This reads slice (35,13), the same one passed as the last constructor argument.
        // Registration and the final call on this come last, after every control and panel binding
        // has been added.
        ParamRegistry.register(this, arrayOf(Tone.Strings.decode(ENCODED, 35, 13, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Starts from a value taken from this and wrapped, then sets four numbers by name: 0.1f,
    // -0.4f, 2.1f and 20.0f. The names come from PREVIEW_KEY slices starting at 255 with lengths
    // 10, 10, 10 and 9, so the starts are 255, 265, 275 and 285. The same filter object is
    // returned.
    override fun getPreviewFilter(): Filter {
        val filter = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
        val pointOne = androidx.viewpager.R.integer.`_ۢۖۘ`(0.1f)
        Params.Setter.set(filter, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 255, 10, PREVIEW_KEY), pointOne)
        val minusPointFour = Mix.Values.box(-0.4f)
        GifHeader.`_۬ۢ۬`(filter, FilterTools.Ops.decode(ENCODED, 265, 10, PREVIEW_KEY), minusPointFour)
        val twoPointOne = androidx.viewpager.R.integer.`_ۢۖۘ`(2.1f)
        Params.Setter.set(filter, Pattern.Strings.decode(ENCODED, 275, 10, PREVIEW_KEY), twoPointOne)
        val twenty = androidx.viewpager.R.integer.`_ۢۖۘ`(20.0f)
        GifHeader.`_۬ۢ۬`(filter, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 285, 9, PREVIEW_KEY), twenty)
        // The last call takes the filter and the four-entry slice 294 to 297, the final range read
        // with PREVIEW_KEY.
        WheelOptions.`_ۙۚ۫`(filter, R.layout.`_ۤۚۛ`(ENCODED, 294, 4, PREVIEW_KEY))
        return filter
    }

    companion object {
        // Keys handed to the string decoders together with the encoded tables below
        private const val KEY = 16292
        private const val PREVIEW_KEY = 45263
        private const val EVAL_KEY = 47707

        /**
         * ENCODED is shared by the constructor, the init block and getPreviewFilter. The first two
         * decode with KEY and getPreviewFilter with PREVIEW_KEY. The constructor reads 6 to 54;
         * init reads 55 to 253 and reuses 35 to 47; the preview reads 255 to 297.
         */
        private val ENCODED = shortArrayOf(7970, 16329, 16331, 16320, 16321, 16328, 16329, 16331, 16338, 16321, 16357,
            16330, 16320, 16375, 16327, 16325, 16328, 16321, 16329, 16331, 16338, 16321, 16357, 16330, 16320, 16375,
            16327, 16325, 16328, 16321, 16375, 16332, 16325, 16340, 16321, 16329, 16331, 16320, 16321, 16328, 16374,
            16331, 16336, 16325, 16336, 16333, 16331, 16330, 16361, 16321, 16343, 16332, 16260, 16368, 16279, 16343,
            16331, 16337, 16342, 16327, 16321, 16336, 16332, 16333, 16343, 16326, 16328, 16337, 16342, 16320, 16321,
            16340, 16336, 16332, 16333, 16330, 16336, 16321, 16330, 16343, 16333, 16336, 16349, 16326, 16325, 16327,
            16335, 16323, 16342, 16331, 16337, 16330, 16320, 16327, 16331, 16328, 16331, 16342, 16379, 16343, 16327,
            16332, 16321, 16329, 16321, 16327, 16331, 16328, 16331, 16342, 16343, 16340, 16321, 16327, 16337, 16328,
            16325, 16342, 16327, 16331, 16337, 16330, 16336, 16323, 16325, 16329, 16329, 16325, 16340, 16332, 16325,
            16343, 16321, 16336, 16332, 16333, 16327, 16335, 16330, 16321, 16343, 16343, 16342, 16321, 16322, 16328,
            16321, 16327, 16336, 16333, 16338, 16333, 16336, 16349, 16323, 16328, 16331, 16339, 16343, 16332, 16325,
            16320, 16331, 16339, 16343, 16325, 16343, 16340, 16321, 16327, 16336, 16379, 16342, 16325, 16336, 16333,
            16331, 16342, 16331, 16336, 16325, 16336, 16333, 16331, 16330, 16379, 16348, 16342, 16331, 16336, 16325,
            16336, 16333, 16331, 16330, 16379, 16349, 16329, 16331, 16320, 16321, 16328, 16379, 16343, 16327, 16325,
            16328, 16321, 16329, 16331, 16320, 16321, 16328, 16379, 16348, 16329, 16331, 16320, 16321, 16328, 16379,
            16349, 16338, 16333, 16321, 16339, 16379, 16348, 16338, 16333, 16321, 16339, 16379, 16349, 16338, 16333,
            16321, 16339, 16379, 16343, 16327, 16325, 16328, 16321, 16338, 16333, 16321, 16339, 16379, 16343, 16327,
            16325, 16328, 16321, 2157, -20291, -20320, -20293, -20306, -20293, -20314, -20320, -20319, -20336, -20297,
            -20291, -20320, -20293, -20306, -20293, -20314, -20320, -20319, -20336, -20298, -20295, -20314, -20310,
            -20296, -20336, -20292, -20308, -20306, -20317, -20310, -20314, -20319, -20292,
            -20314, -20293, -20298, -20289, -20291, -20310, -20295)

        /**
         * EVAL_ENCODED is read only by the evaluator, always with EVAL_KEY, across indices 1
         * through 30.
         */
        private val EVAL_ENCODED = shortArrayOf(1624, -17880, -17868, -17874, -17879, -17864, -17858, -17815,
            -17864, -17868, -17865, -17868, -17879, -17814, -17873, -17869, -17870, -17864, -17872, -17867,
            -17858, -17880, -17880, -17860, -17865, -17868, -17876, -17863, -17865, -17874, -17879)
    }
}
