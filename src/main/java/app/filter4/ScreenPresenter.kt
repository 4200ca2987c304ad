/*
 * Builds a filter whose superclass receives a name, an effect supplier and six keys, then
 * registers model parameters, a Window section, an Offset section and extras in init. Every text
 * argument is read from ENCODED by offset and length with KEY. The companion object is initialized
 * when the class loads, before any constructor argument is evaluated, so ENCODED and KEY are ready
 * when the superclass call decodes from them.
 */
package app.filter4

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import io.reactivex.parallel.ParallelFlowable

import kotlin.UIntKt

import app.util.Extras
import app.util.ValueSupplier
import app.usage.FilterModel
import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import app.welsaren.actions.Actions
import app.welsaren.binding.Bindings
import app.welsaren.codec.Codec
import welsaren.effect6.BorderEffect
import app.welsaren.lookup.Lookup
import app.welsaren.store.Store
import app.welsaren.tables.Keys
import app.welsaren.tables.Labels

/**
 * model is a plain constructor parameter, not a property, so only the init block and the supplier
 * below can reach it; the supplier keeps it alive by capture.
 */
class ScreenPresenter(model: FilterModel) : DelegatedFilter(
    androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 24, 13, KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * Runs on each eval call, so it reads model.preFilter at that moment rather than at
         * construction; -16777216 and 15.0f are passed unchanged.
         */
        override fun eval() = BorderEffect.create(model.preFilter, -16777216, 15.0f)
    },
    *arrayOf(
        Bindings.Filters.utilsKey(Parameters.Utils),
        ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Codec.Table.decode(ENCODED, 6, 12, KEY),
        Store.Table.decode(ENCODED, 18, 6, KEY)
    )
) {
    // All four registrations share suffix (offset 49, length 4) and differ only in the name slice:
    // 37–49, 53–58, 58–64 and 64–73. The last goes through a different helper with the same
    // argument shape.
    init {
        val firstName = Lookup.Table.decode(ENCODED, 37, 12, KEY)
        val suffix = androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 49, 4, KEY)
        Bindings.Filters.addModelParameter(this, model, firstName, suffix)
        Bindings.Filters.addModelParameter(this, model, UIntKt.`_ۨ۟۬`(ENCODED, 53, 5, KEY), suffix)
        Bindings.Filters.addModelParameter(this, model, IntentCompat.`_۟ۖۙ`(ENCODED, 58, 6, KEY), suffix)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, com.solrerex.app.R.decode(ENCODED, 64, 9, KEY), suffix)

        // The Window setting reads three consecutive slices, 73–78, 78–83 and 83–92, and its
        // options below continue at 92–101.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Section.Window,
            GifHeader.`_۠ۜۡ`(ENCODED, 73, 5, KEY),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 78, 5, KEY),
            true,
            Labels.Table.decode(ENCODED, 83, 9, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Section.Window,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 92, 9, KEY)),
            true
        )

        // The Offset section repeats the Window pattern with slices 101–108, 108–115 and 115–126,
        // then options at 126–137.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Section.Offset,
            Keys.Table.decode(ENCODED, 101, 7, KEY),
            UIntKt.`_ۨ۟۬`(ENCODED, 108, 7, KEY),
            true,
            IntentCompat.`_۟ۖۙ`(ENCODED, 115, 11, KEY)
        )
        Actions.Groups.addOptions(
            this,
            FragmentMain.Section.Offset,
            arrayOf(CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 126, 11, KEY)),
            true
        )

        // Decodes slice 18–24 again, the same entry passed as the last superclass key, so both
        // refer to one text.
        Extras.attach(this, arrayOf(Store.Table.decode(ENCODED, 18, 6, KEY)))
    }

    companion object {
        // Encoded string table; entries are read by offset and length with KEY.
        private val ENCODED = shortArrayOf(1668, -26552, -26550, -26559, -26560, -26551, -26552, -26550, -26541,
            -26560, -26524, -26549, -26559, -26506, -26554, -26556, -26551, -26560, -26550, -26557, -26557, -26538,
            -26560, -26543, -26521, -26544, -26553, -26553, -26551, -26560, -26619, -26553, -26550, -26537, -26559,
            -26560, -26537, -26556, -26538, -26539, -26560, -26554, -26543, -26502, -26537, -26556, -26543, -26548,
            -26550, -26543, -26547, -26548, -26538, -26554, -26550, -26551, -26550, -26537, -26537, -26556, -26549,
            -26559, -26550, -26552, -26543, -26547, -26548, -26554, -26546, -26549, -26560, -26538, -26538, -26543,
            -26560, -26531, -26502, -26531, -26543, -26560, -26531, -26502, -26532, -26543, -26560, -26531, -26502,
            -26538, -26554, -26556, -26551, -26560, -26543, -26560, -26531, -26502, -26538, -26554, -26556, -26551,
            -26560, -26552, -26550, -26559, -26560, -26551, -26502, -26531, -26552, -26550, -26559, -26560, -26551,
            -26502, -26532, -26552, -26550, -26559, -26560, -26551, -26502, -26538, -26554, -26556, -26551, -26560,
            -26552, -26550, -26559, -26560, -26551, -26502, -26538, -26554, -26556, -26551, -26560)

        /**
         * 33776·s − (s² + 285204544) equals −(s − 16888)², which is never positive, so the first
         * constant is always chosen. For Short s every intermediate stays inside Int range, so
         * nothing overflows. Every slice starts at offset 6 or later, so element 0 serves only as
         * this seed.
         */
        private val KEY: Int = ENCODED[0].let { s ->
            if (33776 * s - (s * s + 285204544) <= 0) 38949 else 53794
        }
    }
}
