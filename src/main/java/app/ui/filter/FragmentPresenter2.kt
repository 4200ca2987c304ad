/*
 * Builds a filter-screen presenter on LocusHandler, passing the model, the fragment, a label read
 * from DATA, a thunk that makes a pre-filter effect, and an array of four keys. The init block
 * then reads two more labels and one shared value from DATA, binds them with the model, registers
 * an array with this presenter, and makes a final call on it.
 */
package app.ui.filter

import androidx.collection.SimpleArrayMap
import app.core.Effect
import app.core.effect.EffectAccess
import app.core.effect.PreFilterEffect
import app.core.store.StoreAccess
import app.core.text.TextAccess
import app.lang.Thunk
import app.filter2.LocusHandler
import app.usage.FilterModel
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class FragmentPresenter2(model: FilterModel, fragment: FragmentMain) : LocusHandler(
    model,
    fragment,
    GifHeader.`_۠ۜۡ`(DATA, 31, 7, KEY),
    object : Thunk<Effect> {
        /**
         * The effect is created only when eval runs, so model.preFilter is read then rather than
         * when the presenter is built.
         */
        override fun eval(): Effect = PreFilterEffect.create(model.preFilter, 10.0f)
    },
    arrayOf(
        TextAccess.Reader.firstKey(Parameters.Utils),
        StoreAccess.Reader.secondKey(Parameters.Utils),
        WheelOptions.`_۫ۜۡ`(Parameters.Utils),
        SimpleArrayMap.`ۥۥۗ`(DATA, 14, 17, KEY)
    )
) {
    init {
        val firstLabel = androidx.legacy.v4.R.color.`_ۙۗۦ`(DATA, 38, 9, KEY)
        val sharedValue = androidx.fragment.R.style.`_ۛۤۧ`(DATA, 47, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstLabel, sharedValue)
        val secondLabel = R.Codec.decode(DATA, 51, 5, KEY)
        EffectAccess.Binder.bind(this, model, secondLabel, sharedValue)
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(SimpleArrayMap.`ۥۥۗ`(DATA, 14, 17, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // Companion members exist before the superclass constructor runs, so the constructor arguments
    // can read DATA and KEY.
    companion object {
        // Encoded string table; each string is decoded from an offset and length with KEY
        private val DATA = shortArrayOf(
            5423, -7939, -7937, -7948, -7947, -7940, -7946, -7966, -7951, -7945, -7939,
            -7947, -7938, -7964, -7939, -7937, -7962, -7947, -7983, -7938, -7948, -7997, -7949, -7951, -7940, -7947,
            -7972, -7937, -7949, -7963, -7965, -7982, -7943, -7965, -7939, -7963, -7964, -7944, -7943, -7938, -7964,
            -7947, -7938, -7965, -7943, -7964, -7959, -7964, -7944, -7943, -7965, -7968, -7944, -7951, -7965, -7947
        )

        private const val KEY = 57488
    }
}
