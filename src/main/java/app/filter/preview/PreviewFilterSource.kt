/*
 * Builds a preview filter source on top of DelegatedFilter. The constructor gives the base class
 * three things: a name read from the shared encoded table, a supplier that builds effect
 * parameters on demand from the model's preFilter, and a list of parameter names, two of which
 * depend on the model's settings. The init block registers a run of table keys under one category,
 * sets up three on-screen controls, adds one key and ends with a single call on this.
 * getPreviewFilter builds a separate parameter set with fixed values, taking its keys from the
 * tail of the table under a second key. All text comes from encoded through offset and length
 * pairs, so any change to the array must keep every pair in step.
 */
package app.filter.preview

import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.R
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.Settings
import app.util.ValueSupplier
import app.bookmarks.EffectParams
import app.bookmarks.PerPixelTimeEstimator
import welsaren.effect.ColorMatrixProgram
import welsaren.effect.PaletteFilter
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import welsaren.effect3.PatternGenerator
import welsaren.program2.FilterProgram2
import welsaren.program2.RenderProgram
import app.effect.transform.TransformEffect3
import welsaren.effect5.IntensityFilter
import app.effects.glow.GlowEffect
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import welsaren.program3.ColorMatrixProgram as ColorMatrixProgram2
import app.usage.FilterModel
import app.filter2.DelegatedFilter

/**
 * The model is only a constructor parameter, not a property: the supplier captures it and init
 * reads it, and nothing else keeps it. In the spread name array, an entry whose settings check
 * fails stays in its position as null instead of being dropped.
 */
class PreviewFilterSource(model: FilterModel) :

    DelegatedFilter(
        PathInterpolatorCompat.`_ۤۜۜ`(encoded, 48, 19, STRING_KEY),
        object : ValueSupplier<EffectParams?> {
            /**
             * Reads model.preFilter each time eval runs, not once at construction, so the
             * parameters follow whatever preFilter holds at call time.
             */
            override fun eval(): EffectParams? {
                // The three float arguments are fixed, so only preFilter varies between calls.
                return RenderProgram.create(model.preFilter, 0.0f, 0.0f, 1.0f)
            }
        },
        *arrayOf<String?>(
            Parameters.COUNT_1_10,
            PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
            Parameters.MODE_0_4095,
            UIntKt.`_ۤۜۡ`(Parameters.Utils),
            FileUtils.Bridge.readParameter(Parameters.Utils),
            Parameters.VARIABILITY,
            NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
            Dispatcher.Bridge.readParameter(Parameters.Utils),
            if (androidx.fragment.R.style.`_ۤ۬ۢ`(model.settings)) Parameters.DETAIL else null,
            if (IntentCompat.`_۬ۚۤ`(model.settings)) DisplayImageOptions.`_ۨۜۦ`(Parameters.Utils) else null,
            IntensityFilter.Bridge.readParameter(Parameters.Utils),
            Parameters.FOG,
            androidx.legacy.coreui.R.drawable.`_۠۫ۛ`(Parameters.Utils),
            Parameters.GLOW_COLOR,
            Parameters.AMBIENT_COLOR,
            androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
            Parameters.TEXTURE_SCALE,
            TextDelegate.`_ۚ۠ۡ`(Parameters.Utils),
            Parameters.BACKGROUND_MODE,
            Parameters.BACKGROUND_STYLE,
            PaletteFilter.Bridge.readParameter(Parameters.Utils),
            Parameters.LIGHT_SOURCE_ANGLE_X,
            Parameters.LIGHT_SOURCE_ANGLE_Y,
            Parameters.GAMMA,
            androidx.lifecycle.R.`_۬ۦ۬`(encoded, 6, 12, STRING_KEY),
            ColorMatrixProgram2.Bridge.decode(encoded, 18, 17, STRING_KEY),
            Boxing.`_ۜۡ۫`(encoded, 35, 13, STRING_KEY)
        )
    ) {

    // Runs after DelegatedFilter's constructor has taken its arguments, so every registration
    // below works on an already built base.
    init {
        // Segments are laid end to end. This one covers indices 67 to 72, so the category segment
        // starts at 73 and its length of 4 ends it at 76. The next key then starts at 77. Changing
        // one length shifts the rest.
        val firstKey = androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 67, 6, STRING_KEY)
        // Every parameter below is registered under this category.
        val category = ColorMatrixProgram2.Bridge.decode(encoded, 73, 4, STRING_KEY)
        // Two registration routines alternate from here on, this one and
        // Dispatcher.Bridge.registerParameter. Both take this, model, a key and the category, and
        // each line fixes which routine a key goes through.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstKey, category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            ColorMatrixProgram.Bridge.decode(encoded, 77, 5, STRING_KEY), category)
        // Offset 82 with length 9 spans indices 82 to 90, which is why repeatedKey starts at 91.
        Dispatcher.Bridge.registerParameter(this, model,
            ColorBlendFilter.Bridge.decode(encoded, 82, 9, STRING_KEY), category)
        // Decoded once and passed twice, here and again further down, both times through the same
        // routine.
        val repeatedKey = FileUtils.Bridge.decode(encoded, 91, 5, STRING_KEY)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, repeatedKey, category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            AutoCloseableKt.`_ۖ۟ۛ`(encoded, 96, 12, STRING_KEY), category)
        // Goes through Dispatcher.Bridge.registerParameter here and through the other routine
        // later, so this one key reaches both routines.
        val sharedKey = GlowEffect.Bridge.decode(encoded, 108, 10, STRING_KEY)
        Dispatcher.Bridge.registerParameter(this, model, sharedKey, category)
        Dispatcher.Bridge.registerParameter(this, model,
            NotificationCompat.`_ۛۚۘ`(encoded, 118, 9, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            IntensityFilter.Bridge.decode(encoded, 127, 7, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            PatternEffect.Bridge.decode(encoded, 134, 6, STRING_KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            NotificationCompat.`_ۛۚۘ`(encoded, 140, 5, STRING_KEY), category)
        // Same arguments as the earlier repeatedKey registration, including the same routine.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, repeatedKey, category)
        Dispatcher.Bridge.registerParameter(this, model,
            Dispatcher.Bridge.decode(encoded, 145, 12, STRING_KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            IntentCompat.`_۟ۖۙ`(encoded, 157, 6, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            Boxing.`_ۜۡ۫`(encoded, 163, 5, STRING_KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            FilterProgram2.Bridge.decode(encoded, 168, 5, STRING_KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            PerPixelTimeEstimator.Bridge.decode(encoded, 173, 5, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            androidx.asynclayoutinflater.R.layout.`_ۤۚۙ`(encoded, 178, 12, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            CursorWindowCompat.`_ۗ۠ۨ`(encoded, 190, 6, STRING_KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            androidx.fragment.R.style.`_ۛۤۧ`(encoded, 196, 11, STRING_KEY), category)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model,
            ColorBlendFilter.Bridge.decode(encoded, 207, 8, STRING_KEY), category)
        // Second use of sharedKey, this time through the routine it did not go through the first
        // time.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, sharedKey, category)
        Dispatcher.Bridge.registerParameter(this, model,
            IntentCompat.`_۟ۖۙ`(encoded, 215, 4, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            MemorySizeCalculator.`_ۧۗۨ`(encoded, 219, 4, STRING_KEY), category)
        Dispatcher.Bridge.registerParameter(this, model,
            androidx.lifecycle.R.`_۬ۦ۬`(encoded, 223, 3, STRING_KEY), category)
        // Last parameter key, covering indices 226 to 232. The control strings continue from 233.
        Dispatcher.Bridge.registerParameter(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(encoded, 226, 7, STRING_KEY), category)

        // Control setup starts only after every parameter key is registered. Each control type
        // gets a setup call with decoded strings, and a binding call follows it.
        Settings.Bridge.registerControl(this, FragmentMain.ControlType.ModelRotation,
            TransformEffect3.Bridge.decode(encoded, 233, 10, STRING_KEY),
            FilterProgram2.Bridge.decode(encoded, 243, 10, STRING_KEY))
        // Decoded once and bound to both ModelRotation and ScaleAndPanShape, so the two controls
        // share this key.
        val shapeKey = NotificationCompat.`_ۛۚۘ`(encoded, 253, 11, STRING_KEY)
        // Binds ModelRotation to an array holding only shapeKey, with the flag set to true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.ControlType.ModelRotation,
            arrayOf(shapeKey), true)
        // Both strings are 7 long, covering indices 264 to 270 and 271 to 277.
        R.style.`_ۛۜۚ`(this, FragmentMain.ControlType.ScaleAndPanShape,
            IntentCompat.`_۟ۖۙ`(encoded, 264, 7, STRING_KEY),
            WheelOptions.`ۥۜ۠`(encoded, 271, 7, STRING_KEY))
        // Same key array and flag as the ModelRotation binding, through a different routine.
        PapProgram.Bridge.bindControl(this, FragmentMain.ControlType.ScaleAndPanShape, arrayOf(shapeKey), true)
        // Window's setup takes three strings, with a true flag between the second and the third.
        PerPixelTimeEstimator.Bridge.addControl(this, FragmentMain.ControlType.Window,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 278, 6, STRING_KEY),
            NotificationCompat.`_ۛۚۘ`(encoded, 284, 6, STRING_KEY),
            true,
            WheelOptions.`ۥۜ۠`(encoded, 290, 10, STRING_KEY))
        // Window is bound to its own key from indices 300 to 309, not to shapeKey.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.ControlType.Window,
            arrayOf(R.style.`_ۢۧۧ`(encoded, 300, 10, STRING_KEY)), true)
        // Offset 35 with length 13 is the same segment passed as the last name to the base
        // constructor. It is decoded again here rather than kept from that call.
        FileUtils.Bridge.addKeys(this, arrayOf(Boxing.`_ۜۡ۫`(encoded, 35, 13, STRING_KEY)))
        // Called with only this, after every parameter and control above, so it runs once the full
        // set is in place.
        androidx.asynclayoutinflater.R.layout.`_۬ۢۙ`(this)
    }

    // Derives a filter from a value read from this, applies three numbers and one option under
    // decoded keys, and returns it. All its keys come from indices 311 to 344 and are read only
    // with PREVIEW_STRING_KEY.
    override fun getPreviewFilter(): EffectParams? {
        val filter = ContractBuilderKt.`_ۗۨۜ`(R.style.`_۬ۧۗ`(this))
        // The three values go in through two setters: the GifHeader one for 0.1f and 2.1f, and
        // PatternGenerator for -0.4f. Their keys are 10 long each, covering 311 to 320, 321 to 330
        // and 331 to 340.
        GifHeader.`_۬ۢ۬`(filter,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(encoded, 311, 10, PREVIEW_STRING_KEY), 0.1f)
        PatternGenerator.Bridge.setValue(filter,
            Settings.Bridge.decode(encoded, 321, 10, PREVIEW_STRING_KEY), -0.4f)
        GifHeader.`_۬ۢ۬`(filter,
            ColorMatrixProgram.Bridge.decode(encoded, 331, 10, PREVIEW_STRING_KEY), 2.1f)
        // The option takes only a key, from indices 341 to 344, and no value.
        ColorMatrixProgram.Bridge.setOption(filter,
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(encoded, 341, 4, PREVIEW_STRING_KEY))
        // Returns the same object the setters were applied to.
        return filter
    }

    // The table and keys live here because the superclass call reads encoded and STRING_KEY before
    // any instance exists. Every instance shares them.
    companion object {
        // Keys for the encoded string table below.
        private const val STRING_KEY = 44826
        /**
         * Used only by getPreviewFilter. STRING_KEY serves the constructor arguments and init, and
         * no segment is read with both keys.
         */
        private const val PREVIEW_STRING_KEY = 13861

        // Encoded strings; each decoder takes an offset and a length into this table.
        private val encoded: ShortArray =
            shortArrayOf(
                9816, -20617, -20619, -20610, -20609, -20618, -20617, -20619, -20628,
                -20609,
                -20645, -20620, -20610, -20663, -20615, -20613, -20618, -20609,
                -20617, -20619, -20628, -20609,
                -20645, -20620, -20610, -20663, -20615, -20613, -20618, -20609,
                -20663, -20622, -20613, -20630, -20609,
                -20617, -20619, -20610, -20609, -20618, -20664, -20619, -20626,
                -20613, -20626, -20621, -20619, -20620, -20644, -20632, -20613,
                -20615, -20626, -20613, -20618, -20678, -20663, -20619, -20618,
                -20621, -20610, -20678, -20686, -20610, -20609, -20628, -20685,
                -20631, -20619, -20625, -20632, -20615, -20609, -20626, -20622,
                -20621, -20631, -20615, -20619, -20625, -20620, -20626, -20621,
                -20620, -20626, -20609, -20620, -20631, -20621, -20626, -20637,
                -20630, -20622, -20613, -20631, -20609, -20632, -20609, -20612,
                -20618, -20609, -20615, -20626, -20621, -20628, -20621, -20626,
                -20637, -20616, -20613, -20615, -20623, -20611, -20632, -20619,
                -20625, -20620, -20610, -20626, -20622, -20621, -20615, -20623,
                -20620, -20609, -20631, -20631, -20616, -20613, -20618, -20613,
                -20620, -20615, -20609, -20610, -20609, -20626, -20613, -20621,
                -20618, -20611, -20613, -20617, -20617, -20613, -20613, -20631,
                -20630, -20609, -20615, -20626, -20667,
                -20632, -20613, -20626, -20621, -20619, -20632, -20613, -20610,
                -20621, -20625, -20631, -20631, -20615, -20613, -20618, -20609,
                -20618, -20621, -20611, -20622, -20626, -20615, -20619, -20618,
                -20619, -20632, -20615, -20619, -20618, -20619, -20632, -20667,
                -20631, -20615, -20622, -20609, -20617,
                -20609, -20632, -20613, -20620, -20610, -20619, -20617, -20628,
                -20613, -20632, -20621, -20613, -20616,
                -20621, -20618, -20621, -20626, -20637, -20631, -20630, -20609,
                -20615, -20625, -20618, -20613, -20632, -20617, -20619, -20610,
                -20609, -20611, -20618, -20619, -20627, -20612, -20619, -20611,
                -20631, -20622, -20613, -20610, -20619,
                -20627, -20631, -20632, -20619, -20626, -20613, -20626, -20621,
                -20619, -20620, -20667, -20638, -20632,
                -20619, -20626, -20613, -20626, -20621, -20619, -20620, -20667,
                -20637, -20617, -20619, -20610, -20609, -20618, -20667,
                -20631, -20615, -20613, -20618, -20609, -20617, -20619, -20610,
                -20609, -20618, -20667, -20638, -20617,
                -20619, -20610, -20609, -20618, -20667, -20637, -20628, -20621,
                -20609, -20627, -20667, -20638, -20628, -20621, -20609, -20627,
                -20667, -20637, -20628, -20621, -20609,
                -20627, -20667, -20631, -20615, -20613, -20618, -20609, -20628,
                -20621, -20609, -20627, -20667, -20631,
                -20615, -20613, -20618, -20609, 5877, 13911, 13898, 13905, 13892,
                13905, 13900, 13898, 13899, 13946, 13917,
                13911, 13898, 13905, 13892, 13905, 13900, 13898, 13899, 13946, 13916,
                13907, 13900, 13888, 13906, 13946, 13910,
                13894, 13892, 13897, 13888, 13909,
                13911, 13888, 13907
            )
    }
}
