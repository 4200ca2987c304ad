/*
 * Builds a LocusHandler for a FilterModel and a FragmentMain. The superclass receives a value read
 * from the companion's table, a supplier that makes a DelegatedFilter from the model's preFilter,
 * and a five-entry array. The init block then passes the new instance to a series of static calls.
 * Every table read gives an offset and length together with the key, so the companion must be
 * initialized before the superclass constructor runs.
 */
package app.filter.color

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import app.bookmarks.BaseFilter
import app.filter.engine.core.check.CheckStrings
import app.filter2.DelegatedFilter
import app.filter.engine.core.effect.EffectNames
import app.filter.engine.core.effect.EffectStrings
import app.filter.engine.core.layer.LayerLinks
import app.filter.engine.core.layer.LayerStrings
import app.filter.engine.core.text.TextTable
import app.filter2.LocusHandler
import app.usage.FilterModel
import app.filter.util.HandlerUtils
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import kotlin.SafePublicationLazyImpl
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt

/**
 * The superclass arguments use table slices 43 to 59, 14 to 25 and 26 to 42, none of which
 * overlap.
 */
class PermissionRequestFragment(model: FilterModel, fragment: FragmentMain)
    : LocusHandler(
    model,
    fragment,
    AutoCloseableKt.`_ۖ۟ۛ`(encoded, 43, 17, key),
    object : ValueSupplier<BaseFilter> {
        /**
         * The filter is built only when eval is called, so it reads model.preFilter at that time
         * rather than at construction.
         */
        override fun eval(): BaseFilter = DelegatedFilter.create(model.preFilter, 10.0f, 1.5f)
    },
    arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
        EffectNames.Lookup.nameOf(Parameters.Utils),
        TextTable.Codec.decode(encoded, 14, 12, key),
        EffectStrings.Codec.decode(encoded, 26, 17, key)
    ),
)
{
    // Runs after the LocusHandler constructor, so each call below gets a fully built superclass
    // instance.
    init {
        val first = TextDelegate.`ۥ۠ۘ`(encoded, 60, 9, key)
        val shared = LayerStrings.Codec.decode(encoded, 69, 4, key)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, first, shared)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encoded, 73, 5, key),
            shared
        )
        LayerLinks.Binder.bind(this, model, TextTable.Codec.decode(encoded, 78, 6, key), shared)
        // This call and the next both pass Placement.Window and true, and they read adjacent
        // slices 84 to 119. The read at 109 with length 11 ends exactly at the table's last entry.
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.Placement.Window,
            MemorySizeCalculator.`_ۧۗۨ`(encoded, 84, 7, key),
            NotificationCompat.`_ۛۚۘ`(encoded, 91, 7, key),
            true,
            CheckStrings.Codec.decode(encoded, 98, 11, key)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Placement.Window,
            arrayOf(Boxing.`_ۜۡ۫`(encoded, 109, 11, key)),
            true
        )
        // Reuses slice 14 to 25, the same read as the fourth entry of the constructor array.
        HandlerUtils.addNames(this, arrayOf(TextTable.Codec.decode(encoded, 14, 12, key)))
        // Comes after all other calls and takes only this instance.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    companion object {
        // Encoded string table, read by offset and length with the key below.
        private val encoded: ShortArray = shortArrayOf(
            4862,-29557,-29559,-29566,-29565,-29558,-29568,-29548,-29561,-29567, //0-9
            -29557,-29565,-29560,-29550,-29557,-29559,-29552,-29565,-29529,-29560, //10-19
            -29566,-29515,-29563,-29561,-29558,-29565,-29557,-29559,-29552,-29565, //20-29
            -29529,-29560,-29566,-29515,-29563,-29561,-29558,-29565,-29526,-29559, //30-39
            -29563,-29549,-29547,-29516,-29561,-29560,-29566,-29559,-29557,-29498, //40-49
            -29534,-29553,-29547,-29546,-29565,-29548,-29547,-29553,-29559,-29560, //50-59
            -29553,-29560,-29550,-29565,-29560,-29547,-29553,-29550,-29537,-29550, //60-69
            -29554,-29553,-29547,-29546,-29554,-29561,-29547,-29565,-29548,-29561, //70-79
            -29560,-29566,-29559,-29557,-29557,-29559,-29566,-29565,-29558,-29511, //80-89
            -29538,-29557,-29559,-29566,-29565,-29558,-29511,-29537,-29557,-29559, //90-99
            -29566,-29565,-29558,-29511,-29547,-29563,-29561,-29558,-29565,-29557, //100-109
            -29559,-29566,-29565,-29558,-29511,-29547,-29563,-29561,-29558,-29565, //110-119
        )

        // Key derived from the first table entry.
        private val key: Int = run {
            // Entry 0 is read only here. Slices start at 14, so entries 1 to 13 are not read in
            // this class.
            val head = encoded[0].toInt()
            val mixed = head + 7622
            // For any Short head, both products stay within Int range, so the sign test cannot
            // overflow.
            if (head * 30488 - mixed * mixed > 0) 44000 else 36070
        }
    }
}
