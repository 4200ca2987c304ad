/*
 * Builds an editor tool that applies a CircularFilter. The constructor gives FilterTool a decoded
 * string, a factory that makes the filter from the model's preFilter, and four parameter values.
 * Then init puts a CircularManipulator over the main fragment's objectLayerView2 and links it into
 * the tool. All text comes from STRING_DATA through helpers that take an offset, a length and the
 * constant 31909.
 */
package app.manipulator

import androidx.core.view.animation.PathInterpolatorCompat
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.solrerex.prozs.ui.util.CircularManipulator
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.jdk7.AutoCloseableKt
import app.core.util.Evaluator
import app.core.util.ToolSupport
import app.core.editor.filter.Filter
import app.core.editor.filter.FilterSupport
import app.core.editor.filter.effect.CircularFilter
import app.core.editor.filter.effect.EffectHelper
import app.core.editor.filter.effect.EffectSupport
import app.core.editor.filter.params.ParameterAccess
import app.core.editor.model.HeightMode
import app.core.editor.model.ToolModel
import app.core.editor.tools.FilterTool

class CircularFragmentSetup(
    manipulatorViewModel: ToolModel,
    fragmentMain: FragmentMain
) : FilterTool(
    MemorySizeCalculator.`_ۧۗۨ`(STRING_DATA, 31, 8, 31909),
    object : Evaluator<Filter> {
        /**
         * A new CircularFilter is built on each call, always from the current preFilter and the
         * same fixed numbers; the !! throws NullPointerException if create returns null.
         */
        override fun eval(): Filter =
            CircularFilter.create(manipulatorViewModel.preFilter, 5.0f, 100.0f, 0.0f, 0.0f, 0.5f, 1.0f)!!
    },
    *arrayOf(
        DisplayImageOptions.`_۫ۚۨ`(Parameters.Utils),
        ParameterAccess.Calls.nameOf(Parameters.Utils),
        ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
        AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 14, 17, 31909)
    )
) {

    // The manipulator must exist before the two Runnables below, because both capture it.
    init {
        // The view is read once here, so the manipulator keeps the instance that is present when
        // the tool is constructed.
        val objectLayerView2 = fragmentMain.objectLayerView2
        val manipulator = CircularManipulator(
            objectLayerView2,
            this,
            ParallelFlowable.`ۥۥۧ`(STRING_DATA, 64, 4, 31909),
            FilterSupport.Calls.decode(STRING_DATA, 68, 7, 31909),
            FilterSupport.Calls.decode(STRING_DATA, 75, 7, 31909),
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(STRING_DATA, 82, 11, 31909)
        )
        // Both Runnables wrap the same manipulator, so whatever either helper triggers acts on one
        // shared instance.
        GifHeader.`_ۖۢۢ`(this, ManipulatorRunnable(manipulator))
        androidx.asynclayoutinflater.R.layout.`_ۚۙۜ`(this, ManipulatorTaskRunnable(manipulator))
        FilterSupport.Calls.setHeightMode(this, HeightMode.HEIGHT2)

        // The slices sit back to back in the table: each call's offset plus its length gives the
        // next call's offset, for example 93 + 5 = 98 and 98 + 4 = 102.
        val firstKey = MemorySizeCalculator.`_ۧۗۨ`(STRING_DATA, 93, 5, 31909)
        // This one value is passed as the last argument to all four calls below.
        val sharedKey = androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 98, 4, 31909)
        // The same helper runs four times with the same model and sharedKey; only the first
        // decoded argument changes, and the calls run in table order.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, manipulatorViewModel, firstKey, sharedKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            manipulatorViewModel,
            EffectHelper.Calls.decode(STRING_DATA, 102, 9, 31909),
            sharedKey
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            manipulatorViewModel,
            ToolSupport.decode(STRING_DATA, 111, 9, 31909),
            sharedKey
        )
        val lastKey = ParallelFlowable.`ۥۥۧ`(STRING_DATA, 120, 5, 31909)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, manipulatorViewModel, lastKey, sharedKey)

        // The shape is ScaleAndPanShape, with three decoded strings and both trailing flags set to
        // false.
        FilterSupport.Calls.configureShape(
            this,
            FragmentMain.ShapeType.ScaleAndPanShape,
            Engine.LoadStatus.`_ۛ۠ۗ`(STRING_DATA, 125, 7, 31909),
            PathInterpolatorCompat.`_ۤۜۜ`(STRING_DATA, 132, 7, 31909),
            EffectSupport.Calls.decode(STRING_DATA, 139, 11, 31909),
            false,
            false
        )
        // The slice at offset 14 with length 17 is decoded again here rather than reused from the
        // constructor, so it is registered as a fresh value.
        ToolSupport.registerParameters(this, arrayOf(AutoCloseableKt.`_ۖ۟ۛ`(STRING_DATA, 14, 17, 31909)))
    }

    // There is one table per class, shared by every instance, and every decode call above reads
    // from it.
    companion object {
        // Encoded string table read by the decode helpers.
        private val STRING_DATA: ShortArray = shortArrayOf(
            9707,
            31944,
            31946,
            31937,
            31936,
            31945,
            31939,
            31959,
            31940,
            31938,
            31944,
            31936,
            31947,
            31953,
            31944,
            31946,
            31955,
            31936,
            31972,
            31947,
            31937,
            31990,
            31942,
            31940,
            31945,
            31936,
            31990,
            31949,
            31940,
            31957,
            31936,
            31970,
            31949,
            31946,
            31958,
            31953,
            31948,
            31947,
            31938,
            31939,
            31959,
            31940,
            31938,
            31944,
            31936,
            31947,
            31953,
            31883,
            31946,
            31943,
            31951,
            31936,
            31942,
            31953,
            31977,
            31940,
            31964,
            31936,
            31959,
            31987,
            31948,
            31936,
            31954,
            31895,
            31953,
            31949,
            31948,
            31958,
            31944,
            31946,
            31937,
            31936,
            31945,
            31994,
            31965,
            31944,
            31946,
            31937,
            31936,
            31945,
            31994,
            31964,
            31944,
            31946,
            31937,
            31936,
            31945,
            31994,
            31958,
            31942,
            31940,
            31945,
            31936,
            31957,
            31949,
            31940,
            31958,
            31936,
            31953,
            31949,
            31948,
            31958,
            31937,
            31940,
            31944,
            31957,
            31936,
            31947,
            31948,
            31947,
            31938,
            31948,
            31947,
            31953,
            31936,
            31947,
            31958,
            31948,
            31953,
            31964,
            31942,
            31946,
            31952,
            31947,
            31953,
            31944,
            31946,
            31937,
            31936,
            31945,
            31994,
            31965,
            31944,
            31946,
            31937,
            31936,
            31945,
            31994,
            31964,
            31944,
            31946,
            31937,
            31936,
            31945,
            31994,
            31958,
            31942,
            31940,
            31945,
            31936
        )
    }
}
