/*
 * Defines a color filter whose parameters are supplied on demand as a red tint over the model's
 * pre-filter output. The superclass receives a string decoded from the companion table, that
 * supplier and two shader keys. The init block then registers two uniform bindings that share one
 * decoded target.
 */
package app.filter.color

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.bookmarks.EffectParams
import app.studio.editor.render.binding.UniformBinder
import app.studio.editor.render.effect.ColorTintEffect
import app.studio.editor.render.shader.HslShader
import app.studio.editor.render.text.Strings
import app.studio.util.ParameterNames
import app.util.ValueSupplier
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl

class FilterPanel(model: FilterModel) :
    DelegatedFilter(
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED, 6, 18, KEY),
        object : ValueSupplier<EffectParams?> {
            /**
             * Reads model.preFilter at call time, not at construction.
             */
            override fun eval(): EffectParams? {
                // -65536 is 0xFFFF0000, opaque red
                return ColorTintEffect.create(model.preFilter, 100.0f, -65536)
            }
        },
        *arrayOf(HslShader.Keys.hslKey(Parameters.Utils), ParameterNames.matrixKey(Parameters.Utils))
    ) {
    companion object {
        // Encoded string table, decoded by offset and length with KEY
        private val ENCODED = shortArrayOf(7050, 24313, 24315, 24304, 24305, 24312, 24279, 24315, 24312, 24315, 24294,
            24244, 24306, 24317, 24312, 24288, 24305, 24294, 24305, 24304, 24244, 24278, 24242, 24259, 24311, 24315,
            24312, 24315, 24294, 24288, 24316, 24317, 24295, 24317, 24314, 24288, 24305, 24314, 24295, 24317, 24288,
            24301)

        private const val KEY = 24212
    }

    init {
        // Slices of the table are contiguous: the superclass takes 6 to 23, this one 24 to 28, and
        // target 29 to 32.
        val firstName = Strings.Codec.decode(ENCODED, 24, 5, KEY)
        val target = SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 29, 4, KEY)
        UniformBinder.Registry.bind(this, model, firstName, target)
        // Offset 33 with length 9 ends at index 41, the table's last element.
        UniformBinder.Registry.bind(this, model, androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 33, 9, KEY), target)
    }
}
