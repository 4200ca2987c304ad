/*
 * Builds a DelegatedFilter from a FilterModel. The superclass receives a name from STRINGS, an
 * Evaluable that assembles a node chain over the model's pre-filter, the Utils parameter key and
 * four Utils parameters. The init block then binds this filter and the model to a series of names
 * sliced from STRINGS, adds translation and scaling for ScaleAndPanShape, and registers the filter
 * with FilterSupport. Every name is read as an (offset, length) slice of a companion table with
 * its key, so tables, offsets and keys must change together.
 */
package app.blur.ui

import androidx.collection.SimpleArrayMap
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import app.base.Evaluable
import app.base.FilterSupport
import app.core.CoreTable
import app.core.FilterNode
import app.core.adjust.RefineFilter
import app.filter.PatternEffect
import app.core.ops.KeyTable
import app.core.ops.MergeFilter
import app.core.ops.SourceFilter
import app.core.ops.StringTable
import app.core.params.ParameterKeys
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.jdk7.AutoCloseableKt

/**
 * アプリケーションの移動エフェクトパラメータ群を操作して、
 * エフェクトを適用します。
 */
class BlurEffectTool(model: FilterModel) :
        DelegatedFilter(
                CursorWindowCompat.`_ۗ۠ۨ`(STRINGS, 6, 5, KEY),
                object : Evaluable<FilterNode> {
                    // Builds the node chain: the pre-filter is processed twice and merged with itself.
                    override fun eval(): FilterNode {
                        // Each step is created from the previous one, so the order source,
                        // refined, merged is required; merged takes the raw pre-filter plus
                        // refined, using the values 50.0f, 10.0f and 20.0f in turn.
                        val source = SourceFilter.create(model.preFilter, 50.0f)
                        val refined = RefineFilter.create(source, 10.0f)
                        val merged = MergeFilter.create(model.preFilter, refined, 20.0f)
                        // merged is paired first with refined and then with source, under names
                        // from INPUT_STRINGS slices (1, 4) and (5, 6), which together span indices
                        // 1 to 10.
                        AutoCloseableKt.`_ۘ۟۟`(merged,
                                KeyTable.Decoder.decode(INPUT_STRINGS, 1, 4, INPUT_KEY), refined)
                        AutoCloseableKt.`_ۘ۟۟`(merged,
                                CoreTable.Decoder.decode(INPUT_STRINGS, 5, 6, INPUT_KEY), source)
                        return merged
                    }
                },
                ParameterKeys.UtilsKeys.keyOf(Parameters.Utils), Parameters.Utils.BLUR_RADIUS,
                Parameters.Utils.NORMALIZE, Parameters.Utils.HARDNESS, Parameters.Utils.GAMMA) {

    init {
        // firstKey and the name at slice (17, 4) form the first pair passed along with this filter
        // and the model.
        val firstKey = StringTable.Decoder.decode(STRINGS, 11, 6, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(STRINGS, 17, 4, KEY))
        val secondKey = AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRINGS, 21, 9, KEY)
        // sharedName is decoded once and reused by three of the bindings below.
        val sharedName = R.decode(STRINGS, 30, 4, KEY)
        PatternEffect.Factory.bind(this, model, secondKey, sharedName)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                SimpleArrayMap.`ۥۥۗ`(STRINGS, 34, 9, KEY), sharedName)
        PatternEffect.Factory.bind(this, model,
                androidx.vectordrawable.R.layout.`_ۤۚۛ`(STRINGS, 43, 8, KEY),
                DisplayImageOptions.`_ۨۡۨ`(STRINGS, 51, 6, KEY))
        PatternEffect.Factory.bind(this, model,
                FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(STRINGS, 57, 5, KEY), sharedName)
        // Both trailing flags are false; the three names come from one-element slices at 62 and 63
        // and a four-element slice at 64.
        addTranslationAndScaling(FragmentMain.ShapeMode.ScaleAndPanShape,
                DisplayImageOptions.`_ۨۡۨ`(STRINGS, 62, 1, KEY),
                GifHeader.`_۠ۜۡ`(STRINGS, 63, 1, KEY),
                FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRINGS, 64, 4, KEY),
                false, false)
        // This last slice, (68, 17), ends at index 85, which is the full length of STRINGS.
        FilterSupport.register(this, arrayOf(DisplayImageOptions.`_ۨۡۨ`(STRINGS, 68, 17, KEY)))
    }

    companion object {
        // Keys for the encoded string tables below.
        private const val KEY = 6939
        /**
         * INPUT_KEY is used only with INPUT_STRINGS, while KEY goes with STRINGS.
         */
        private const val INPUT_KEY = 22980

        /**
         * STRINGS holds 85 values. The slices read from it run end to end from offset 6 (6+5=11,
         * 11+6=17, … 68+17=85), so changing one length shifts every later offset.
         */
        private val STRINGS = shortArrayOf(7722, 7030, 7028, 7039, 7038, 7031, 7001, 7031, 7028, 7028, 7030,
                7017, 7034, 7039, 7026, 7022, 7016, 7033, 7031, 7022, 7017, 7026, 7029, 7023, 7038, 7029, 7016,
                7026, 7023, 7010, 7023, 7027, 7026, 7016, 7029, 7028, 7017, 7030, 7034, 7031, 7026, 7009, 7038,
                7027, 7034, 7017, 7039, 7029, 7038, 7016, 7016, 7039, 7034, 7017, 7024, 7038, 7029, 7036, 7034,
                7030, 7030, 7034, 7011, 7010, 7016, 7026, 7009, 7038, 7030, 7028, 7021, 7038, 7002, 7029, 7039,
                6984, 7032, 7034, 7031, 7038, 6984, 7027, 7034, 7019, 7038)

        /**
         * INPUT_STRINGS holds 11 values, which eval reads with INPUT_KEY as slices (1, 4) and (5,
         * 6).
         */
        private val INPUT_STRINGS = shortArrayOf(1288, 22950, 22952, 22961, 22966, 22944, 22949, 22966, 22959,
                22945, 22954)
    }
}
