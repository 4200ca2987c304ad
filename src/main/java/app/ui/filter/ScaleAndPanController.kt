/*
 * Builds an image filter whose effect parameters come from a transform program applied to the
 * model's preFilter, then wires that filter to the model and the UI. The public constructor
 * assembles four parameter names and hands them to the private one, which passes them to
 * DelegatedFilter together with a supplier of EffectParams. Only after the superclass constructor
 * has run does the init block bind the model, add three display-mode channels for red, green and
 * blue, and register the second parameter name. Every label comes from slices of the encoded
 * companion table.
 */
package app.ui.filter

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.ui.common.ParamRegistry
import app.util.ValueSupplier
import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import app.ui.editor.gl.FilterSupport
import app.ui.editor.gl.programs.ProgramSupport
import welsaren.effect3.TransformProgram
import app.ui.editor.gl.text.TextSupport
import app.usage.FilterModel
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt

class ScaleAndPanController private constructor(
    model: FilterModel,
    paramNames: Array<String>
) : DelegatedFilter(
    NotificationCompat.`_ۛۚۘ`(STRING_DATA, 54, 9, STRING_KEY),
    object : ValueSupplier<EffectParams> {
        /**
         * Calls TransformProgram.create on each evaluation, passing the model's current preFilter
         * and the same ten constant floats every time.
         */
        override fun eval(): EffectParams {
            return TransformProgram.create(
                model.preFilter,
                0.0f, 0.0f, 0.1f, 0.1f, 0.0f, 0.0f, 0.1f, 0.0f, 0.0f, 0.1f
            )
        }
    },
    *paramNames
) {
    // The only way to build an instance, because the primary constructor is private. Its array
    // always has four entries: one from Parameters.Utils and three decoded from table slices at
    // offsets 6, 21 and 38.
    constructor(model: FilterModel) : this(
        model,
        arrayOf(
            ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
            Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 6, 15, STRING_KEY),
            androidx.viewpager.R.integer.`_ۡ۬۟`(STRING_DATA, 21, 17, STRING_KEY),
            androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 38, 16, STRING_KEY)
        )
    )

    // Runs after the DelegatedFilter constructor, so the helpers receive an already constructed
    // filter.
    init {
        ProgramSupport.Bindings.bindModel(
            this,
            model,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 63, 5, STRING_KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(STRING_DATA, 68, 4, STRING_KEY)
        )
        // Each of the three channel calls takes a display mode, three strings of 2, 2 and 6
        // characters, and two false flags.
        FilterSupport.Channels.addChannel(
            this,
            FragmentMain.DisplayMode.ScaleAndPanRed,
            com.solrerex.app.R.decoder.decode(STRING_DATA, 72, 2, STRING_KEY),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 74, 2, STRING_KEY),
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(STRING_DATA, 76, 6, STRING_KEY),
            false,
            false
        )
        FilterSupport.Channels.addChannel(
            this,
            FragmentMain.DisplayMode.ScaleAndPanGreen,
            FilterSupport.Channels.decode(STRING_DATA, 82, 2, STRING_KEY),
            TextSupport.Decoder.decode(STRING_DATA, 84, 2, STRING_KEY),
            ParallelFlowable.`ۥۥۧ`(STRING_DATA, 86, 6, STRING_KEY),
            false,
            false
        )
        // Follows the same argument pattern as the two calls above, but is routed through a
        // different helper.
        SimpleArrayMap.`_ۨۨ۟`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanBlue,
            UIntKt.`_ۨ۟۬`(STRING_DATA, 92, 2, STRING_KEY),
            ProgramSupport.Bindings.decode(STRING_DATA, 94, 2, STRING_KEY),
            WheelOptions.`ۥۜ۠`(STRING_DATA, 96, 6, STRING_KEY),
            false,
            false
        )
        // Indexing at 1 is safe because the public constructor always supplies four names.
        ParamRegistry.registerParams(this, arrayOf(paramNames[1]))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Every slice read in this file lies between entries 6 and 102 of the table. They run back to
    // back, and the last one ends exactly at the end of the 102-entry table.
    companion object {
        // Encoded text table; the decoders read slices of it with STRING_KEY.
        private val STRING_DATA = shortArrayOf(
            2449, -4141, -4143, -4134, -4133, -4142, -4141, -4143, -4152, -4133, -4097,
            -4144, -4134, -4115, -4131, -4129, -4142, -4133, -4116, -4133, -4134, -4141, -4143, -4152, -4133, -4097,
            -4144, -4134, -4115, -4131, -4129, -4142, -4133, -4103, -4148, -4133, -4133, -4144, -4141, -4143, -4152,
            -4133, -4097, -4144, -4134, -4115, -4131, -4129, -4142, -4133, -4100, -4142, -4149, -4133, -4116, -4103,
            -4100, -4194, -4115, -4146, -4137, -4139, -4133, -4146, -4138, -4129, -4147, -4133, -4150, -4138, -4137,
            -4147, -4154, -4209, -4153, -4209, -4147, -4131, -4129, -4142, -4133, -4209, -4154, -4212, -4153, -4212,
            -4147, -4131, -4129, -4142, -4133, -4212, -4154, -4211, -4153, -4211, -4147, -4131, -4129, -4142, -4133,
            -4211
        )

        // Key derived from the first entry of the table.
        private val STRING_KEY: Int = run {
            // STRING_DATA must be declared above this block; if the order were swapped, the table
            // would still be unset when this block runs.
            val first = STRING_DATA[0]
            val probe = first + 2397
            // With first = 2449, probe = 4846, and 2449 * 9588 - 4846 * 4846 = 23481012 - 23483716
            // = -2704, so the key is 61374.
            if (first * 9588 - probe * probe > 0) 37854 else 61374
        }
    }
}
