/*
 * Builds an editor filter tool on FilterTool. The superclass receives text decoded from slices of
 * keys, a parameter array and an Evaluator that yields an AdjustedFilter over the model's
 * preFilter. The init block then binds effects to the model and registers window-location entries,
 * all fed by further slices decoded with keyIndex.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import studio.core.functions.Evaluator
import studio.core.editor.model.EditorModel
import studio.core.editor.render.RenderFilter
import studio.core.editor.render.ToolOptions
import studio.core.editor.render.effects.AdjustedFilter
import studio.core.editor.render.effects.EffectBindings
import studio.core.editor.render.shader.ParameterKeys
import studio.core.editor.render.support.StringSource
import studio.core.editor.render.text.TextCodec
import studio.core.editor.tools.FilterTool

class FilterPreparer(
    model: EditorModel,
    fragment: FragmentMain
) : FilterTool(
    model, fragment,
    StringSource.Decoder.decode(keys, 43, 7, keyIndex),
    Evaluator<RenderFilter> { AdjustedFilter.create(model.preFilter, 25.0f, 0.02f) },
    arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        ParameterKeys.Reader.read(Parameters.Utils),
        TextCodec.Decoder.decode(keys, 14, 12, keyIndex),
        androidx.drawerlayout.R.string.`_۟ۥ۟`(keys, 26, 17, keyIndex)
    )
) {
    init {
        // Each call takes an offset and a length into keys. These slices continue from the
        // constructor's, each starting where the previous ends, up to 93 plus 11.
        val first = SimpleArrayMap.`ۥۥۗ`(keys, 50, 9, keyIndex)
        // shared is decoded once and passed to both bind calls, so the two bindings differ only in
        // their first key.
        val shared = androidx.legacy.v4.R.color.`_ۙۗۦ`(keys, 59, 4, keyIndex)
        EffectBindings.Binder.bind(this, model, first, shared)
        EffectBindings.Binder.bind(this, model, DisplayImageOptions.`_ۨۡۨ`(keys, 63, 5, keyIndex), shared)
        ToolOptions.Registrar.addOption(
            this, FragmentMain.Location.Window,
            GifHeader.`_۠ۜۡ`(keys, 68, 7, keyIndex),
            StringSource.Decoder.decode(keys, 75, 7, keyIndex),
            false,
            androidx.fragment.R.style.`_ۛۤۧ`(keys, 82, 11, keyIndex)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this, FragmentMain.Location.Window,
            arrayOf(androidx.lifecycle.R.`_۬ۦ۬`(keys, 93, 11, keyIndex)), false
        )
        // The 14-to-25 slice is decoded again here, the same range used in the constructor's
        // parameter array.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(TextCodec.Decoder.decode(keys, 14, 12, keyIndex)))
    }

    // keys and keyIndex sit in the companion, so they exist before the superclass constructor
    // arguments are evaluated.
    companion object {
        // Encoded string data; keyIndex is the decoding key passed along with each slice.
        private val keys =
            shortArrayOf(5381, -14387, -14385, -14396, -14395, -14388, -14394, -14382, -14399, -14393, -14387, -14395, -14386, -14380, -14387, -14385, -14378, -14395, -14367, -14386, -14396, -14349, -14397, -14399, -14388, -14395, -14387, -14385, -14378, -14395, -14367, -14386, -14396, -14349, -14397, -14399, -14388, -14395, -14356, -14385, -14397, -14379, -14381, -14349, -14380, -14382, -14391, -14384, -14395, -14381, -14391, -14386, -14380, -14395, -14386, -14381, -14391, -14380, -14375, -14380, -14392, -14391, -14381, -14384, -14392, -14399, -14381, -14395, -14387, -14385, -14396, -14395, -14388, -14337, -14376, -14387, -14385, -14396, -14395, -14388, -14337, -14375, -14387, -14385, -14396, -14395, -14388, -14337, -14381, -14397, -14399, -14388, -14395, -14387, -14385, -14396, -14395, -14388, -14337, -14381, -14397, -14399, -14388, -14395)
        /**
         * 28955161 plus 116035984 minus 115928264 is 29062881, positive and within Int range, so
         * keyIndex is always 51104.
         */
        private val keyIndex =
            if (5381 * 5381 + 116035984 - 5381 * 21544 < 0) 5246 else 51104
    }
}
