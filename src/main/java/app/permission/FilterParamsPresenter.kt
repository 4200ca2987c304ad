/*
 * Builds a filter presenter whose superclass receives a name, a node-graph supplier and a list of
 * default parameter names, with every string read from a short array by offset, length and key.
 * The nested supplier returns a composite node with a keyed input, wrapped in a range node bounded
 * by 0 and 1. The constructor then passes a series of parameter names and a section string to
 * ParamBinder along with the given FilterModel. It finishes with per-mode calls for the
 * ScaleAndPanShape and Window display modes.
 */
package app.permission

import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import app.filter2.DelegatedFilter
import app.keys.InputKeys
import app.nodes.CompositeNode
import app.nodes.InputNode
import app.nodes.Node
import app.nodes.NodeText
import app.nodes.math.MathText
import app.nodes.math.RangeNode
import app.nodes.modes.ModeParams
import app.nodes.params.ParamBinder
import app.nodes.params.ParamText
import app.nodes.query.QueryText
import app.nodes.source.SourceText
import app.nodes.text.LabelText
import app.nodes.text.NameText
import app.usage.FilterModel
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import app.util.ValueSupplier
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The superclass call reads the companion's shorts, which is possible because the companion is
 * initialized before any instance is constructed; the filter name comes from offset 35 with length
 * 17, so indices 35 to 51.
 */
class FilterParamsPresenter(model: FilterModel) : DelegatedFilter(
    NodeText.Decoder.decode(shorts, 35, 17, 62339),
    FilterSupplier,
    *DEFAULT_PARAMS
) {
    /**
     * Every string read in the outer class uses key 62339 and its own table. The reads run back to
     * back from offset 6 to index 206, each offset being the previous offset plus its length, for
     * example 52 plus 5 gives the next offset 57.
     */
    companion object {
        /**
         * Holds no mutable state; its own table is read with a different key from the outer class.
         */
        private object FilterSupplier : ValueSupplier<Node> {
            // Encoded strings, read with key 7842
            private val shorts: ShortArray = shortArrayOf(
                3128, 7877, 7888, 7875, 7878, 7883, 7879, 7884,
                7894, 7889, 7821, 7877, 7888, 7875, 7878, 7826,
                7820, 7890, 7884, 7877, 7895, 7888, 7883, 7886,
                7885, 7875, 7878
            )

            /**
             * Each call creates a new CompositeNode and InputNode. It reads three adjacent slices
             * of this object's table: indices 1 to 19, 20 to 22 and 23 to 26.
             */
            override fun eval(): Node {
                val composite = CompositeNode()
                val entry = InputKeys.Entry(androidx.legacy.v4.R.color.`_ۙۗۦ`(shorts, 1, 19, 7842))
                val input = InputNode(InputKeys.getKey(entry))
                // The composite, the second string and the input node go into one call before the
                // range node is made.
                Engine.LoadStatus.`ۦۨۖ`(composite, DisplayImageOptions.`_ۨۡۨ`(shorts, 20, 3, 7842), input)
                // The composite is the source of the range, with bounds 0.0f and 1.0f.
                val ranged = RangeNode.create(composite, 0.0f, 1.0f)
                // The range node is passed together with the third string and the composite; eval
                // returns the range node, not the composite.
                com.solrerex.app.R.Links.connect(ranged, ContractBuilderKt.`_ۚۙۗ`(shorts, 23, 4, 7842), composite)
                return ranged
            }
        }

        // Encoded strings, read with key 62339
        private val shorts: ShortArray = shortArrayOf(
            2843, -3090, -3092, -3097, -3098, -3089, -3090, -3092,
            -3083, -3098, -3134, -3091, -3097, -3120, -3104, -3102,
            -3089, -3098, -3090, -3092, -3083, -3098, -3134, -3091,
            -3097, -3120, -3104, -3102, -3089, -3098, -3120, -3093,
            -3102, -3085, -3098, -3120, -3085, -3098, -3104, -3081,
            -3087, -3082, -3090, -3165, -3132, -3087, -3102, -3097,
            -3094, -3098, -3091, -3081, -3104, -3092, -3089, -3092,
            -3087, -3081, -3093, -3094, -3088, -3097, -3094, -3088,
            -3081, -3092, -3087, -3081, -3094, -3092, -3091, -3093,
            -3082, -3098, -3085, -3093, -3102, -3088, -3098, -3087,
            -3102, -3091, -3097, -3092, -3090, -3085, -3092, -3088,
            -3081, -3098, -3087, -3094, -3079, -3098, -3102, -3088,
            -3085, -3098, -3104, -3081, -3108, -3087, -3102, -3081,
            -3094, -3092, -3100, -3087, -3102, -3097, -3094, -3098,
            -3091, -3081, -3089, -3092, -3102, -3097, -3090, -3092,
            -3097, -3098, -3089, -3108, -3077, -3090, -3092, -3097,
            -3098, -3089, -3108, -3078, -3090, -3092, -3097, -3098,
            -3089, -3108, -3088, -3104, -3102, -3089, -3098, -3090,
            -3092, -3097, -3098, -3089, -3108, -3102, -3091, -3100,
            -3089, -3098, -3090, -3092, -3097, -3098, -3089, -3108,
            -3088, -3104, -3102, -3089, -3098, -3083, -3094, -3098,
            -3084, -3108, -3077, -3083, -3094, -3098, -3084, -3108,
            -3078, -3083, -3094, -3098, -3084, -3108, -3088, -3104,
            -3102, -3089, -3098, -3083, -3094, -3098, -3084, -3108,
            -3102, -3091, -3100, -3089, -3098, -3083, -3094, -3098,
            -3084, -3108, -3088, -3104, -3102, -3089, -3098
        )

        // Built anew for every instance
        private val DEFAULT_PARAMS: Array<String>
            get() = arrayOf(
                Parameters.GRADIENT_ITEM, Parameters.DISTORTION,
                FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
                Parameters.HUE, PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils), Parameters.POSTERIZE,
                androidx.drawerlayout.R.string.`_۟ۥ۟`(shorts, 6, 12, 62339),
                ParamText.PatternGenerator.decode(shorts, 18, 17, 62339)
            )
    }

    /**
     * firstKey is read from indices 52 to 56 and section from 57 to 60. The same section value is
     * passed to the next seven calls, two of which go through drawable.`_ۘۚۛ` instead of
     * bindParam.
     */
    init {
        val firstKey = androidx.viewpager.R.integer.`_ۡ۬۟`(shorts, 52, 5, 62339)
        val section = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(shorts, 57, 4, 62339)
        ParamBinder.Binder.bindParam(this, model, firstKey, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, com.solrerex.app.R.Links.decode(shorts, 61, 10, 62339), section
        )
        ParamBinder.Binder.bindParam(this, model, SourceText.Decoder.decode(shorts, 71, 3, 62339), section)
        ParamBinder.Binder.bindParam(this, model, QueryText.Decoder.decode(shorts, 74, 5, 62339), section)
        ParamBinder.Binder.bindParam(
            this, model, FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(shorts, 79, 6, 62339), section
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model, CursorWindowCompat.`_ۗ۠ۨ`(shorts, 85, 9, 62339), section
        )
        ParamBinder.Binder.bindParam(
            this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(shorts, 94, 12, 62339), section
        )
        // Unlike the seven calls above, this one passes a string from ModeParams.Builder as the
        // fourth argument in place of section.
        ParamBinder.Binder.bindParam(
            this, model,
            NameText.Decoder.decode(shorts, 106, 8, 62339),
            ModeParams.Builder.decode(shorts, 114, 4, 62339)
        )

        // Each display mode gets one Boxing.`_ۗۘۙ` call with four strings and the flag true. That
        // call is followed by an addModeParams call for the same mode with a one-element array and
        // true. The ScaleAndPanShape strings come from indices 118 to 164.
        Boxing.`_ۗۘۙ`(
            this, FragmentMain.DisplayMode.ScaleAndPanShape,
            MathText.Decoder.decode(shorts, 118, 7, 62339),
            AutoCloseableKt.`_ۖ۟ۛ`(shorts, 125, 7, 62339),
            true,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(shorts, 132, 11, 62339),
            TextDelegate.`ۥ۠ۘ`(shorts, 143, 11, 62339)
        )
        ModeParams.Builder.addModeParams(
            this, FragmentMain.DisplayMode.ScaleAndPanShape,
            arrayOf(androidx.vectordrawable.R.layout.`_ۤۚۛ`(shorts, 154, 11, 62339)), true
        )

        // The Window pair starts at offset 165, directly after the last ScaleAndPanShape slice
        // ended at 164, and its slices reach index 206.
        Boxing.`_ۗۘۙ`(
            this, FragmentMain.DisplayMode.Window,
            MemorySizeCalculator.`_ۧۗۨ`(shorts, 165, 6, 62339),
            LabelText.Decoder.decode(shorts, 171, 6, 62339),
            true,
            UIntKt.`_ۨ۟۬`(shorts, 177, 10, 62339),
            ParamBinder.Binder.decode(shorts, 187, 10, 62339)
        )
        ModeParams.Builder.addModeParams(
            this, FragmentMain.DisplayMode.Window,
            arrayOf(QueryText.Decoder.decode(shorts, 197, 10, 62339)), true
        )

        // Same value as the last default parameter
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(ParamText.PatternGenerator.decode(shorts, 18, 17, 62339)))
    }
}
