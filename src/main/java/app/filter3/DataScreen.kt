/*
 * Builds a filter whose node graph and input and output declarations take their names from two
 * short tables in the companion object. The superclass receives one name, a supplier that
 * assembles the program node when eval runs, and three extra values. The init block then binds
 * three model inputs to one shared uniform name, describes a Window input and registers a Window
 * output. Each name is an (offset, length) slice of ENCODED or INPUT_NAMES, passed with a key
 * derived from that table.
 */
package app.filter3

import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager.R

import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

import app.core.util.Declarations
import app.util.ValueSupplier
import app.filter2.DelegatedFilter
import app.core.render.gl.ConstantNode
import app.core.render.gl.FilterNode
import app.core.render.gl.composite.CompositeNode
import app.core.render.gl.node.Bindings
import app.core.render.gl.node.Values
import app.core.render.gl.output.Targets
import app.core.render.gl.program.Effects
import app.core.render.gl.program.Programs
import app.core.render.gl.shader.ProgramNode
import app.usage.FilterModel

class DataScreen
constructor(model: FilterModel): DelegatedFilter(
    Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 18, 5, KEY),
    object: ValueSupplier<FilterNode> {
        override fun eval(): FilterNode {
            // Index 0 of the table seeds the key used to decode the input names.
            val seed = INPUT_NAMES[0]
            // Squared minus (2·seed+1) reduces to seed squared: for seed 8635 that is 74563225,
            // which is not negative, so key becomes 3748.
            val squared = (seed + 1) * (seed + 1)
            val key = if (squared - (seed * 2 + 1) < 0) 56184 else 3748
            // Two constants with the same value go onto the node, named by slices 1..5 and 6..11,
            // which together cover all eleven entries after the seed.
            val node = ProgramNode()
            val value = androidx.asynclayoutinflater.R.color.`ۥۥۧ`(32)
            val first = ConstantNode(value)
            Engine.LoadStatus.`ۦۨۖ`(node, Values.Strings.decode(INPUT_NAMES, 1, 5, key), first)
            val second = ConstantNode(value)
            Engine.LoadStatus.`ۦۨۖ`(node, androidx.vectordrawable.R.layout.`_ۤۚۛ`(INPUT_NAMES, 6, 6, key), second)
            // Returns a composite of model.preFilter and the program node, not the bare node.
            return CompositeNode.create(model.preFilter, node, 50.0f, 40.0f, 5)
        }
    },
    *arrayOf(
        R.integer.`_۫۟۟`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
        CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 6, 12, KEY)
    )
) {

    // Runs after DelegatedFilter's constructor has taken its arguments, so this is already
    // constructed when it is handed to the binding calls.
    init {
        val firstName = Programs.Codec.decode(ENCODED, 23, 5, KEY)
        val uniform = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 28, 4, KEY)
        // The uniform from slice 28..31 is shared by this binding and the next two, each pairing
        // it with a different input name.
        Bindings.Inputs.bind(this, model, firstName, uniform)
        val secondName = FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 32, 9, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, secondName, uniform)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 41, 5, KEY), uniform)
        val sourceName = Effects.Strings.decode(ENCODED, 46, 7, KEY)
        val targetName = IntentCompat.`_۟ۖۙ`(ENCODED, 53, 7, KEY)
        val label = Programs.Codec.decode(ENCODED, 60, 11, KEY)
        ContractBuilderKt.`_۟ۨۤ`(this, FragmentMain.InputKind.Window, sourceName, targetName, true, label,
            Programs.Codec.decode(ENCODED, 71, 11, KEY))
        Targets.Outputs.register(this, FragmentMain.InputKind.Window,
            arrayOf(UIntKt.`_ۨ۟۬`(ENCODED, 82, 11, KEY)), true)
        // Declares the same slice 6..17 that the constructor passed as its last extra value.
        Declarations.declare(this, arrayOf(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 6, 12, KEY)))
    }

    companion object {
        // Encoded string table; index 0 seeds the decoding key.
        private val ENCODED = shortArrayOf(4089, 2450, 2448, 2459, 2458, 2451, 2450, 2448, 2441, 2458, 2494, 2449,
            2459, 2476, 2460, 2462, 2451, 2458, 2488, 2445, 2462, 2454, 2449, 2447, 2455, 2462, 2444, 2458, 2443, 2455,
            2454, 2444, 2454, 2449, 2443, 2458, 2449, 2444, 2454, 2443, 2438, 2460, 2448, 2442, 2449, 2443, 2450, 2448,
            2459, 2458, 2451, 2464, 2439, 2450, 2448, 2459, 2458, 2451, 2464, 2438, 2450, 2448, 2459, 2458, 2451, 2464,
            2444, 2460, 2462, 2451, 2458, 2450, 2448, 2459, 2458, 2451, 2464, 2462, 2449, 2456, 2451, 2458, 2450, 2448,
            2459, 2458, 2451, 2464, 2444, 2460, 2462, 2451, 2458)

        /**
         * The condition equals (seed − 3429) squared, since 11758041 is 3429² and 6858 is twice
         * 3429; for 4089 that is 435600, so KEY is 2559. ENCODED must stay above this line because
         * companion properties initialize in declaration order.
         */
        private val KEY: Int = ENCODED[0].let { seed ->
            if (seed * seed + 11758041 - seed * 6858 < 0) 63469 else 2559
        }

        // Encoded input names of the program node; index 0 seeds the key.
        private val INPUT_NAMES = shortArrayOf(8635, 3795, 3789, 3776, 3792, 3788, 3788, 3777, 3789, 3779, 3788,
            3792)
    }
}
