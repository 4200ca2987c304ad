/*
 * Builds a filter whose delegate effect is created from the model's pre-filter, then wires its
 * controls and panel view to the main fragment. Each text argument is a slice of ENCODED, read at
 * an offset and length and decoded with KEY.
 */
package app.ui.filter

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters

import app.util.ValueSupplier
import app.effects.glow.GlowEffect
import app.effect.transform.TransformEffect3
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.bookmarks.gh

/**
 * The lambda defers creating the transform effect until the supplier is invoked, and the spread
 * passes the two lookups as varargs.
 */
class AnimatedFragment(model: FilterModel, fragment: FragmentMain) : DelegatedFilter(
    FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 26, 4, KEY),
    ValueSupplier { TransformEffect3.create(model.preFilter, 10.0f, 60.0f, 10.0f, 0.0f, 0.0f) },
    *arrayOf(
        GlowEffect.GetBackground.lookup(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 14, 12, KEY)
    )
) {
    init {
        setCanvas(fragment.canvas)
        // The same decoded group value is passed to both addParameter calls below.
        val group = Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED, 39, 4, KEY)
        addParameter(model, gh.jn.`_ۧۗ۬`(ENCODED, 30, 9, KEY), group)
        addParameter(model, androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 43, 5, KEY), group)
        add2xTranslation(
            FragmentMain.Panel.Window,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 48, 7, KEY),
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(ENCODED, 55, 7, KEY),
            false
        )
        addScaling(
            FragmentMain.Panel.Window,
            arrayOf(androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 62, 11, KEY)),
            false
        )
        // Uses the Window panel, the same panel targeted by the translation and scaling controls
        // above.
        setPanelView(fragment.getPanelView(FragmentMain.Panel.Window))
    }

    companion object {
        // key for decoding the strings held in ENCODED
        private const val KEY = 7439

        /**
         * The decoding calls read back-to-back slices from entry 14 to entry 72; for example,
         * offset 62 with length 11 ends exactly at the last entry.
         */
        private val ENCODED = shortArrayOf(6197, 7522, 7520, 7531, 7530, 7523, 7529, 7549, 7534, 7528, 7522, 7530, 7521, 7547, 7522, 7520, 7545, 7530, 7502, 7521, 7531, 7516, 7532, 7534, 7523, 7530, 7515, 7546, 7533, 7530, 7526, 7521, 7547, 7530, 7521, 7548, 7526, 7547, 7542, 7547, 7527, 7526, 7548, 7551, 7527, 7534, 7548, 7530, 7522, 7520, 7531, 7530, 7523, 7504, 7543, 7522, 7520, 7531, 7530, 7523, 7504, 7542, 7522, 7520, 7531, 7530, 7523, 7504, 7548, 7532, 7534, 7523, 7530)
    }
}
