package app.filter.model

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.legacy.coreui.R
import app.filter2.DelegatedFilter
import app.bookmarks.EffectParams
import app.core.filter.effect.codec.TextPool
import app.filter.PatternEffect
import app.core.filter.effect.support.LabelPool
import app.core.filter.effect.support.StringPool
import app.bookmarks.GpuImageTransform
import app.core.filter.effect.transform.ModeBindings
import app.usage.FilterModel
import app.core.util.FilterTools
import app.util.ValueSupplier
import com.bumptech.glide.gifdecoder.GifHeader
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.jdk7.AutoCloseableKt

/**
 * The name is decoded from SP_EFF entries 18 to 29. The supplier calls GpuImageTransform.create on
 * model.preFilter each time eval runs, so it reads the value current at that call.
 */
class StartScreen(model: FilterModel) : DelegatedFilter(AutoCloseableKt.`_ۖ۟ۛ`(SP_EFF, 18, 12, KEY), object : ValueSupplier<EffectParams> {
    override fun eval(): EffectParams {
        return GpuImageTransform.create(model.preFilter)
    }
}, *arrayOf(FragmentManager.FragmentLifecycleCallbacks.`_ۢۨ۬`(Parameters.Utils),
        R.drawable.`_ۡۨۙ`(Parameters.Utils),
        PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
        FilterTools.readParameter(Parameters.Utils),
        EFF)) {
    companion object {
        // Encoded string data; every decode call reads a slice of it by offset and length.
        private val SP_EFF = shortArrayOf(2813, 2129, 2131, 2136, 2137, 2128, 2129, 2131, 2122, 2137, 2173, 2130,
                2136, 2159, 2143, 2141, 2128, 2137, 2159, 2125, 2121, 2141, 2126, 2137, 2076, 2175, 2121, 2126, 2122, 2137,
                2133, 2130, 2120, 2137, 2130, 2127, 2133, 2120, 2117, 2120, 2132, 2133, 2127, 2143, 2131, 2121, 2130, 2120,
                2124, 2132, 2141, 2127, 2137, 2120, 2132, 2133, 2143, 2135, 2130, 2137, 2127, 2127, 2143, 2131, 2128, 2131,
                2126, 2139, 2128, 2131, 2123, 2129, 2131, 2136, 2137, 2128, 2147, 2116, 2129, 2131, 2136, 2137, 2128, 2147,
                2117, 2129, 2131, 2136, 2137, 2128, 2147, 2127, 2143, 2141, 2128, 2137)

        // Key passed to every decode call on SP_EFF.
        private const val KEY = 2108

        /**
         * EFF decodes entries 6 to 17, just before the name slice. The same value also ends the
         * superclass vararg list and is the only key passed to bindKeys.
         */
        private val EFF = PathInterpolatorCompat.`_ۤۜۜ`(SP_EFF, 6, 12, KEY)
    }

    // From offset 30 the slices run back to back to the array's end (30+9=39, 39+4=43, and so on
    // up to 85+11=96). Changing one length means recomputing every later offset.
    init {
        val firstRange = NotificationCompat.`_ۛۚۘ`(SP_EFF, 30, 9, KEY)
        // The group is decoded once and shared by every range and drawable call below.
        val group = GifHeader.`_۠ۜۡ`(SP_EFF, 39, 4, KEY)
        PatternEffect.Factory.addRange(this, model, firstRange, group)
        R.drawable.`_ۘۚۛ`(this, model, NotificationCompat.`_ۛۚۘ`(SP_EFF, 43, 5, KEY), group)
        val secondRange = StringPool.Chunk.decode(SP_EFF, 48, 5, KEY)
        PatternEffect.Factory.addRange(this, model, secondRange, group)
        PatternEffect.Factory.addRange(this, model, com.solrerex.app.R.decode(SP_EFF, 53, 9, KEY), group)
        R.drawable.`_ۘۚۛ`(this, model, FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(SP_EFF, 62, 5, KEY), group)
        PatternEffect.Factory.addRange(this, model, TextPool.Part.decode(SP_EFF, 67, 4, KEY), group)
        DisplayImageOptions.`_ۚۨۡ`(this, FragmentMain.DisplayMode.Window,
                IntentCompat.`_۟ۖۙ`(SP_EFF, 71, 7, KEY), CursorWindowCompat.`_ۗ۠ۨ`(SP_EFF, 78, 7, KEY), false)
        ModeBindings.Registry.bindMode(this, FragmentMain.DisplayMode.Window,
                arrayOf(LabelPool.Block.decode(SP_EFF, 85, 11, KEY)), false)
        FilterTools.bindKeys(this, arrayOf(EFF))
        // This runs last, after all ranges, modes and keys are registered on this.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }
}
