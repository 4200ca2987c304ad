/*
 * Defines an image filter that wraps a transform of the model's pre-filter and registers its
 * parameters and options against itself. Every string it uses is a slice of the companion's
 * ENCODED table, read with an offset, a length and KEY. The private constructor receives five keys
 * from the public one and forwards them to DelegatedFilter. The init block then binds parameters
 * and options in two categories, Window and Offset, and finally registers the fifth key.
 */
package app.core.filters.effects.presets

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.viewpager.R
import app.core.filters.base.ImageFilter
import app.core.filters.base.OptionBinder
import app.core.filters.base.params.ParamBinder
import app.core.filters.base.params.ParamNames
import app.core.filters.base.strings.KeyTable
import app.core.filters.base.strings.StringTable
import app.core.filters.base.support.SupportStrings
import app.core.filters.base.text.TextTable
import app.core.filters.base.transform.TransformFilter
import app.core.filters.base.ui.UiKeys
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.core.util.KeyRegistry
import app.core.util.StringPool
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl

class PermissionFilter private constructor(model: FilterModel, keys: Array<String>) : DelegatedFilter(
    CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 24, 8, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * Reads model.preFilter on each call, so every evaluation sees whatever pre-filter the
         * model holds at that moment.
         */
        override fun eval(): ImageFilter =
            TransformFilter.create(model.preFilter, 0.0f, 0.0f, 0.75f, 0.0f, 4.0f, false)
    },
    *keys
) {

    // Array order matters here, because init registers keys[4], which is the entry read from slice
    // 18 with length 6.
    constructor(model: FilterModel) : this(
        model,
        arrayOf(
            UiKeys.Lookup.keyOf(Parameters.Utils),
            PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
            KeyTable.Lookup.keyOf(Parameters.Utils),
            R.integer.`_ۡ۬۟`(ENCODED, 6, 12, KEY),
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 18, 6, KEY)
        )
    )

    // Runs after DelegatedFilter's constructor has finished, so each registration call receives a
    // fully constructed this.
    init {
        val paramKey = StringTable.Reader.read(ENCODED, 32, 5, KEY)
        // One decoded value is shared as the last argument of all three bind calls below.
        val sharedArg = StringPool.Reader.read(ENCODED, 37, 4, KEY)
        ParamBinder.Model.bind(this, model, paramKey, sharedArg)
        ParamBinder.Model.bind(this, model, TextTable.Reader.read(ENCODED, 41, 5, KEY), sharedArg)
        ParamBinder.Model.bind(this, model, MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 46, 9, KEY), sharedArg)
        TextDelegate.`_۬ۥۙ`(
            this,
            FragmentMain.Category.Window,
            NotificationCompat.`_ۛۚۘ`(ENCODED, 55, 7, KEY),
            com.solrerex.app.R.codec.decode(ENCODED, 62, 7, KEY),
            false
        )
        // Follows the Window option above and registers a single extra entry for the same
        // category.
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.Category.Window, arrayOf(KeyTable.Lookup.decode(ENCODED, 69, 9, KEY)))
        // Binds a switch in the Offset category, passing true as its boolean argument.
        OptionBinder.Switch.bind(
            this,
            FragmentMain.Category.Offset,
            ParamNames.Reader.read(ENCODED, 78, 5, KEY),
            NotificationCompat.`_ۛۚۘ`(ENCODED, 83, 5, KEY),
            true,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 88, 9, KEY)
        )
        MemorySizeCalculator.`_۠ۗ۫`(this, FragmentMain.Category.Offset, arrayOf(SupportStrings.Reader.read(ENCODED, 97, 11, KEY)))
        // Needs keys to hold at least five entries, and only the public constructor guarantees
        // that.
        KeyRegistry.register(this, arrayOf(keys[4]))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // The slices read by this class run contiguously from index 6 to 107, the last index, with no
    // overlap.
    companion object {
        // Encoded string table; entry 0 seeds the decoding key.
        private val ENCODED = shortArrayOf(
            9626, -6080, -6078, -6071, -6072, -6079, -6080, -6078, -6053, -6072, -6036,
            -6077, -6071, -6018, -6066, -6068, -6079, -6072, -6078, -6069, -6069, -6050, -6072, -6055, -6018, -6051,
            -6076, -6049, -6068, -6079, -6131, -6036, -6066, -6078, -6056, -6077, -6055, -6055, -6075, -6076, -6050,
            -6051, -6075, -6068, -6050, -6072, -6076, -6077, -6055, -6072, -6077, -6050, -6076, -6055, -6060, -6080,
            -6078, -6071, -6072, -6079, -6030, -6059, -6080, -6078, -6071, -6072, -6079, -6030, -6060, -6055, -6072,
            -6059, -6030, -6050, -6066, -6068, -6079, -6072, -6055, -6072, -6059, -6030, -6059, -6055, -6072, -6059,
            -6030, -6060, -6055, -6072, -6059, -6030, -6050, -6066, -6068, -6079, -6072, -6080, -6078, -6071, -6072,
            -6079, -6030, -6050, -6066, -6068, -6079, -6072
        )

        /**
         * Short times Short yields an Int in Kotlin, so no overflow occurs. For 9626 the
         * expression is 51,509,329, which is not negative, so the result is 59437.
         */
        private val KEY = ENCODED[0].let { s -> if (s * s + 282340809 - 33606 * s >= 0) 59437 else 17431 }
    }
}
