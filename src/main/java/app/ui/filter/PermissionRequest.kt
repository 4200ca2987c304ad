/*
 * Sets up a filter editor handler for a FilterModel. The superclass receives a decoded title, a
 * supplier that builds the editor config from the model's preFilter, and six parameter keys: four
 * from Parameters.Utils and two decoded. The init block then registers three decoded parameters in
 * one shared group, adds translation and scaling controls in the window placement, and hides one
 * key. Every decoded string comes from the companion table as an offset and length pair, decoded
 * with the same key.
 */
package app.ui.filter

import app.core.filter2.effects.FilterEditorConfig
import app.core.filter2.effects.codec.TextTable
import app.core.filter2.effects.ops.FilterBuilder
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

class PermissionRequest(model : FilterModel, fragment : FragmentMain) : LocusHandler(
    model,
    fragment,
    TextTable.Decoder.decode(encoded, 43, 19, KEY),
    object : ValueSupplier<FilterEditorConfig> {
        /**
         * Each eval call builds a new config from the model's preFilter as it stands at that
         * moment.
         */
        override fun eval(): FilterEditorConfig = FilterBuilder.create(model.preFilter, 5.0f, 0.1f)
    },
    arrayOf(
        Parameters.Utils.sourceKey,
        Parameters.Utils.targetKey,
        Parameters.Utils.modeKey,
        Parameters.Utils.amountKey,
        TextTable.Decoder.decode(encoded, 14, 17, KEY),
        TextTable.Decoder.decode(encoded, 31, 12, KEY)
    )
) {

    // This runs after the superclass constructor, so everything added here follows the six keys
    // passed above, and initControls is called only after all additions are done.
    init {
        val firstKey = TextTable.Decoder.decode(encoded, 62, 9, KEY)
        val group = TextTable.Decoder.decode(encoded, 71, 4, KEY)
        addParameter(model, firstKey, group)
        addParameter(model, TextTable.Decoder.decode(encoded, 75, 5, KEY), group)
        addParameter(model, TextTable.Decoder.decode(encoded, 80, 5, KEY), group)
        add2xTranslation(
            FragmentMain.Placement.Window,
            TextTable.Decoder.decode(encoded, 85, 7, KEY),
            TextTable.Decoder.decode(encoded, 92, 7, KEY),
            true,
            TextTable.Decoder.decode(encoded, 99, 11, KEY)
        )
        addScaling(FragmentMain.Placement.Window, arrayOf(TextTable.Decoder.decode(encoded, 110, 11, KEY)), true)
        // The key at offset 31, length 12 is the same one passed as the sixth superclass key, so
        // it is handed to the superclass and then hidden here.
        hideParameters(arrayOf(TextTable.Decoder.decode(encoded, 31, 12, KEY)))
        initControls()
    }

    // Companion values are set up once, before any instance is built, which is what lets the
    // superclass arguments use encoded and KEY.
    companion object {
        // Encoded string table; entry 0 only feeds the key computation below.
        private val encoded = shortArrayOf(9662, 20417, 20419, 20424, 20425, 20416, 20426, 20446, 20429, 20427, 20417, 20425, 20418, 20440, 20417, 20419, 20442, 20425, 20461, 20418, 20424, 20479, 20431, 20429, 20416, 20425, 20448, 20419, 20431, 20441, 20447, 20417, 20419, 20442, 20425, 20461, 20418, 20424, 20479, 20431, 20429, 20416, 20425, 20479, 20440, 20429, 20440, 20421, 20447, 20440, 20421, 20431, 20429, 20416, 20364, 20476, 20429, 20440, 20420, 20421, 20418, 20427, 20421, 20418, 20440, 20425, 20418, 20447, 20421, 20440, 20437, 20440, 20420, 20421, 20447, 20431, 20419, 20441, 20418, 20440, 20444, 20420, 20429, 20447, 20425, 20417, 20419, 20424, 20425, 20416, 20467, 20436, 20417, 20419, 20424, 20425, 20416, 20467, 20437, 20417, 20419, 20424, 20425, 20416, 20467, 20447, 20431, 20429, 20416, 20425, 20417, 20419, 20424, 20425, 20416, 20467, 20447, 20431, 20429, 20416, 20425)

        // Key handed to the string decoder, derived from the first table entry.
        private val KEY: Int = encoded[0].let { s -> if (s * s + 120318961 - s * 21938 < 0) 10958 else 20396 }
    }
}
