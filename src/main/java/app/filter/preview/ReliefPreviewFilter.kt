/*
 * Sets up a DelegatedFilter around a FilterModel and supplies a tuned filter for previews. The
 * superclass constructor gets a text entry, a supplier that composes the model's pre-filter on
 * demand, a run of Parameters.Utils entries and three more text entries. The init block then binds
 * model values to a shared target and registers entries on three FragmentMain panels. All text
 * comes from slices of ENCODED, each read by offset and length, with KEY everywhere except
 * getPreviewFilter, which uses PREVIEW_KEY.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.asynclayoutinflater.R
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.filter2.DelegatedFilter
import app.core.filter.gpu.ImageFilter
import app.core.filter.gpu.binding.ModelBinding
import app.core.filter.gpu.binding.UniformAccess
import app.core.filter.gpu.compose.ComposedFilter
import app.core.filter.gpu.params.ParameterStrings
import app.core.filter.gpu.program.ProgramOptions
import app.core.filter.gpu.program.ProgramStrings
import app.core.filter.gpu.shader.ShaderStrings
import app.core.filter.gpu.texture.TexturePanels
import app.core.filter.gpu.texture.TextureStrings
import app.core.filter.gpu.uniform.UniformKeys
import app.core.filter.gpu.uniform.UniformNames
import app.usage.FilterModel
import app.core.util.PanelBuilder
import app.core.util.ParameterTexts
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * Slices handed to the superclass cover offsets 6 to 64 of ENCODED with no gaps: 6+12 reaches 18,
 * 18+17 reaches 35, 35+13 reaches 48, and the first slice, 48+17, ends where the init block starts
 * at 65.
 */
class ReliefPreviewFilter(model: FilterModel) : DelegatedFilter(
    NotificationCompat.`_ۛۚۘ`(ENCODED, 48, 17, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * The object keeps a reference to model, so model.preFilter is read each time eval is
         * called rather than when this filter is built; every call passes it to
         * ComposedFilter.create with the same four fixed floats.
         */
        override fun eval(): ImageFilter = ComposedFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f)
    },
    UniformKeys.Reader.parameterName(Parameters.Utils),
    UniformNames.Reader.parameterName(Parameters.Utils),
    FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
    Parameters.Utils.DEPTH_MAP,
    TextDelegate.`_ۚ۠ۡ`(Parameters.Utils),
    PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
    Parameters.Utils.AMBIENT_COLOR,
    R.layout.`_۫۠۬`(Parameters.Utils),
    Parameters.Utils.GAMMA,
    Parameters.Utils.SURFACE_SMOOTHNESS,
    Parameters.Utils.NORMAL_SMOOTHING,
    MediaMetadataCompatApi21.Builder.`_ۜۢۧ`(Parameters.Utils),
    ParameterTexts.parameterName(Parameters.Utils),
    Parameters.Utils.LIGHT_SOURCE_DISTANCE,
    Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
    Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
    SimpleArrayMap.`ۥۥۗ`(ENCODED, 6, 12, KEY),
    TextureStrings.Table.decode(ENCODED, 18, 17, KEY),
    NotificationCompat.`_ۛۚۘ`(ENCODED, 35, 13, KEY)
) {

    // Runs only after the DelegatedFilter constructor has finished, so every helper below receives
    // a fully constructed this. Slices continue back to back from offset 65 up to 215, each offset
    // being the previous one plus its length, for example 65+6=71 and 71+4=75.
    init {
        // firstKey is used only by the first binding.
        val firstKey = ShaderStrings.Table.decode(ENCODED, 65, 6, KEY)
        // target is the last argument of all nine bindings that follow.
        val target = ParameterStrings.Table.decode(ENCODED, 71, 4, KEY)

        ModelBinding.Binder.bindModelParameter(this, model, firstKey, target)
        ModelBinding.Binder.bindModelParameter(this, model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 75, 9, KEY), target)
        ModelBinding.Binder.bindModelParameter(this, model, com.solrerex.app.R.text.decode(ENCODED, 84, 12, KEY), target)
        // These three bindings take the same arguments as the bindModelParameter calls around
        // them, this, model, a name and target, but go through another helper.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParameterTexts.decode(ENCODED, 96, 5, KEY), target)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ParameterTexts.decode(ENCODED, 101, 5, KEY), target)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 106, 5, KEY), target)
        ModelBinding.Binder.bindModelParameter(this, model, Boxing.`_ۜۡ۫`(ENCODED, 111, 7, KEY), target)
        ModelBinding.Binder.bindModelParameter(this, model, com.solrerex.app.R.decode(ENCODED, 118, 8, KEY), target)
        ModelBinding.Binder.bindModelParameter(this, model, TexturePanels.Entries.decode(ENCODED, 126, 12, KEY), target)

        // Adds a pair of text entries to the ModelRotation panel before its array entry is
        // registered.
        PanelBuilder.Entries.addPanelParameter(
            this,
            FragmentMain.Panel.ModelRotation,
            ProgramStrings.Table.decode(ENCODED, 138, 10, KEY),
            WheelOptions.`ۥۜ۠`(ENCODED, 148, 10, KEY)
        )
        // rotationKey is read once and given to both the ModelRotation and ScaleAndPanShape
        // panels, so both receive the same entry.
        val rotationKey = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 158, 11, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Panel.ModelRotation, arrayOf(rotationKey), true)

        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Panel.ScaleAndPanShape,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 169, 7, KEY),
            UniformKeys.Reader.decode(ENCODED, 176, 7, KEY)
        )
        TexturePanels.Entries.addToPanel(this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(rotationKey), true)

        // Registers two text entries on the Window panel with a true flag and a third text slice;
        // a separate single-entry array for the same panel follows.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Panel.Window,
            com.solrerex.app.R.decode(ENCODED, 183, 6, KEY),
            ParameterStrings.Table.decode(ENCODED, 189, 6, KEY),
            true,
            GifHeader.`_۠ۜۡ`(ENCODED, 195, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Panel.Window,
            arrayOf(ModelBinding.Binder.decode(ENCODED, 205, 10, KEY)),
            true
        )
        // Same entry as the last name passed to the base constructor
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(NotificationCompat.`_ۛۚۘ`(ENCODED, 35, 13, KEY)))
    }

    // Takes the filter produced by filterSource for this instance, writes four float values and
    // one option into it by name, and returns that same object. The names are read with
    // PREVIEW_KEY from offsets 216 to 258, for example 216+10=226 and 246+9=255.
    override fun getPreviewFilter(): ImageFilter {
        val filter = Boxing.`_ۖۛۙ`(PanelBuilder.Entries.filterSource(this))
        GifHeader.`_۬ۢ۬`(filter, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 216, 10, PREVIEW_KEY), 0.1f)
        GifHeader.`_۬ۢ۬`(filter, Boxing.`_ۜۡ۫`(ENCODED, 226, 10, PREVIEW_KEY), -0.4f)
        // The 2.1 value goes through UniformAccess.Floats.setParameter, unlike the three values
        // set around it.
        UniformAccess.Floats.setParameter(filter, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 236, 10, PREVIEW_KEY), 2.1f)
        GifHeader.`_۬ۢ۬`(filter, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 246, 9, PREVIEW_KEY), 20.0f)
        // The option call passes only a name, with no value.
        ProgramOptions.Setter.setOption(filter, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 255, 4, PREVIEW_KEY))
        return filter
    }

    companion object {
        // Keys for the encoded text table below
        private const val KEY = 32431
        /**
         * PREVIEW_KEY serves only the slices read in getPreviewFilter.
         */
        private const val PREVIEW_KEY = 44260

        // Encoded text, read by offset and length
        private val ENCODED = shortArrayOf(
            348, 32450, 32448, 32459, 32458, 32451, 32450, 32448, 32473, 32458, 32494,
            32449, 32459, 32508, 32460, 32462, 32451, 32458, 32450, 32448, 32473, 32458, 32494, 32449, 32459, 32508,
            32460, 32462, 32451, 32458, 32508, 32455, 32462, 32479, 32458, 32450, 32448, 32459, 32458, 32451, 32509,
            32448, 32475, 32462, 32475, 32454, 32448, 32449, 32487, 32458, 32454, 32456, 32455, 32475, 32399, 32482,
            32462, 32479, 32399, 32412, 32491, 32399, 32391, 32508, 32390, 32476, 32448, 32474, 32477, 32460, 32458,
            32475, 32455, 32454, 32476, 32454, 32449, 32475, 32458, 32449, 32476, 32454, 32475, 32470, 32460, 32448,
            32451, 32448, 32477, 32496, 32476, 32460, 32455, 32458, 32450, 32458, 32460, 32448, 32451, 32448, 32477,
            32456, 32462, 32450, 32450, 32462, 32479, 32455, 32462, 32476, 32458, 32476, 32455, 32462, 32459, 32448,
            32472, 32476, 32476, 32479, 32458, 32460, 32474, 32451, 32462, 32477, 32462, 32476, 32479, 32458, 32460,
            32475, 32496, 32477, 32462, 32475, 32454, 32448, 32477, 32448, 32475, 32462, 32475, 32454, 32448, 32449,
            32496, 32471, 32477, 32448, 32475, 32462, 32475, 32454, 32448, 32449, 32496, 32470, 32450, 32448, 32459,
            32458, 32451, 32496, 32476, 32460, 32462, 32451, 32458, 32450, 32448, 32459, 32458, 32451, 32496, 32471,
            32450, 32448, 32459, 32458, 32451, 32496, 32470, 32473, 32454, 32458, 32472, 32496, 32471, 32473, 32454,
            32458, 32472, 32496, 32470, 32473, 32454, 32458, 32472, 32496, 32476, 32460, 32462, 32451, 32458, 32473,
            32454, 32458, 32472, 32496, 32476, 32460, 32462, 32451, 32458, 5994, -21354, -21365, -21360, -21371, -21360,
            -21363, -21365, -21366, -21317, -21348, -21354, -21365, -21360, -21371, -21360, -21363, -21365, -21366,
            -21317, -21347, -21358, -21363, -21375, -21357, -21317, -21353, -21369, -21371, -21368, -21375, -21363,
            -21366, -21360, -21375, -21366, -21353, -21363, -21360, -21347, -21356, -21354, -21375, -21358
        )
    }
}
