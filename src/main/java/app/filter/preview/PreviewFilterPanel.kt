/*
 * Builds a filter panel whose preview effect comes from the model's pre-filter passed through
 * TransformedEffect.create. It also lists the adjustable parameters the parent FilterPanel should
 * expose and registers on-screen controls for model rotation, shape scale-and-pan and a window.
 * Every name, title and hint is decoded when used, from the shared encoded table by offset and
 * length: one key serves panel setup and another serves the preview overrides. The init block adds
 * parameters, then controls and scalings, then hides one parameter, and calls initControls only
 * after all of that. getPreviewFilter later evaluates the filter generator again and adjusts the
 * effect it returns.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import app.bookmarks.EffectParams
import app.core.render.effect.shader.ShaderTable
import app.core.render.effect.text.TextTable
import app.core.render.effect.transform.TransformedEffect
import app.core.render.filter.FilterPanel
import app.usage.FilterModel
import app.core.util.Tables
import app.util.ValueSupplier
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing

/**
 * The first argument is the panel title, decoded from the 12 table entries starting at offset 48.
 */
class PreviewFilterPanel(model: FilterModel) : FilterPanel(
    Boxing.`_ۜۡ۫`(ENCODED_STRINGS, 48, 12, STRING_KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * The effect is wrapped in a supplier instead of being passed as a value, so each call to
         * eval reads model.preFilter as it stands at that moment.
         */
        override fun eval(): EffectParams {
            return TransformedEffect.create(model.preFilter, 0.0f, 0.0f, 1.0f)
        }
    },
    *arrayOf(
        Parameters.Utils.SPEED,
        Parameters.Utils.SIZE,
        Parameters.Utils.COUNT_1_32,
        Parameters.Utils.SCALE,
        Parameters.Utils.ROTATION,
        Parameters.Utils.INTENSITY,
        Parameters.Utils.BACKGROUND_MODE,
        Parameters.Utils.SHAPE,
        Parameters.Utils.DETAIL,
        Parameters.Utils.OBJECT_COLOR,
        Parameters.Utils.GLOW_COLOR,
        Parameters.Utils.BACKGROUND_COLOR,
        com.solrerex.app.R.`_ۖۛۨ`(ENCODED_STRINGS, 6, 12, STRING_KEY),
        ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 18, 17, STRING_KEY),
        TextTable.Decoder.decode(ENCODED_STRINGS, 35, 13, STRING_KEY),
    )
) {

    init {
        // The decoded group is passed to all eleven addParameter calls below, so they all join one
        // group. firstName is only the first of those parameters.
        val firstName = MemorySizeCalculator.`_ۧۗۨ`(ENCODED_STRINGS, 60, 6, STRING_KEY)
        val group = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED_STRINGS, 66, 4, STRING_KEY)
        addParameter(model, firstName, group)
        // Each call reads the slice that directly follows the previous one. For example, offset 70
        // with length 5 covers entries 70 to 74, and the next call starts at 75. The slices used
        // during construction run back to back from 6 up to 241.
        addParameter(model, com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED_STRINGS, 70, 5, STRING_KEY), group)
        addParameter(model, WheelOptions.`ۥۜ۠`(ENCODED_STRINGS, 75, 9, STRING_KEY), group)
        addParameter(model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 84, 10, STRING_KEY), group)
        addParameter(model, GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 94, 6, STRING_KEY), group)
        addParameter(model, androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED_STRINGS, 100, 9, STRING_KEY), group)
        addParameter(model, TextTable.Decoder.decode(ENCODED_STRINGS, 109, 12, STRING_KEY), group)
        addParameter(model, com.solrerex.app.R.or.`ۦۘۙ`(ENCODED_STRINGS, 121, 10, STRING_KEY), group)
        addParameter(model, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 131, 5, STRING_KEY), group)
        addParameter(model, androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED_STRINGS, 136, 12, STRING_KEY), group)
        addParameter(model, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 148, 5, STRING_KEY), group)

        // The rotation control is registered with a decoded name and a second decoded label before
        // any scaling for that control type is added.
        addControl(
            FragmentMain.ControlType.ModelRotation,
            PathInterpolatorCompat.`_ۤۜۜ`(ENCODED_STRINGS, 153, 10, STRING_KEY),
            R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 163, 10, STRING_KEY)
        )
        // This one decoded name scales both the ModelRotation and ScaleAndPanShape controls.
        val rotationParameter = SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 173, 11, STRING_KEY)
        addScaling(FragmentMain.ControlType.ModelRotation, arrayOf(rotationParameter), true)

        val shapeName = ParallelFlowable.`ۥۥۧ`(ENCODED_STRINGS, 184, 7, STRING_KEY)
        val shapeTitle = NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 191, 7, STRING_KEY)
        val shapeHint = CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 198, 11, STRING_KEY)
        // The boolean passed here is false, while the Window control below passes true. The
        // decoded hint is the fifth argument.
        add2xTranslation(FragmentMain.ControlType.ScaleAndPanShape, shapeName, shapeTitle, false, shapeHint)
        addScaling(FragmentMain.ControlType.ScaleAndPanShape, arrayOf(rotationParameter), true)

        val windowName = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 209, 6, STRING_KEY)
        val windowTitle = GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 215, 6, STRING_KEY)
        add2xTranslation(
            FragmentMain.ControlType.Window,
            windowName,
            windowTitle,
            true,
            GifHeader.`_۠ۜۡ`(ENCODED_STRINGS, 221, 10, STRING_KEY)
        )
        // The Window control is scaled by a different decoded parameter from the one shared by the
        // other two controls.
        addScaling(
            FragmentMain.ControlType.Window,
            arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 231, 10, STRING_KEY)),
            true
        )

        // This decodes the same slice (offset 18, length 17, same key) as the constructor's list
        // entry, so it yields that entry's name.
        hideParameters(arrayOf(ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 18, 17, STRING_KEY)))
        // Runs after every parameter, control, scaling and hidden name above has been registered.
        initControls()
    }

    override fun getPreviewFilter(): EffectParams {
        // Either non-null assertion throws a NullPointerException if the generator or its result
        // is null. The effect it returns is changed in place below and then handed back.
        val filter = filterGenerator!!.eval()!!
        // The names here use PREVIEW_STRING_KEY and slices from offset 242 onward, so they lie
        // after every slice read during construction. The values 0.1, -0.4 and 2.1 are set only on
        // the returned effect and are not registered with the panel.
        filter.setFloatParam(ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 242, 10, PREVIEW_STRING_KEY), 0.1f)
        filter.setFloatParam(ShaderTable.Decoder.decode(ENCODED_STRINGS, 252, 10, PREVIEW_STRING_KEY), -0.4f)
        filter.setFloatParam(Tables.Decoder.decode(ENCODED_STRINGS, 262, 10, PREVIEW_STRING_KEY), 2.1f)
        // One option is switched on after the three floats. Its four-entry name at offset 272 ends
        // at 275, the highest index read from the table.
        filter.enableOption(MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED_STRINGS, 272, 4, PREVIEW_STRING_KEY))
        return filter
    }

    // Holds the encoded table and the two keys. Each decode call takes the table, a start offset,
    // a length and one key.
    companion object {
        // Encoded string table, decoded per use with one of the keys below.
        private val ENCODED_STRINGS = shortArrayOf(49, 14987, 14985, 14978, 14979, 14986, 14987, 14985, 14992, 14979, 15015,
            14984, 14978, 15029, 14981, 14983, 14986, 14979, 14987, 14985, 14992, 14979, 15015, 14984, 14978, 15029,
            14981, 14983, 14986, 14979, 15029, 14990, 14983, 14998, 14979, 14987, 14985, 14978, 14979, 14986, 15028,
            14985, 14994, 14983, 14994, 14991, 14985, 14984, 15019, 14979, 14994, 14983, 14980, 14983, 14986, 14986,
            14997, 15046, 15061, 15010, 14997, 14985, 14995, 14996, 14981, 14979, 14994, 14990, 14991, 14997, 14981,
            14985, 14995, 14984, 14994, 14991, 14984, 14994, 14979, 14984, 14997, 14991, 14994, 15007, 14996, 14979,
            14977, 14995, 14986, 14983, 14996, 14991, 14994, 15007, 14996, 14983, 14984, 14978, 14985, 14987, 14994,
            14990, 14991, 14981, 14989, 14984, 14979, 14997, 14997, 14996, 14979, 14976, 14986, 14979, 14981, 14994,
            14991, 14992, 14991, 14994, 15007, 14980, 14983, 14981, 14989, 14977, 14996, 14985, 14995, 14984, 14978,
            14998, 14990, 14983, 14997, 14979, 14983, 14997, 14998, 14979, 14981, 14994, 15033, 14996, 14983, 14994,
            14991, 14985, 14981, 14985, 14986, 14985, 14996, 14996, 14985, 14994, 14983, 14994, 14991, 14985, 14984,
            15033, 15006, 14996, 14985, 14994, 14983, 14994, 14991, 14985, 14984, 15033, 15007, 14987, 14985, 14978,
            14979, 14986, 15033, 14997, 14981, 14983, 14986, 14979, 14987, 14985, 14978, 14979, 14986, 15033, 15006,
            14987, 14985, 14978, 14979, 14986, 15033, 15007, 14987, 14985, 14978, 14979, 14986, 15033, 14997, 14981,
            14983, 14986, 14979, 14992, 14991, 14979, 14993, 15033, 15006, 14992, 14991, 14979, 14993, 15033, 15007,
            14992, 14991, 14979, 14993, 15033, 14997, 14981, 14983, 14986, 14979, 14992, 14991, 14979, 14993, 15033,
            14997, 14981, 14983, 14986, 14979, 8979, 30131, 30126, 30133, 30112, 30133, 30120, 30126, 30127, 30110,
            30137, 30131, 30126, 30133, 30112, 30133, 30120, 30126, 30127, 30110, 30136, 30135, 30120, 30116, 30134,
            30110, 30130, 30114, 30112, 30125, 30116, 30129, 30131, 30116, 30135)

        // Key for the strings used while building the panel.
        private const val STRING_KEY = 15078

        // Key for the strings used by the preview filter.
        private const val PREVIEW_STRING_KEY = 30145
    }

}
