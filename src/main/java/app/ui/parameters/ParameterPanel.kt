package app.ui.parameters

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.bookmarks.EffectParams
import app.core.bindings.ModelParams
import app.core.keys.UtilsKeys
import app.core.particle.ParticleFilter
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FieldParams
import app.util.GroupParams
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The constructor hands DelegatedFilter a decoded key, a supplier of EffectParams and a spread
 * array of parameter keys, in that order.
 */
class ParameterPanel(
    model: FilterModel,
) : DelegatedFilter(
    SimpleArrayMap.`ۥۥۗ`(ENCODED, 18, 7, KEY),
    object : ValueSupplier<EffectParams?> {
        override fun eval(): EffectParams? {
            // model.preFilter is read only when eval runs, not when the panel is built, so a later
            // change to the model's preFilter is seen by the next call.
            return ParticleFilter.create(model.preFilter, 0.0f, 0.0f, 0.75f, 20.0f, 20.0f, 50.0f, 15.0f)
        }
    },
    *arrayOf(
        UtilsKeys.Lookup.keyOf(Parameters.Utils),
        Parameters.Utils.DISPERSION,
        Parameters.Utils.DAMPENING_RELATIVE,
        Parameters.Utils.COUNT_1_10000,
        Boxing.`_ۜۡ۫`(ENCODED, 6, 12, KEY),
    )
) {
    // init runs after the DelegatedFilter constructor, so every call below receives a fully built
    // superclass as this.
    init {
        val firstKey = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 25, 5, KEY)
        // One decoded value is kept and shared as the last argument of the next four link calls.
        val reference = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 30, 4, KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, reference)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 34, 10, KEY),
            reference,
        )
        // This call and the next use the same decoder on neighbouring slices, 44 to 53 and 53 to
        // 62, so they link two different keys.
        ModelParams.Linker.link(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 44, 9, KEY), reference)
        ModelParams.Linker.link(this, model, androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED, 53, 9, KEY), reference)
        GroupParams.Linker.link(
            this,
            FragmentMain.Section.Window,
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 62, 7, KEY),
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 69, 7, KEY),
        )
        MemorySizeCalculator.`_۠ۗ۫`(
            this,
            FragmentMain.Section.Window,
            arrayOf(Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 76, 11, KEY)),
        )
        // The arguments match the last constructor key (offset 6, length 12), so that key is both
        // given to the superclass and registered here.
        FieldParams.register(this, arrayOf(Boxing.`_ۜۡ۫`(ENCODED, 6, 12, KEY)))
    }

    // The slices used in this class run end to end from 6 up to 87, which is the array's length;
    // entries 0 to 5 are read by no call shown.
    companion object {
        // Encoded strings; each is decoded from an offset and length with KEY.
        private val ENCODED = shortArrayOf(
            1825, 296, 298, 289, 288, 297, 296, 298, 307, 288, 260, 299, 289, 278, 294,
            292, 297, 288, 279, 300, 309, 309, 297, 288, 310, 294, 298, 304, 299, 305, 305, 301, 300, 310, 289, 300,
            310, 309, 288, 311, 310, 300, 298, 299, 300, 299, 305, 288, 299, 310, 300, 305, 316, 289, 292, 296, 309,
            288, 299, 300, 299, 290, 296, 298, 289, 288, 297, 282, 317, 296, 298, 289, 288, 297, 282, 316, 296, 298,
            289, 288, 297, 282, 310, 294, 292, 297, 288,
        )

        /**
         * Every decoder call in this class passes this same KEY.
         */
        private const val KEY = 325
    }
}
