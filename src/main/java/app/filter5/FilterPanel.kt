/*
 * Builds an options panel by handing the base class a string decoded from ENCODED, a Filter
 * provider and five parameter entries, then binding five more decoded option strings to the model
 * in init. The constructor arguments and init decode adjoining slices of one companion array with
 * one shared key, so their offsets must stay in step.
 */
package app.filter5

import androidx.fragment.app.FragmentManager
import app.core.feature.filter.Filter
import app.core.feature.filter.Strings
import app.core.feature.filter.controls.Options
import app.core.feature.filter.factory.FilterFactory
import app.core.feature.filter.settings.SettingsAccess
import app.core.feature.filter.text.Cipher
import app.core.feature.filter.text.Codec
import app.usage.FilterModel
import app.core.feature.panel.FilterPanelBase
import app.core.util.ParameterAccess
import app.core.util.Provider
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.Parameters
import kotlin.UIntKt

/**
 * Options panel whose filter is created from the model's pre-filter.
 * Its option strings are kept encoded and decoded on construction.
 */
class FilterPanel(model: FilterModel) : FilterPanelBase(
    FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 6, 8, KEY),
    object : Provider<Filter> {
        /**
         * The eval call decodes elements 1 through 8 of this nine-element array (offset 1, length
         * 8).
         */
        private val encodedName = shortArrayOf(9089, -8166, -8177, -8182, -8169, -8177, -8166, -8191, -8180)

        /**
         * The model's preFilter is read and the name decoded on every eval call, not once at
         * construction.
         */
        override fun eval(): Filter =
            FilterFactory.create(model.preFilter, Codec.Reader.decode(encodedName, 1, 8, 57416))
    },
    *arrayOf(
        Parameters.Utils.COLOR_HALFTONE_MODES,
        Parameters.Utils.RESOLUTION_AS_COUNT,
        Parameters.Utils.ANGLE_PRO,
        ParameterAccess.read(Parameters.Utils),
        SettingsAccess.Reader.read(Parameters.Utils)
    )
) {
    // The slices run back to back: 14+5=19, 19+4=23, 23+5=28, 28+5=33, 33+8=41 and 41+8=49, which
    // ends exactly at ENCODED's size of 49.
    init {
        val firstOption = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 14, 5, KEY)
        // The same key string is passed to all five bindings below.
        val optionKey = Cipher.Reader.decode(ENCODED, 19, 4, KEY)
        Options.Binder.bindOption(this, model, firstOption, optionKey)
        Options.Binder.bindOption(this, model, MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 23, 5, KEY), optionKey)
        val thirdOption = UIntKt.`_ۨ۟۬`(ENCODED, 28, 5, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, thirdOption, optionKey)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, Options.Binder.decode(ENCODED, 33, 8, KEY), optionKey)
        Options.Binder.bindOption(this, model, Strings.Reader.decode(ENCODED, 41, 8, KEY), optionKey)
    }

    // These live in the companion because the superclass constructor arguments use them before any
    // instance exists.
    companion object {
        /** Key for decoding [ENCODED]. */
        private const val KEY = 33922

        /** Encoded strings, read by offset and length. */
        private val ENCODED = shortArrayOf(
            1181, -31505, -31507, -31514, -31513, -31506, -31542, -31517, -31506, -31516,
            -31498, -31507, -31508, -31513, -31502, -31510, -31517, -31503, -31513, -31498, -31510, -31509, -31503,
            -31519, -31507, -31506, -31507, -31504, -31519, -31507, -31497, -31508, -31498, -31503, -31505, -31507,
            -31507, -31498, -31510, -31513, -31508, -31510, -31517, -31506, -31516, -31498, -31507, -31508, -31513
        )
    }
}
