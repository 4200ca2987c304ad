/*
 * Builds a filter page whose effect is a warp made from the model's pre-filter, and whose
 * parameters and options are set up while the page is constructed. The superclass receives a
 * decoded name, a supplier that makes the effect on demand, and a list of option names ending with
 * the default option. The init block then binds decoded parameter names to the model under one
 * shared section, adds options for the Window display mode and registers the default option. Every
 * name is read from orElse with STRING_KEY, and the slices follow one another without overlap from
 * offset 6 to offset 133, the end of the table.
 */
package app.editor.overlay

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.database.CursorWindowCompat
import androidx.fragment.app.FragmentManager
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.contracts.ContractBuilderKt
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Settings
import welsaren.program.DistortionEffect
import app.filters.warp.WarpEffect
import app.filters.tools.ParamReader
import app.filters.tools.PageOptions
import app.filters.params.StringTable
import app.filters.params.ParamBinder
import app.filters.codec.TextCodec
import app.filters.base.ShortText

/**
 * The primary constructor is private, so callers go through the one-argument constructor, which
 * supplies the default option.
 */
class EffectsFilterPage private constructor(model: FilterModel, defaultOption: String) : DelegatedFilter(
    TextCodec.Decoder.decode(orElse, 18, 9, STRING_KEY),
    object : ValueSupplier<DistortionEffect> {
        /**
         * Each eval call makes a new WarpEffect from the model's current pre-filter rather than
         * reusing one.
         */
        override fun eval(): DistortionEffect {
            return WarpEffect.create(model.preFilter, 10.0f, 10.0f, 10.0f) as DistortionEffect
        }
    },
    *arrayOf(
        ParamReader.Options.optionName(Parameters.Utils),
        Parameters.Utils.DISTORTION,
        Parameters.Utils.PIXELATION,
        FileUtils.paramName(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        WheelOptions.`ۦۖۡ`(Parameters.Utils),
        defaultOption
    )
) {
    // The default option is read from offset 6, length 12, which ends exactly where the page name
    // at offset 18 begins.
    constructor(model: FilterModel) : this(model, ParallelFlowable.`ۥۥۧ`(orElse, 6, 12, STRING_KEY))

    init {
        val firstParam = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(orElse, 27, 10, STRING_KEY)
        // The section is decoded once and passed to every binding below, so all of these
        // parameters land in the same section.
        val section = CursorWindowCompat.`_ۗ۠ۨ`(orElse, 37, 4, STRING_KEY)
        ParamBinder.Binder.bindParam(this, model, firstParam, section)
        ParamBinder.Binder.bindParam(this, model, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(orElse, 41, 5, STRING_KEY), section)
        ParamBinder.Binder.bindParam(this, model, StringTable.Reader.decode(orElse, 46, 5, STRING_KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Settings.Strings.decode(orElse, 51, 9, STRING_KEY), section)
        ParamBinder.Binder.bindParam(this, model, ParamBinder.Binder.decode(orElse, 60, 10, STRING_KEY), section)
        ParamBinder.Binder.bindParam(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(orElse, 70, 16, STRING_KEY), section)
        // This adds Window-mode entries built from four decoded strings and a true flag.
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.DisplayMode.Window,
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(orElse, 86, 7, STRING_KEY),
            GifHeader.`_۠ۜۡ`(orElse, 93, 7, STRING_KEY),
            true,
            ParallelFlowable.`ۥۥۧ`(orElse, 100, 11, STRING_KEY),
            ShortText.Decoder.decode(orElse, 111, 11, STRING_KEY)
        )
        // Offset 122 with length 11 reads the last 11 entries of the 133-entry table.
        PageOptions.Selector.addModeOptions(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(orElse, 122, 11, STRING_KEY)),
            true
        )
        // This is the same defaultOption that closes the option list given to the superclass.
        FileUtils.registerOptions(this, arrayOf(defaultOption))
        // This call comes after every binding and option registration on this page.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // These members sit in the companion object because the superclass constructor call reads them
    // before any instance exists.
    private companion object {
        // Key used to decode the entries of the encoded string table below.
        private const val STRING_KEY = 65217

        // Encoded string table; each string is read by offset and length.
        private val orElse: ShortArray = shortArrayOf(
            4669, -340, -338, -347, -348, -339, -340, -338, -329, -348, -384, -337, -347, -366, -350, -352,
            -339, -348, -375, -348, -327, -287, -363, -344, -339, -348, -334, -347, -344, -334, -331, -338,
            -333, -331, -344, -338, -337, -331, -343, -344, -334, -352, -337, -346, -339, -348, -335, -343,
            -352, -334, -348, -344, -337, -331, -348, -337, -334, -344, -331, -328, -335, -344, -327, -348,
            -339, -352, -331, -344, -338, -337, -334, -332, -349, -354, -352, -334, -335, -348, -350, -331,
            -354, -333, -352, -331, -344, -338, -340, -338, -347, -348, -339, -354, -327, -340, -338, -347,
            -348, -339, -354, -328, -340, -338, -347, -348, -339, -354, -334, -350, -352, -339, -348, -340,
            -338, -347, -348, -339, -354, -352, -337, -346, -339, -348, -340, -338, -347, -348, -339, -354,
            -334, -350, -352, -339, -348
        )
    }
}
