/*
 * Builds a gradient filter by passing a fixed gradient supplier, utility parameters and decoded
 * strings to the delegated filter base, then wires it to a filter model during construction. Every
 * text value comes from decode, which unmasks a slice of a short array with one XOR key. The init
 * block binds four controls under one shared group, registers and attaches to the window section,
 * registers a key, and calls initialize last.
 */
package app.permission

import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.ValueSupplier
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import app.effects.glow.PapProgram
import app.bookmarks.EffectParams
import welsaren.program3.GradientBlend

/**
 * The last constructor argument is decoded from the same slice that is later registered as the
 * only key.
 */
class ColorSettingsPage(model : FilterModel): DelegatedFilter(decode(18, 20), GradientSupplier, Parameters.Utils.ANGLE, Parameters.Utils.COLOR1A, Parameters.Utils.COLOR2A, Parameters.Utils.COLOR3A, Parameters.Utils.COLOR4A, Parameters.Utils.MIX, Parameters.Utils.POSTERIZE, decode(6, 12)) {

    init {
        // Decoded once so all four bindings share the same group value.
        val group = decode(43, 4)
        bindParameter(model, decode(38, 5), group)
        bindParameter(model, decode(47, 5), group)
        bindSelector(model, decode(52, 9), group)
        bindParameter(model, decode(61, 12), group)
        registerControl(FragmentMain.Section.Window, decode(73, 7), decode(80, 7), true, decode(87, 11), decode(98, 11))
        attachTo(FragmentMain.Section.Window, arrayOf(decode(109, 11)), true)
        registerKeys(arrayOf(decode(6, 12)))
        // Runs only after every binding and registration above.
        initialize()
    }

    /**
     * Holds no state and caches nothing, so each eval call goes back to GradientBlend.create.
     */
    private object GradientSupplier : ValueSupplier<EffectParams> {

        // Four-colour gradient (blue, red, cyan, yellow) at an angle of pi / 2.
        override fun eval(): EffectParams = GradientBlend.create(0xFF0000FF.toInt(), 0xFFFF0000.toInt(), 0xFF00FFFF.toInt(), 0xFFFFFF00.toInt(), 1.5707964f)

    }

    companion object {

        /**
         * The one mask applied to every DATA entry.
         */
        private const val KEY = 4642

        // XOR-masked string data; entries are read by offset and length.
        private val DATA = shortArrayOf(2694, 4687, 4685, 4678, 4679, 4686, 4687, 4685, 4692, 4679, 4707, 4684,
            4678, 4721, 4673, 4675, 4686, 4679, 4708, 4685, 4695, 4688, 4610, 4705, 4685, 4688, 4684, 4679, 4688, 4610,
            4709, 4688, 4675, 4678, 4683, 4679, 4684, 4694, 4673, 4685, 4686, 4685, 4688, 4694, 4682, 4683, 4689, 4690,
            4682, 4675, 4689, 4679, 4690, 4685, 4689, 4694, 4679, 4688, 4683, 4696, 4679, 4675, 4689, 4690, 4679, 4673,
            4694, 4733, 4688, 4675, 4694, 4683, 4685, 4687, 4685, 4678, 4679, 4686, 4733, 4698, 4687, 4685, 4678, 4679,
            4686, 4733, 4699, 4687, 4685, 4678, 4679, 4686, 4733, 4689, 4673, 4675, 4686, 4679, 4687, 4685, 4678, 4679,
            4686, 4733, 4675, 4684, 4677, 4686, 4679, 4687, 4685, 4678, 4679, 4686, 4733, 4689, 4673, 4675, 4686, 4679)

        /**
         * Each character is DATA[offset + index] XOR KEY; a slice running past the end of DATA
         * throws ArrayIndexOutOfBoundsException, and a length of zero gives an empty string.
         */
        private fun decode(offset: Int, length: Int): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                chars[index] = (DATA[offset + index].toInt() xor KEY).toChar()
            }
            return String(chars)
        }

    }

}
