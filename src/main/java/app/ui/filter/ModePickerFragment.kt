/*
 * Builds a filter screen handler from a FilterModel and a FragmentMain, handing its LocusHandler
 * superclass a decoded name string, a supplier of transform effect parameters and a ten-slot mode
 * list, then registering parameters, a scale-and-pan control and scaling in init. Every literal
 * string comes from one XOR-encoded short array, sliced by offset and length with a single key.
 * The key is computed once, when the companion is initialized. That happens before any constructor
 * argument is evaluated, so the superclass arguments can already decode. The Pro-dependent mode
 * entries are fixed when the handler is constructed.
 */
package app.ui.filter

import app.bookmarks.EffectParams
import app.effect.transform.TransformEffect3
import app.core.engine.effect.transform.TransformedEffect
import app.usage.FilterModel
import app.filter2.LocusHandler
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

/**
 * Superclass arguments are evaluated before the init block runs, so the name, supplier and mode
 * list reach LocusHandler before any parameter is added.
 */
class ModePickerFragment(
        model: FilterModel, fragment: FragmentMain)
    : LocusHandler(model, fragment, decode(encodedA, 48, 15, key), resolver(model), buildModes(model)) {

    /**
     * Each decode reads a fixed slice; for example, offset 63 with length 5 reads entries 63 to
     * 67, and the slices used here run back to back from 63 to 139.
     */
    init {
        val optionName = decode(encodedA, 63, 5, key)
        val group = decode(encodedA, 68, 4, key)
        // All eight parameters share the decoded group string from the slice at 68.
        addParameter(model, optionName, group)
        addParameter(model, decode(encodedA, 72, 4, key), group)
        val parameterName = decode(encodedA, 76, 5, key)
        addParameter(model, parameterName, group)
        addParameter(model, decode(encodedA, 81, 9, key), group)
        // Passes parameterName, the same value as the call two lines above.
        addParameter(model, parameterName, group)
        addParameter(model, decode(encodedA, 90, 9, key), group)
        addParameter(model, decode(encodedA, 99, 6, key), group)
        addParameter(model, decode(encodedA, 105, 10, key), group)
        val shapeName = decode(encodedA, 115, 7, key)
        // The control and the scaling both target ScaleAndPanShape, so both apply to the same
        // shape.
        addControl(FragmentMain.Shape.ScaleAndPanShape, shapeName, decode(encodedA, 122, 7, key))
        addScaling(FragmentMain.Shape.ScaleAndPanShape, arrayOf(decode(encodedA, 129, 11, key)), false)
        // Hides the name decoded from the slice at 31 of length 17, which is the same slice that
        // fills mode slot 9 in buildModes.
        hideParameters(arrayOf(decode(encodedA, 31, 17, key)))
    }

    /**
     * Helpers here are called from the superclass constructor arguments, so they must not depend
     * on instance state.
     */
    companion object {

        // Encoded string data; the first entry only serves to derive the decoding key.
        private val encodedA = shortArrayOf(
                0x18be.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1311.toShort(),
                0x1310.toShort(),
                0x1319.toShort(),
                0x1313.toShort(),
                0x1307.toShort(),
                0x1314.toShort(),
                0x1312.toShort(),
                0x1318.toShort(),
                0x1310.toShort(),
                0x131b.toShort(),
                0x1301.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1303.toShort(),
                0x1310.toShort(),
                0x1334.toShort(),
                0x131b.toShort(),
                0x1311.toShort(),
                0x1326.toShort(),
                0x1316.toShort(),
                0x1314.toShort(),
                0x1319.toShort(),
                0x1310.toShort(),
                0x1339.toShort(),
                0x131a.toShort(),
                0x1316.toShort(),
                0x1300.toShort(),
                0x1306.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1303.toShort(),
                0x1310.toShort(),
                0x1334.toShort(),
                0x131b.toShort(),
                0x1311.toShort(),
                0x1326.toShort(),
                0x1316.toShort(),
                0x1314.toShort(),
                0x1319.toShort(),
                0x1310.toShort(),
                0x1326.toShort(),
                0x131d.toShort(),
                0x1314.toShort(),
                0x1305.toShort(),
                0x1310.toShort(),
                0x1325.toShort(),
                0x1314.toShort(),
                0x1301.toShort(),
                0x1316.toShort(),
                0x131d.toShort(),
                0x1302.toShort(),
                0x131a.toShort(),
                0x1307.toShort(),
                0x131e.toShort(),
                0x1355.toShort(),
                0x1337.toShort(),
                0x1307.toShort(),
                0x1310.toShort(),
                0x1314.toShort(),
                0x131e.toShort(),
                0x1316.toShort(),
                0x131a.toShort(),
                0x1319.toShort(),
                0x131a.toShort(),
                0x1307.toShort(),
                0x1301.toShort(),
                0x131d.toShort(),
                0x131c.toShort(),
                0x1306.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1311.toShort(),
                0x1310.toShort(),
                0x1316.toShort(),
                0x131a.toShort(),
                0x1300.toShort(),
                0x131b.toShort(),
                0x1301.toShort(),
                0x131c.toShort(),
                0x131b.toShort(),
                0x1301.toShort(),
                0x1310.toShort(),
                0x131b.toShort(),
                0x1306.toShort(),
                0x131c.toShort(),
                0x1301.toShort(),
                0x130c.toShort(),
                0x1301.toShort(),
                0x131d.toShort(),
                0x131c.toShort(),
                0x1316.toShort(),
                0x131e.toShort(),
                0x131b.toShort(),
                0x1310.toShort(),
                0x1306.toShort(),
                0x1306.toShort(),
                0x1307.toShort(),
                0x1314.toShort(),
                0x131b.toShort(),
                0x1311.toShort(),
                0x131a.toShort(),
                0x1318.toShort(),
                0x1307.toShort(),
                0x1310.toShort(),
                0x1312.toShort(),
                0x1300.toShort(),
                0x1319.toShort(),
                0x1314.toShort(),
                0x1307.toShort(),
                0x131c.toShort(),
                0x1301.toShort(),
                0x130c.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1311.toShort(),
                0x1310.toShort(),
                0x1319.toShort(),
                0x132a.toShort(),
                0x130d.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1311.toShort(),
                0x1310.toShort(),
                0x1319.toShort(),
                0x132a.toShort(),
                0x130c.toShort(),
                0x1318.toShort(),
                0x131a.toShort(),
                0x1311.toShort(),
                0x1310.toShort(),
                0x1319.toShort(),
                0x132a.toShort(),
                0x1306.toShort(),
                0x1316.toShort(),
                0x1314.toShort(),
                0x1319.toShort(),
                0x1310.toShort())

        /**
         * Declared after encodedA because companion properties initialize in textual order; placed
         * earlier, encodedA would still be null when read here.
         */
        private val key: Int = run {
            val first = encodedA[0].toInt()
            val shifted = first + 8013
            // The quadratic test depends only on the constant first entry, so the same key is
            // chosen on every run; both candidates are below 65536, so every decoded value stays a
            // valid 16-bit char.
            if (shifted * shifted - first * 32052 < 0) 3664 else 4981
        }

        /**
         * Reading past the array end throws ArrayIndexOutOfBoundsException, so offset plus length
         * must not exceed the array size.
         */
        private fun decode(data: ShortArray, offset: Int, length: Int, key: Int): String {
            val chars = CharArray(length)
            for (i in 0 until length) {
                // Each short is widened to Int with its sign kept, XORed with the key, and then
                // truncated back to 16 bits by toChar; the same XOR with the same key maps each
                // character back to the stored value.
                chars[i] = (data[offset + i].toInt() xor key).toChar()
            }
            return String(chars)
        }

        /**
         * Returns an anonymous supplier rather than a computed value, so no effect is created
         * until eval is called.
         */
        private fun resolver(model: FilterModel): ValueSupplier<EffectParams> {
            return object : ValueSupplier<EffectParams> {
                public override fun eval(): EffectParams {
                    // Reads model.preFilter on every eval, so the supplier sees the current
                    // pre-filter, and each call builds a new effect from the fixed numeric
                    // arguments.
                    return TransformedEffect.create(model.preFilter, 40.0f, 0.06666667f, 0.0f, 0.0f)
                }
            }
        }

        /**
         * All ten slots are assigned, so the array holds no nulls despite being built with
         * arrayOfNulls.
         */
        private fun buildModes(model: FilterModel): Array<String?> {
            return arrayOfNulls<String>(10).apply {
                this[0] = Parameters.MODE_0_10
                // The mode list is built once per handler, so a later change to isPro does not
                // update slots 1 and 2.
                this[1] = if (model.settings.isPro) Parameters.COUNT_1_10
                                        else Parameters.COUNT_1_10_PRO
                this[2] = if (model.settings.isPro) Parameters.MODE_2
                                        else Parameters.MODE_2_PRO
                this[3] = Parameters.MODE_3
                this[4] = Parameters.MODE_4
                this[5] = Parameters.MODE_5
                this[6] = Parameters.COLOR1A_PRO
                this[7] = Parameters.MODE_7
                // Slots 8 and 9 are decoded from adjacent slices, 14 to 30 and 31 to 47.
                this[8] = decode(encodedA, 14, 17, key)
                this[9] = decode(encodedA, 31, 17, key)
            }
        }
    }
}
