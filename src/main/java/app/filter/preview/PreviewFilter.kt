/*
 * Defines a filter whose constructor hands fixed arguments to DelegatedFilter: a name read from
 * ENCODED, a ValueSupplier that builds a CompositeProgram from the model's preFilter, a run of
 * values derived from Parameters.Utils, and three more ENCODED entries. The init block then binds
 * model parameters to sections and sets up controls on three FragmentMain panels. getPreviewFilter
 * builds a separate program with fixed numbers for previews. Each string argument is read from
 * ENCODED or ENCODED_EVAL by offset, length and one of the three companion keys, so the tables,
 * offsets and keys must change together.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.bookmarks.EffectParams
import app.bookmarks.PaintProgram
import app.engine.render.core.StringBridge
import app.engine.render.core.codec.CipherBridge
import app.engine.render.core.options.OptionBridge
import app.engine.render.core.params.CodecBridge
import app.engine.render.core.params.ParamBridge
import app.engine.render.core.programs.CompositeProgram
import app.engine.render.core.strings.StringTable
import app.engine.render.core.support.DecodeBridge
import app.engine.render.core.support.ParameterAccess
import app.engine.render.core.text.TextBridge
import app.engine.render.core.values.ModelBridge
import app.engine.render.core.values.ValueBridge
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.engine.util.ParameterBridge
import app.engine.util.ProgramBridge
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The first argument reads ENCODED entries 48 to 54 (offset 48, length 7). The last three read 6
 * to 17, 18 to 34 and 35 to 47 (6+12=18, 18+17=35, 35+13=48), so these four calls cover indices 6
 * through 54 without gaps or overlap.
 */
class PreviewFilter(model: FilterModel) : DelegatedFilter(
    NotificationCompat.`_ۛۚۘ`(ENCODED, 48, 7, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * Each call runs CompositeProgram.create again, makes six calls on the result in a fixed
         * order, and returns it. The ENCODED_EVAL entries read here run back to back from index 1
         * (1+7=8, 8+6=14, 14+9=23, 23+4=27, 27+4=31), ending at the table's last index, 30.
         */
        override fun eval(): EffectParams? {
            // derived depends on both the model and its preFilter, with 25.0f as the third
            // argument. It is passed twice below, at the first and last steps, under two different
            // ENCODED_EVAL entries.
            val derived = ProgramBridge.Ops.derive(model, model.preFilter, 25.0f)
            // The five float arguments are constants, so only model.preFilter varies between calls
            // at this step.
            val program = CompositeProgram.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f, 50.0f)
            Engine.LoadStatus.`ۦۨۖ`(program, R.codec.decode(ENCODED_EVAL, 1, 7, EVAL_KEY), derived)
            GifHeader.`_۬ۢ۬`(
                program,
                AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_EVAL, 8, 6, EVAL_KEY),
                -16777216
            )
            // This call and the next set two different entries (offsets 14 and 23) to 0.0f through
            // ValueBridge.Ops.setFloat.
            ValueBridge.Ops.setFloat(
                program,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED_EVAL, 14, 9, EVAL_KEY),
                0.0f
            )
            ValueBridge.Ops.setFloat(program, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_EVAL, 23, 4, EVAL_KEY), 0.0f)
            // derived is attached a second time, now through R.codec.setProgram under the entry at
            // offset 27, after both float values have been set.
            R.codec.setProgram(program, Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_EVAL, 27, 4, EVAL_KEY), derived)
            return program
        }
    },
    androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
    ParameterAccess.Ops.parameterKey(Parameters.Utils),
    androidx.legacy.coreui.R.drawable.`_۠۫ۛ`(Parameters.Utils),
    IntentCompat.`_ۚۥۡ`(Parameters.Utils),
    Parameters.Utils.NORMAL_SMOOTHING,
    androidx.legacy.coreui.R.drawable.`_ۡۨۙ`(Parameters.Utils),
    FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
    Parameters.Utils.DEPTH_MAP2,
    TextDelegate.`_ۚ۠ۡ`(Parameters.Utils),
    PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
    ParameterBridge.parameterKey(Parameters.Utils),
    Parameters.Utils.OBJECT_COLOR,
    UIntKt.`_ۤۜۡ`(Parameters.Utils),
    androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
    ParallelFlowable.`_ۤۦۚ`(Parameters.Utils),
    Parameters.Utils.RESOLUTION_AS_COUNT,
    Parameters.Utils.BACKGROUND_MODE_EXT,
    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 6, 12, KEY),
    AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 18, 17, KEY),
    ValueBridge.Ops.decode(ENCODED, 35, 13, KEY)
) {
    // Bindings go through two calls, ModelBridge.Ops.bindParameter and `_ۘۚۛ`. Each is given this,
    // the model, an entry name and a section name. The ENCODED entries read in this block follow
    // each other from offset 55 up to index 253 (the last is 244 plus 10).
    init {
        val parameter = TextDelegate.`ۥ۠ۘ`(ENCODED, 55, 6, KEY)
        // section is read right after parameter (offsets 55 and 61). It is the section name for
        // every binding in this block except the two made at the ownSection step.
        val section = ParameterBridge.decode(ENCODED, 61, 4, KEY)
        ModelBridge.Ops.bindParameter(this, model, parameter, section)

        val ownSection = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 65, 4, KEY)
        // ownSection is passed as both the entry name and the section name, and the next call
        // binds one more entry under it.
        ModelBridge.Ops.bindParameter(this, model, ownSection, ownSection)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ModelBridge.Ops.decode(ENCODED, 69, 5, KEY), ownSection)

        ModelBridge.Ops.bindParameter(this, model, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 74, 9, KEY), section)
        // sixth and seventh are named only by the order in which they are read. Each is used once,
        // on the line after it.
        val sixth = StringTable.Codec.decode(ENCODED, 83, 10, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sixth, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ProgramBridge.Ops.decode(ENCODED, 93, 12, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextDelegate.`ۥ۠ۘ`(ENCODED, 105, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 110, 8, KEY), section)
        ModelBridge.Ops.bindParameter(this, model, R.decode(ENCODED, 118, 5, KEY), section)
        ModelBridge.Ops.bindParameter(this, model, TextDelegate.`ۥ۠ۘ`(ENCODED, 123, 5, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ValueBridge.Ops.decode(ENCODED, 128, 5, KEY), section)
        val seventh = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 133, 9, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, seventh, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, OptionBridge.Ops.decode(ENCODED, 142, 12, KEY), section)
        ModelBridge.Ops.bindParameter(
            this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 154, 4, KEY), section
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 158, 7, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.decode(ENCODED, 165, 12, KEY), section)

        // Panel setup follows. ModelRotation and ScaleAndPanShape each get one call with two
        // ENCODED entries and then an options call. Window gets a call with a name, a second
        // entry, true and a fourth entry, followed by its own options call.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.Panel.ModelRotation,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 177, 10, KEY),
            TextBridge.Codec.decode(ENCODED, 187, 10, KEY)
        )
        // rotationOption is read once and given as the single option to both ModelRotation and
        // ScaleAndPanShape, so the two panels share one value.
        val rotationOption = StringBridge.Codec.decode(ENCODED, 197, 11, KEY)
        OptionBridge.Ops.addOptions(this, FragmentMain.Panel.ModelRotation, arrayOf(rotationOption), true)

        ProgramBridge.Ops.addControl(
            this,
            FragmentMain.Panel.ScaleAndPanShape,
            SimpleArrayMap.`ۥۥۗ`(ENCODED, 208, 7, KEY),
            CipherBridge.Codec.decode(ENCODED, 215, 7, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.ScaleAndPanShape, arrayOf(rotationOption), true
        )

        val windowControl = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 222, 6, KEY)
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Panel.Window,
            windowControl,
            R.codec.decode(ENCODED, 228, 6, KEY),
            true,
            WheelOptions.`ۥۜ۠`(ENCODED, 234, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Panel.Window, arrayOf(DisplayImageOptions.`_ۨۡۨ`(ENCODED, 244, 10, KEY)), true
        )
        // This reads the same ENCODED entry (offset 35, length 13) as the last argument passed to
        // DelegatedFilter. The two uses stay in step only while their offsets and lengths match.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(ValueBridge.Ops.decode(ENCODED, 35, 13, KEY)))
        // This call on this comes last, after every binding and panel call above has run.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Unlike the supplier, this method does not call CompositeProgram.create. It starts from
    // `_۬ۧۗ`(this) passed through Boxing.`_ۖۛۙ`, sets four fixed numbers, applies one option and
    // returns the program.
    override fun getPreviewFilter(): EffectParams? {
            // Entries for this method are read with PREVIEW_KEY from ENCODED at offsets 255, 265,
            // 275, 285 and 294, with lengths 10, 10, 10, 9 and 4. That covers indices 255 to 297,
            // after every entry read with KEY.
            val program = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
            // Three values (0.1f, 2.1f and 20.0f) go through the same GifHeader call the supplier
            // uses. The -0.4f on the next line goes through ValueBridge.Ops.setFloat instead.
            GifHeader.`_۬ۢ۬`(program, CipherBridge.Codec.decode(ENCODED, 255, 10, PREVIEW_KEY), 0.1f)
            ValueBridge.Ops.setFloat(program, DecodeBridge.Codec.decode(ENCODED, 265, 10, PREVIEW_KEY), -0.4f)
            GifHeader.`_۬ۢ۬`(program, CodecBridge.Strings.decode(ENCODED, 275, 10, PREVIEW_KEY), 2.1f)
            GifHeader.`_۬ۢ۬`(program, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 285, 9, PREVIEW_KEY), 20.0f)
            ParamBridge.Setters.applyOption(program, TextDelegate.`ۥ۠ۘ`(ENCODED, 294, 4, PREVIEW_KEY))
            return program
        }

    companion object {
        // Keys for reading entries out of the encoded string tables below.
        private const val KEY = 36061
        /**
         * EVAL_KEY is used only with ENCODED_EVAL, in the supplier's eval.
         */
        private const val EVAL_KEY = 57901
        /**
         * PREVIEW_KEY is used only in getPreviewFilter, on the tail of ENCODED, so one table is
         * read with two keys depending on the offset.
         */
        private const val PREVIEW_KEY = 57791

        // Encoded string table; each entry is read by offset, length and key.
        private val ENCODED = shortArrayOf(
            8351, -29520, -29518, -29511, -29512, -29519, -29520, -29518, -29525,
            -29512, -29540, -29517, -29511, -29554, -29506, -29508, -29519, -29512, -29520, -29518, -29525, -29512,
            -29540, -29517, -29511, -29554, -29506, -29508, -29519, -29512, -29554, -29515, -29508, -29523, -29512,
            -29520, -29518, -29511, -29512, -29519, -29553, -29518, -29527, -29508, -29527, -29516, -29518, -29517,
            -29552, -29512, -29522, -29515, -29443, -29559, -29460, -29522, -29518, -29528, -29521, -29506, -29512,
            -29527, -29515, -29516, -29522, -29505, -29519, -29528, -29521, -29511, -29512, -29523, -29527, -29515,
            -29516, -29517, -29527, -29512, -29517, -29522, -29516, -29527, -29532, -29505, -29508, -29506, -29514,
            -29510, -29521, -29518, -29528, -29517, -29511, -29506, -29518, -29519, -29518, -29521, -29566, -29522,
            -29506, -29515, -29512, -29520, -29512, -29506, -29518, -29519, -29518, -29521, -29522, -29523, -29512,
            -29506, -29528, -29519, -29508, -29521, -29506, -29518, -29528, -29517, -29527, -29510, -29508, -29520,
            -29520, -29508, -29523, -29515, -29508, -29522, -29512, -29527, -29515, -29516, -29506, -29514, -29517,
            -29512, -29522, -29522, -29521, -29512, -29509, -29519, -29512, -29506, -29527, -29516, -29525, -29516,
            -29527, -29532, -29510, -29519, -29518, -29526, -29522, -29515, -29508, -29511, -29518, -29526, -29522,
            -29508, -29522, -29523, -29512, -29506, -29527, -29566, -29521, -29508, -29527, -29516, -29518, -29521,
            -29518, -29527, -29508, -29527, -29516, -29518, -29517, -29566, -29531, -29521, -29518, -29527, -29508,
            -29527, -29516, -29518, -29517, -29566, -29532, -29520, -29518, -29511, -29512, -29519, -29566, -29522,
            -29506, -29508, -29519, -29512, -29520, -29518, -29511, -29512, -29519, -29566, -29531, -29520, -29518,
            -29511, -29512, -29519, -29566, -29532, -29525, -29516, -29512, -29526, -29566, -29531, -29525, -29516,
            -29512, -29526, -29566, -29532, -29525, -29516, -29512, -29526, -29566, -29522, -29506, -29508, -29519,
            -29512, -29525, -29516, -29512, -29526, -29566, -29522, -29506, -29508, -29519, -29512, 4968, -7731, -7728,
            -7733, -7714, -7733, -7722, -7728, -7727, -7712, -7737, -7731, -7728, -7733, -7714, -7733, -7722, -7728,
            -7727, -7712, -7738, -7735, -7722, -7718, -7736, -7712, -7732, -7716, -7714, -7725, -7718, -7722, -7727,
            -7733, -7718, -7727, -7732, -7722, -7733, -7738, -7729, -7731, -7718, -7735
        )

        // Encoded names of the parameters set on the program built by the supplier.
        private val ENCODED_EVAL = shortArrayOf(
            7658, -7586, -7614, -7592, -7585, -7602, -7608, -7649, -7602, -7614,
            -7615, -7614, -7585, -7652, -7591, -7611, -7612, -7602, -7610, -7613, -7608, -7586, -7586, -7606,
            -7615, -7614, -7590, -7601, -7615, -7592, -7585
        )
    }
}
