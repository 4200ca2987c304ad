/*
 * Builds a blur filter on top of a FilterModel by handing DelegatedFilter a decoded name, a
 * supplier that creates a BlurEffect from the model's preFilter, and a string array ending in the
 * filter key. The init block then binds parameters and panels to this instance, all labels decoded
 * from one shared array with KEY.
 */
package app.ui.filter

import androidx.fragment.app.FragmentManager
import app.core.editor.engine.base.Shared
import app.core.editor.engine.codec.TextCodec
import app.core.editor.engine.effect.BlurEffect
import app.bookmarks.EffectParams
import app.core.editor.engine.panel.PanelConfig
import app.core.editor.engine.text.StringTable
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.util.FilterKeys
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt

/**
 * This class adds a new filter above the stored filter of the model
 * IN: stored filter
 * OUT: new filter above it
 */
class BlurPreviewActivity private constructor(model: FilterModel, filterKey: String) : DelegatedFilter(
    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(STRING_DATA, 18, 12, KEY),
    ValueSupplier {
        /**
         * The lambda reads model.preFilter when invoked, not when the filter is constructed.
         */
        BlurEffect.create(model.preFilter, 25.0f, 10.0f, 0.0f, 0.0f)
    },
    *arrayOf(
        StringTable.Lookup.nameOf(Parameters.Utils),
        TextDelegate.`_ۢۧۚ`(Parameters.Utils),
        filterKey
    )
) {

    // Uses a decoded default filter key (entries 6 to 17).
    constructor(model: FilterModel) : this(
        model,
        androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(STRING_DATA, 6, 12, KEY)
    )

    init {
        // Decodes entries 30 to 38.
        val label = StringTable.Lookup.decode(STRING_DATA, 30, 9, KEY)
        // The three bindings below share this one key.
        val paramKey = androidx.fragment.R.style.`_ۛۤۧ`(STRING_DATA, 39, 4, KEY)
        EffectParams.Binder.bindParameter(this, model, label, paramKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            com.bumptech.glide.R.style.`_ۢۧۧ`(STRING_DATA, 43, 7, KEY), paramKey
        )
        // Same call as above with a different label (entries 50 to 54).
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this, model,
            Shared.Strings.decode(STRING_DATA, 50, 5, KEY), paramKey
        )
        DisplayImageOptions.`_ۚۨۡ`(
            this, FragmentMain.DisplayMode.Window,
            TextCodec.Reader.decode(STRING_DATA, 55, 7, KEY),
            ParallelFlowable.`ۥۥۧ`(STRING_DATA, 62, 7, KEY), false
        )
        PanelConfig.Binder.addPanel(
            this, FragmentMain.DisplayMode.Window,
            arrayOf(UIntKt.`_ۨ۟۬`(STRING_DATA, 69, 11, KEY)), false
        )
        // Registers the same filterKey passed last to the superclass.
        FilterKeys.register(this, arrayOf(filterKey))
        // Runs after every binding above.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Companion values are ready before the superclass arguments are evaluated.
    companion object {
        // key for decoding the encoded string table below
        private const val KEY = 1972

        /**
         * The decode calls read index slices that cover 6 through 79 without overlap.
         */
        private val STRING_DATA: ShortArray = shortArrayOf(1720, 2009, 2011, 2000, 2001, 2008, 2009, 2011, 1986, 2001, 2037, 2010, 2000, 2023, 2007, 2005, 2008, 2001, 2039, 2005, 1984, 2012, 2011, 2000, 2013, 2007, 1940, 2022, 2005, 1997, 2013, 2010, 1984, 2001, 2010, 1991, 2013, 1984, 1997, 1984, 2012, 2013, 1991, 2006, 2005, 2008, 2005, 2010, 2007, 2001, 1988, 2012, 2005, 1991, 2001, 2009, 2011, 2000, 2001, 2008, 2027, 1996, 2009, 2011, 2000, 2001, 2008, 2027, 1997, 2009, 2011, 2000, 2001, 2008, 2027, 1991, 2007, 2005, 2008, 2001)
    }
}
