/*
 * Sets up a DelegatedFilter subclass from a FilterModel. The superclass constructor receives a
 * value read from ENCODED at offset 18, length 6, then the ColorSupplier object, then a vararg of
 * six values computed from Parameters.Utils followed by one more ENCODED slice. The init block
 * then passes this filter, the model and further ENCODED slices to a series of helper calls, and
 * most of those calls share one section value. Every slice is read with the same KEY, and the
 * offsets run back to back from 6 up to 131, the size of ENCODED.
 */
package app.permission

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.core.imaging.effect.color.ColorPairParams
import app.core.imaging.effect.color.ColorTools.ColorCodec
import app.core.imaging.effect.layer.LayerInputs.Registrar
import app.core.imaging.effect.layer.LayerTools.LayerCodec
import app.core.imaging.effect.paint.PaintTools.PaintCodec
import app.core.imaging.effect.shape.ShapeTools.ShapeKeys
import app.core.imaging.effect.text.TextTools.TextCodec
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt

/**
 * The spread operator on arrayOf turns the seven listed values into the superclass vararg. The
 * last of them is the offset 6, length 12 slice that the init block passes again at its end.
 */
class PermissionPresenter(model: FilterModel) : DelegatedFilter(
        UIntKt.`_ۨ۟۬`(ENCODED, 18, 6, KEY),
        ColorSupplier,
        *arrayOf(
                ParallelFlowable.`_ۘۨۧ`(Parameters.Utils),
                ShapeKeys.textOf(Parameters.Utils),
                PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
                NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
                FingerprintManagerCompat.AuthenticationCallback.`_ۛۧۢ`(Parameters.Utils),
                PaintCodec.textOf(Parameters.Utils),
                com.solrerex.app.R.decode(ENCODED, 6, 12, KEY)
        )
){

    init {
        // Read at offset 24, length 5, directly after the constructor's slice at 18 to 24, and
        // used only by the first registration.
        val firstKey = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 24, 5, KEY)
        // shared by every entry registered below
        val section = ColorCodec.decode(ENCODED, 29, 4, KEY)
        // Each registration from here on passes this, model, one distinct ENCODED slice and the
        // shared section. The two Registrar.register calls take arguments of the same shape as the
        // drawable helper calls.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, TextCodec.decode(ENCODED, 33, 5, KEY), section)
        Registrar.register(this, model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 38, 6, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, LayerCodec.decode(ENCODED, 44, 7, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 51, 11, KEY), section)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
                DisplayImageOptions.`_ۨۡۨ`(ENCODED, 62, 10, KEY), section)
        Registrar.register(this, model, DisplayImageOptions.`_ۨۡۨ`(ENCODED, 72, 12, KEY), section)
        // Takes FragmentMain.Target.Window and four consecutive ENCODED slices at offsets 84, 91,
        // 98 and 109, with the flag true placed between the second and third.
        ContractBuilderKt.`_۟ۨۤ`(this, FragmentMain.Target.Window,
                com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 84, 7, KEY),
                MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 91, 7, KEY),
                true,
                CursorWindowCompat.`_ۗ۠ۨ`(ENCODED, 98, 11, KEY),
                MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 109, 11, KEY))
        // Passes a one-element array holding the last slice, offset 120 and length 11, which ends
        // exactly at the 131st entry of ENCODED.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Target.Window,
                arrayOf(PaintCodec.decode(ENCODED, 120, 11, KEY)), true)
        // Reads the same offset 6, length 12 slice that was given to the superclass constructor,
        // so editing one of the two reads without the other makes them disagree.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(com.solrerex.app.R.decode(ENCODED, 6, 12, KEY)))
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    /**
     * Holds no state and calls ColorPairParams.create on every eval rather than caching a result.
     */
    object ColorSupplier : ValueSupplier<EffectParams?> {
        /**
         * -1 and -16777216 are the ints 0xFFFFFFFF and 0xFF000000.
         */
        override fun eval(): EffectParams? = ColorPairParams.create(-1, -16777216, 1.0f)
    }

    /**
     * ENCODED holds 131 entries, and the first six are not covered by any slice read in this
     * class.
     */
    companion object {
        // key matching ENCODED for the decode calls above
        private const val KEY = 15492

        // encoded string table, read by offset and length
        private val ENCODED = shortArrayOf(5011, 15593, 15595, 15584, 15585, 15592, 15593, 15595, 15602, 15585, 15557,
                15594, 15584, 15575, 15591, 15589, 15592, 15585, 15574, 15595, 15607, 15589, 15591, 15585, 15591, 15595,
                15592, 15595, 15606, 15600, 15596, 15597, 15607, 15604, 15596, 15589, 15607, 15585, 15606, 15589, 15594,
                15584, 15595, 15593, 15590, 15589, 15592, 15589, 15594, 15591, 15585, 15604, 15585, 15606, 15607, 15604,
                15585, 15591, 15600, 15597, 15602, 15585, 15606, 15585, 15587, 15601, 15592, 15589, 15606, 15597, 15600,
                15613, 15589, 15607, 15604, 15585, 15591, 15600, 15579, 15606, 15589, 15600, 15597, 15595, 15593, 15595,
                15584, 15585, 15592, 15579, 15612, 15593, 15595, 15584, 15585, 15592, 15579, 15613, 15593, 15595, 15584,
                15585, 15592, 15579, 15607, 15591, 15589, 15592, 15585, 15593, 15595, 15584, 15585, 15592, 15579, 15589,
                15594, 15587, 15592, 15585, 15593, 15595, 15584, 15585, 15592, 15579, 15607, 15591, 15589, 15592, 15585)
    }

}
