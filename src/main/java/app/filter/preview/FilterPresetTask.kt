/*
 * Builds a delegated image filter whose effect program is made from the model's pre-filter, then
 * registers its parameter controls and display-mode keys. The private primary constructor passes
 * DelegatedFilter a decoded name, a supplier that creates the program when evaluated, and a key
 * list that ends with extraKey. The init block then binds model-backed controls under one shared
 * group and attaches keys to the ModelRotation, ScaleAndPanShape, Offset and Window modes. Every
 * text key is read from ENCODED_STRINGS by offset and length with KEY, so each pair must stay
 * inside the table and match the string it is meant to read.
 */
package app.filter.preview

import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.core.database.CursorWindowCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import app.core.imaging.effects.ImageFilter
import app.core.imaging.effects.TimeEstimation
import welsaren.program3.ColorBlendFilter
import welsaren.effect.PaletteFilter
import app.effects.glow.PapProgram
import welsaren.effect5.IntensityFilter
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import welsaren.program2.EffectProgram2
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.FileUtils
import app.util.Settings
import app.util.ValueSupplier
import com.bumptech.glide.load.engine.Engine
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import kotlin.math.PI

/**
 * Filter whose effect program is built from the model's pre-filter; its parameter
 * controls are registered when it is created.
 */
class FilterPresetTask private constructor(
    model: FilterModel,
    extraKey: String,
) : DelegatedFilter(
    CursorWindowCompat.`_ۗ۠ۨ`(ENCODED_STRINGS, 37, 9, KEY),
    object : ValueSupplier<ImageFilter> {
        /**
         * Each eval call asks EffectProgram2.create for a program over model.preFilter with 0.0f,
         * PI / 2 as a float (about 1.5708f) and 2.0f. Whether the result is cached is decided
         * outside this class.
         */
        override fun eval(): ImageFilter =
            EffectProgram2.create(model.preFilter, 0.0f, (PI / 2).toFloat(), 2.0f)
    },
    *arrayOf(
        Boxing.`_۬ۜ۠`(Parameters.Utils),
        Parameters.Utils.BLEND,
        PaletteFilter.Keys.keyOf(Parameters.Utils),
        Parameters.Utils.TEX_ANGLE,
        PathInterpolatorCompat.`_ۢۤۨ`(Parameters.Utils),
        Parameters.Utils.COLOR1A_PRO,
        IntensityFilter.Strings.decode(ENCODED_STRINGS, 6, 12, KEY),
        extraKey,
        FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED_STRINGS, 24, 13, KEY),
    ),
) {

    // The primary constructor is private, so this is the only way to create the filter from
    // outside. It fills extraKey with the string at offset 18, length 6.
    constructor(model: FilterModel) : this(model, Settings.Strings.decode(ENCODED_STRINGS, 18, 6, KEY))

    // Runs after DelegatedFilter's constructor has received the supplier and key list, so the
    // registrations below work on a fully built parent.
    init {
        val baseKey = IntensityFilter.Strings.decode(ENCODED_STRINGS, 46, 6, KEY)
        // One group string is decoded here and passed to every model-bound control below, so all
        // of them share the same group.
        val group = ColorBlendFilter.Strings.decode(ENCODED_STRINGS, 52, 4, KEY)
        // Same argument shape as bindValue (this, model, key, group), but through a different
        // helper. This helper is also used at the calls for offsets 61 and 108.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, baseKey, group)
        Dispatcher.Binder.bindValue(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 56, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(ENCODED_STRINGS, 61, 5, KEY),
            group,
        )
        // Model-bound keys are read from back-to-back slices of the table. For example, offset 66
        // with length 9 ends where the next slice starts at 75. Changing one length shifts every
        // later key.
        Dispatcher.Binder.bindValue(this, model, IntentCompat.`_۟ۖۙ`(ENCODED_STRINGS, 66, 9, KEY), group)
        Dispatcher.Binder.bindValue(this, model, NotificationCompat.`_ۛۚۘ`(ENCODED_STRINGS, 75, 12, KEY), group)
        Dispatcher.Binder.bindValue(this, model, Dispatcher.Binder.decode(ENCODED_STRINGS, 87, 10, KEY), group)
        Dispatcher.Binder.bindValue(
            this,
            model,
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED_STRINGS, 97, 5, KEY),
            group,
        )
        Dispatcher.Binder.bindValue(
            this,
            model,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 102, 6, KEY),
            group,
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            androidx.lifecycle.R.`_۬ۦ۬`(ENCODED_STRINGS, 108, 12, KEY),
            group,
        )
        Dispatcher.Binder.bindValue(this, model, PatternEffect.Strings.decode(ENCODED_STRINGS, 120, 5, KEY), group)

        // For ModelRotation, passes two strings taken from adjacent slices (125 and 135, 10
        // entries each).
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.DisplayMode.ModelRotation,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 125, 10, KEY),
            PapProgram.Binder.decode(ENCODED_STRINGS, 135, 10, KEY),
        )
        // Decoded once and reused by the ModelRotation and ScaleAndPanShape key bindings below, so
        // both modes bind the same key.
        val shapeKey = Dispatcher.Binder.decode(ENCODED_STRINGS, 145, 11, KEY)
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.ModelRotation,
            arrayOf(shapeKey),
            true,
        )

        // Same helper as the ModelRotation call, here with strings at offsets 156 and 163, 7
        // entries each.
        com.bumptech.glide.R.style.`_ۛۜۚ`(
            this,
            FragmentMain.DisplayMode.ScaleAndPanShape,
            AutoCloseableKt.`_ۖ۟ۛ`(ENCODED_STRINGS, 156, 7, KEY),
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED_STRINGS, 163, 7, KEY),
        )
        PapProgram.Binder.bindKeys(this, FragmentMain.DisplayMode.ScaleAndPanShape, arrayOf(shapeKey), true)

        // Unlike the other mode calls, this one passes false and then a third string (offset 180,
        // length 9).
        SimpleArrayMap.`_ۗ۬۠`(
            this,
            FragmentMain.DisplayMode.Offset,
            androidx.fragment.R.style.`_ۛۤۧ`(ENCODED_STRINGS, 170, 5, KEY),
            androidx.vectordrawable.R.layout.`_ۤۚۛ`(ENCODED_STRINGS, 175, 5, KEY),
            false,
            FileUtils.decode(ENCODED_STRINGS, 180, 9, KEY),
        )
        // The Offset mode gets its own key at offset 189 rather than the shared shapeKey.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.DisplayMode.Offset,
            arrayOf(SimpleArrayMap.`ۥۥۗ`(ENCODED_STRINGS, 189, 9, KEY)),
            true,
        )

        // The Window mode binding passes true and a third string at offset 210, length 10.
        TimeEstimation.PerPixelTimeEstimator.bindMode(
            this,
            FragmentMain.DisplayMode.Window,
            Engine.LoadStatus.`_ۛ۠ۗ`(ENCODED_STRINGS, 198, 6, KEY),
            ContractBuilderKt.`_ۚۙۗ`(ENCODED_STRINGS, 204, 6, KEY),
            true,
            UIntKt.`_ۨ۟۬`(ENCODED_STRINGS, 210, 10, KEY),
        )
        // This slice runs from entry 220 to 229, the last entry of the 230-entry table, so any
        // later key needs the table to grow.
        PapProgram.Binder.bindKeys(
            this,
            FragmentMain.DisplayMode.Window,
            arrayOf(DisplayImageOptions.`_ۨۡۨ`(ENCODED_STRINGS, 220, 10, KEY)),
            true,
        )

        // extraKey is registered again here, after all mode bindings, even though it already
        // appears in the parent's key list.
        FileUtils.registerKeys(this, arrayOf(extraKey))
    }

    // KEY and the table live in the companion so they can be read in the superclass constructor
    // arguments, before any instance state exists.
    companion object {
        // Key used with ENCODED_STRINGS by the decode calls above.
        private const val KEY = 55835

        // Encoded string table; each string is read by offset and length.
        private val ENCODED_STRINGS = shortArrayOf(
            5686, -9610, -9612, -9601, -9602, -9609, -9610, -9612, -9619, -9602, -9638,
            -9611, -9601, -9656, -9608, -9606, -9609, -9602, -9612, -9603, -9603, -9624, -9602, -9617, -9610, -9612,
            -9601, -9602, -9609, -9655, -9612, -9617, -9606, -9617, -9614, -9612, -9611, -9649, -9612, -9623, -9618,
            -9624, -9669, -9642, -9606, -9621, -9624, -9612, -9618, -9623, -9608, -9602, -9617, -9613, -9614, -9624,
            -9607, -9609, -9602, -9611, -9601, -9608, -9612, -9618, -9611, -9617, -9614, -9611, -9617, -9602, -9611,
            -9624, -9614, -9617, -9630, -9623, -9602, -9603, -9609, -9602, -9608, -9617, -9614, -9619, -9614, -9617,
            -9630, -9607, -9606, -9608, -9616, -9604, -9623, -9612, -9618, -9611, -9601, -9621, -9613, -9606, -9624,
            -9602, -9623, -9606, -9601, -9614, -9618, -9624, -9606, -9624, -9621, -9602, -9608, -9617, -9660, -9623,
            -9606, -9617, -9614, -9612, -9608, -9612, -9609, -9612, -9623, -9623, -9612, -9617, -9606, -9617, -9614,
            -9612, -9611, -9660, -9629, -9623, -9612, -9617, -9606, -9617, -9614, -9612, -9611, -9660, -9630, -9610,
            -9612, -9601, -9602, -9609, -9660, -9624, -9608, -9606, -9609, -9602, -9610, -9612, -9601, -9602, -9609,
            -9660, -9629, -9610, -9612, -9601, -9602, -9609, -9660, -9630, -9617, -9602, -9629, -9660, -9629, -9617,
            -9602, -9629, -9660, -9630, -9617, -9602, -9629, -9660, -9624, -9608, -9606, -9609, -9602, -9617, -9602,
            -9629, -9660, -9624, -9608, -9606, -9609, -9602, -9619, -9614, -9602, -9620, -9660, -9629, -9619, -9614,
            -9602, -9620, -9660, -9630, -9619, -9614, -9602, -9620, -9660, -9624, -9608, -9606, -9609, -9602, -9619,
            -9614, -9602, -9620, -9660, -9624, -9608, -9606, -9609, -9602,
        )
    }
}
