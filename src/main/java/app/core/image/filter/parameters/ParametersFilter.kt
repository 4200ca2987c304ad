/*
 * Builds a delegated image filter whose effect parameters are derived on demand from the model's
 * preFilter. Every name it needs is read from one encoded short table, by offset and length with a
 * single derived key. The init block then links two model properties to one shared name, pairs a
 * window-pane name, and registers the extra key.
 */
package app.core.image.filter.parameters

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat

import com.bigkoo.pickerview.view.WheelOptions
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import app.core.util.Bindings
import app.core.util.Lookup
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.image.effect.bind.PropertyBinder
import app.core.image.effect.derived.DerivedFilter
import app.core.image.effect.keys.KeyNames
import app.filter2.DelegatedFilter
import app.usage.FilterModel

/**
 * The parent gets a text binder read from entries 18 to 21, a supplier of effect parameters, and
 * three keys spread as varargs, ending with extraKey.
 */
class ParametersFilter private constructor(model: FilterModel, extraKey: String) :
    DelegatedFilter(
        PropertyBinder.Model.text(ENCODED, 18, 4, DECODE_KEY),
        object : ValueSupplier<EffectParams> {
            /**
             * A new value is built on each eval from the model's current preFilter, so later
             * preFilter changes show up without rebinding.
             */
            override fun eval(): EffectParams =
                DerivedFilter.create(model.preFilter, 0.0f, 0.0f, 0.75f, 20.0f, 20.0f)
        },
        *arrayOf(
            KeyNames.Resolver.keyOf(Parameters.Utils),
            Parameters.Utils.DAMPENING_RELATIVE,
            extraKey
        )
    ) {

    // The public constructor takes extraKey from twelve table entries starting at offset 6.
    constructor(model: FilterModel) : this(model, Lookup.Table.read(ENCODED, 6, 12, DECODE_KEY))

    companion object {
        // Encoded string table; each entry is read by offset and length with DECODE_KEY.
        private val ENCODED = shortArrayOf(
            3880, 8078, 8076, 8071, 8070, 8079, 8078, 8076, 8085, 8070, 8098, 8077,
            8071, 8112, 8064, 8066, 8079, 8070, 8097, 8086, 8078, 8083, 8074, 8077, 8087, 8070, 8077, 8080, 8074, 8087,
            8090, 8087, 8075, 8074, 8080, 8071, 8066, 8078, 8083, 8070, 8077, 8074, 8077, 8068, 8078, 8076, 8071, 8070,
            8079, 8124, 8091, 8078, 8076, 8071, 8070, 8079, 8124, 8090, 8078, 8076, 8071, 8070, 8079, 8124, 8080, 8064,
            8066, 8079, 8070
        )

        // The key depends on the sign of the expression for the first entry; with 3880, 120993920
        // − 258164864 is negative, giving 8163.
        private val DECODE_KEY: Int = ENCODED[0].let { s ->
            if (s * 31184 - (s * s + 243110464) > 0) 48322 else 8163
        }
    }

    init {
        val firstName = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 22, 9, DECODE_KEY)
        // Both links below use this same second name, so two first names map onto it.
        val sharedName = SimpleArrayMap.`ۥۥۗ`(ENCODED, 31, 4, DECODE_KEY)
        PropertyBinder.Model.link(this, model, firstName, sharedName)
        PropertyBinder.Model.link(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 35, 9, DECODE_KEY), sharedName)

        val windowName = androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 44, 7, DECODE_KEY)
        Lookup.Table.pair(this, FragmentMain.Pane.Window, windowName, Lookup.Table.read(ENCODED, 51, 7, DECODE_KEY))

        NotificationCompat.`ۥۤ۬`(
            this,
            FragmentMain.Pane.Window,
            arrayOf(androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 58, 11, DECODE_KEY))
        )
        // extraKey is registered here as well as being passed to the parent.
        Bindings.addKeys(this, arrayOf(extraKey))
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }
}
