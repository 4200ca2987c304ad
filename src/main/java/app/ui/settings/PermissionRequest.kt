/*
 * Builds a filter over a FilterModel whose names and labels come from slices of one encoded short
 * table, read with a key. The public constructor derives that key from the table and decodes a
 * tag. It then hands DelegatedFilter a decoded base name, a supplier that creates a transform over
 * the model's pre-filter, and the tag. Initialisation binds three decoded names to the model with
 * one shared decoded type, registers options under the window placement, and passes the tag on
 * again.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import app.core.FilterOptions
import app.util.ValueSupplier
import app.filter2.DelegatedFilter
import app.render.binding.BindingStrings
import app.render.binding.ModelBindings
import app.render.text.TextSlices
import app.render.text.TextTables
import app.render.transform.TransformFilter
import app.usage.FilterModel
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable

class PermissionRequest private constructor(model: FilterModel, key: Int, tag: String) : DelegatedFilter(
    MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 18, 9, key),
    ValueSupplier { TransformFilter.create(model.preFilter, 0.0f, 0.0f, 1.0f, -100.0f, 20.0f) },
    *arrayOf(
        androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        tag
    )
) {

    // Decodes the tag from the slice at offset 6, length 12, before the primary constructor runs,
    // so the superclass and the last init step get the same string.
    private constructor(model: FilterModel, key: Int) : this(model, key, R.decode(ENCODED, 6, 12, key))

    constructor(model: FilterModel) : this(model, stringKey())

    init {
        val first = TextTables.Decoder.decode(ENCODED, 27, 9, key)
        // Decoded once and shared by all three binding calls below.
        val type = MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 36, 4, key)
        ModelBindings.Linker.bind(this, model, first, type)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, BindingStrings.Lookup.decode(ENCODED, 40, 9, key), type)
        ModelBindings.Linker.bind(this, model, TextTables.Decoder.decode(ENCODED, 49, 12, key), type)
        FilterOptions.Registry.add(
            this,
            FragmentMain.Placement.Window,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 61, 7, key),
            TextSlices.Reader.decode(ENCODED, 68, 7, key)
        )
        NotificationCompat.`ۥۤ۬`(this, FragmentMain.Placement.Window, arrayOf(WheelOptions.`ۥۜ۠`(ENCODED, 75, 11, key)))
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(tag))
    }

    // Every slice is read with the same key, and the slices run back to back from index 6 to the
    // table's end at index 86.
    companion object {
        // Encoded string table, read in slices by the decoders above.
        private val ENCODED = shortArrayOf(
            4666, -6763, -6761, -6756, -6755, -6764, -6763, -6761, -6770, -6755, -6727,
            -6762, -6756, -6741, -6757, -6759, -6764, -6755, -6735, -6762, -6770, -6755, -6774, -6773, -6767,
            -6761, -6762, -6767, -6762, -6772, -6755, -6762, -6773, -6767, -6772, -6783, -6772, -6768, -6767,
            -6773, -6756, -6759, -6763, -6776, -6755, -6762, -6767, -6762, -6753, -6759, -6773, -6776, -6755,
            -6757, -6772, -6745, -6774, -6759, -6772, -6767, -6761, -6763, -6761, -6756, -6755, -6764, -6745,
            -6784, -6763, -6761, -6756, -6755, -6764, -6745, -6783, -6763, -6761, -6756, -6755, -6764, -6745,
            -6773, -6757, -6759, -6764, -6755
        )

        // Key for the string table, derived from its first entry.
        private fun stringKey(): Int {
            val first = ENCODED[0]
            val sum = first + 9751
            val square = first * first + 95082001
            // The expression equals minus the square of (first minus 9751), since 9751 squared is
            // 95082001. For the stored first entry 4666 it gives minus 5085 squared, which is
            // -25857225, so the key is 58872.
            return if (sum * sum - (square + square) > 0) 6388 else 58872
        }
    }
}
