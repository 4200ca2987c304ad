/*
 * Sets up one filter mode on top of LocusHandler. The public constructor builds eleven parameter
 * names, and the private one passes the base class the model, the fragment, a label read from the
 * shared short table, and a supplier that makes a paint effect from the model's pre-filter. The
 * init block runs after the base constructor: it binds a run of model values under one group, sets
 * up the ScaleAndPanShape and Window tools, and registers one reused parameter name. Every text
 * argument comes from a slice of ENCODED, read by offset and length together with KEY.
 */
package app.ui.filter

import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.TextDelegate
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.app.R
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.contracts.ContractBuilderKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Settings
import app.effects.ImageFilter
import welsaren.effect3.Dispatcher
import welsaren.effect3.PaintEffect2
import app.effects.glow.PapProgram
import welsaren.program3.ColorBlendFilter
import app.effects.color.ColorMatrixProgram
import app.usage.FilterModel
import app.filter2.LocusHandler

/**
 * The primary constructor is private, so every instance comes through the two-argument constructor
 * and always gets the eleven names from buildParameterNames.
 */
class ModeSettingsInitializer private constructor(
    model: FilterModel,
    fragment: FragmentMain,
    parameterNames: Array<String>
) :
    LocusHandler(
        model,
        fragment,
        SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(ENCODED, 60, 7, KEY),
        object : ValueSupplier<ImageFilter> {
            /**
             * This body runs only when eval is called, so it reads model.preFilter as it is at
             * that moment, not as it was at construction; the other five arguments are fixed.
             */
            override fun eval(): ImageFilter =
                PaintEffect2.create(model.preFilter, 0.8543126f, -6.346841f, 0.12585326f, 10, 7046.0f, 50.0f)
        },
        parameterNames
    ) {

    // Because all outside callers come through here, parameterNames always holds eleven entries,
    // and that keeps the parameterNames[9] lookup in init in range.
    constructor(model: FilterModel, fragment: FragmentMain) : this(model, fragment, buildParameterNames())

    // The table slices used from here follow on from the one in the super call with no gaps:
    // 60+7=67, 67+4=71, 71+4=75, and so on up to 213+10=223.
    init {
        val firstOption = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 67, 4, KEY)
        val group = FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 71, 4, KEY)

        // Nine model values are bound under the same group, each with one of two helper calls; the
        // order of these calls is the order of registration.
        Dispatcher.Bridge.bindModelValue(this, model, firstOption, group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ColorBlendFilter.Codec.decode(ENCODED, 75, 5, KEY), group)
        Dispatcher.Bridge.bindModelValue(this, model, androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 80, 6, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, FileUtils.decode(ENCODED, 86, 7, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, R.decode(ENCODED, 93, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 98, 9, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, ContractBuilderKt.`_ۚۙۗ`(ENCODED, 107, 10, KEY), group)
        Dispatcher.Bridge.bindModelValue(this, model, Settings.Codec.decode(ENCODED, 117, 5, KEY), group)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(ENCODED, 122, 12, KEY),
            group
        )

        // The three strings for the ScaleAndPanShape tool come from slices 134, 141 and 148, and
        // the following call also takes a fourth slice at 159.
        val scaleText = androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(ENCODED, 134, 7, KEY)
        val scaleExtra = PapProgram.Codec.decode(ENCODED, 141, 7, KEY)
        val scaleCaption = androidx.fragment.R.style.`_ۛۤۧ`(ENCODED, 148, 11, KEY)
        Boxing.`_ۗۘۙ`(
            this,
            FragmentMain.Tool.ScaleAndPanShape,
            scaleText,
            scaleExtra,
            true,
            scaleCaption,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 159, 11, KEY)
        )
        // This second call for the same tool takes a one-element array from slice 170 and a true
        // flag.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Tool.ScaleAndPanShape,
            arrayOf(androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 170, 11, KEY)),
            true
        )

        // The Window tool repeats the ScaleAndPanShape pattern with its own slices at 181, 187,
        // 193 and 203.
        val windowText = UIntKt.`_ۨ۟۬`(ENCODED, 181, 6, KEY)
        val windowExtra = androidx.legacy.v4.R.color.`_ۙۗۦ`(ENCODED, 187, 6, KEY)
        val windowCaption = Boxing.`_ۜۡ۫`(ENCODED, 193, 10, KEY)
        ContractBuilderKt.`_۟ۨۤ`(
            this,
            FragmentMain.Tool.Window,
            windowText,
            windowExtra,
            true,
            windowCaption,
            PapProgram.Codec.decode(ENCODED, 203, 10, KEY)
        )
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.Tool.Window,
            arrayOf(androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 213, 10, KEY)),
            true
        )

        // Reuses the parameter name stored at index 9.
        ParallelFlowable.`_ۤۦۙ`(this, arrayOf(parameterNames[9]))
        // This is the last step of construction and receives only the finished instance.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }

    // ENCODED and KEY are shared by the super-constructor call, init and buildParameterNames, so
    // they must exist before any instance is created; a companion object guarantees that.
    companion object {
        // Encoded string table; entry 0 seeds the decode key.
        private val ENCODED = shortArrayOf(2165, 13739, 13737, 13730, 13731, 13738, 13728, 13748, 13735, 13729, 13739,
            13731, 13736, 13746, 13739, 13737, 13744, 13731, 13703, 13736, 13730, 13717, 13733, 13735, 13738, 13731,
            13706, 13737, 13733, 13747, 13749, 13739, 13737, 13744, 13731, 13703, 13736, 13730, 13717, 13733, 13735,
            13738, 13731, 13717, 13742, 13735, 13750, 13731, 13739, 13737, 13744, 13731, 13703, 13736, 13730, 13717,
            13733, 13735, 13738, 13731, 13698, 13731, 13728, 13731, 13733, 13746, 13822, 13739, 13737, 13730, 13731,
            13746, 13742, 13743, 13749, 13733, 13737, 13747, 13736, 13746, 13748, 13735, 13736, 13730, 13737, 13739,
            13732, 13735, 13738, 13735, 13736, 13733, 13731, 13750, 13742, 13735, 13749, 13731, 13743, 13736, 13746,
            13731, 13736, 13749, 13743, 13746, 13759, 13748, 13731, 13729, 13747, 13738, 13735, 13748, 13743, 13746,
            13759, 13750, 13737, 13745, 13731, 13748, 13735, 13749, 13750, 13731, 13733, 13746, 13721, 13748, 13735,
            13746, 13743, 13737, 13739, 13737, 13730, 13731, 13738, 13721, 13758, 13739, 13737, 13730, 13731, 13738,
            13721, 13759, 13739, 13737, 13730, 13731, 13738, 13721, 13749, 13733, 13735, 13738, 13731, 13739, 13737,
            13730, 13731, 13738, 13721, 13735, 13736, 13729, 13738, 13731, 13739, 13737, 13730, 13731, 13738, 13721,
            13749, 13733, 13735, 13738, 13731, 13744, 13743, 13731, 13745, 13721, 13758, 13744, 13743, 13731, 13745,
            13721, 13759, 13744, 13743, 13731, 13745, 13721, 13749, 13733, 13735, 13738, 13731, 13744, 13743, 13731,
            13745, 13721, 13735, 13736, 13729, 13738, 13731, 13744, 13743, 13731, 13745, 13721, 13749, 13733, 13735,
            13738, 13731)

        /**
         * For entry 2165 the test gives 4687225 + 165662641 - 55731430 = 114618436, which is not
         * negative, so KEY becomes 13766. The expression equals (s - 12871) squared, so it cannot
         * be negative for this entry.
         */
        private val KEY: Int = ENCODED[0].toInt().let { s ->
            if (s * s + 165662641 - s * 25742 < 0) 6542 else 13766
        }

        /**
         * Eight names are constants or lookups on Parameters.Utils, and the last three come from
         * table slices 14..31, 31..48 and 48..60; index 9 is the 31..48 slice that init reuses.
         */
        private fun buildParameterNames(): Array<String> = arrayOf(
            Parameters.Utils.MODE_0_8191,
            ColorMatrixProgram.ParameterKeys.primaryKey(Parameters.Utils),
            ColorMatrixProgram.ParameterKeys.secondaryKey(Parameters.Utils),
            TextDelegate.`_ۢۧۚ`(Parameters.Utils),
            Parameters.Utils.POWER_RELATIVE,
            NotificationCompat.`_ۙۧۛ`(Parameters.Utils),
            ParallelFlowable.`_۠ۘۘ`(Parameters.Utils),
            Parameters.Utils.LOCUS_MODE8,
            androidx.legacy.coreui.R.drawable.`_ۜ۬ۤ`(ENCODED, 14, 17, KEY),
            com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 31, 17, KEY),
            ContractBuilderKt.`_ۚۙۗ`(ENCODED, 48, 12, KEY)
        )
    }
}
