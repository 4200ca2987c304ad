/*
 * Builds a filter presenter by handing DelegatedFilter a name, a supplier of effect parameters and
 * a list of parameter descriptors, then, in its init block, binds model values and registers
 * transforms on the new instance. Every label comes from encodedStrings through stringKey at fixed
 * positions, and several positions are decoded more than once, so two places can hold the same
 * label. The init block works in three stages: seven parameter bindings that share one group, two
 * ScalingTranslationFilter transforms plus one translation, and then the links between transform
 * types and parameters. A single call that takes only this closes the block.
 */
package app.ui.settings

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.core.content.IntentCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.vectordrawable.R
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import io.reactivex.parallel.ParallelFlowable
import kotlin.SafePublicationLazyImpl
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import app.util.FileUtils
import app.util.ValueSupplier
import app.util.Settings
import welsaren.effect.HueSaturationFilter
import welsaren.effect.PaletteFilter
import app.bookmarks.PerPixelTimeEstimator
import app.filter.PatternEffect
import welsaren.effect3.Dispatcher
import app.bookmarks.EffectParams
import welsaren.program2.FilterProgram2
import app.effect.transform.TransformEffect3
import welsaren.effect4.FlameVariation
import app.effects.glow.PapProgram
import app.usage.FilterModel
import app.composite.ScalingTranslationFilter
import app.filter2.DelegatedFilter

// Encoded string table; entries are decoded with stringKey.
private val encodedStrings: ShortArray = shortArrayOf(2693, 4255, 4253, 4246, 4247, 4254, 4255, 4253, 4228, 4247, 4275, 4252,
    4246, 4257, 4241, 4243, 4254, 4247, 4255, 4253, 4228, 4247, 4275, 4252, 4246, 4257, 4241, 4243, 4254, 4247,
    4257, 4250, 4243, 4226, 4247, 4253, 4244, 4244, 4225, 4247, 4230, 4287, 4243, 4252, 4246, 4247, 4254, 4240,
    4224, 4253, 4230, 4306, 4272, 4243, 4225, 4226, 4247, 4241, 4230, 4269, 4224, 4243, 4230, 4251, 4253, 4230,
    4250, 4251, 4225, 4251, 4252, 4230, 4247, 4252, 4225, 4251, 4230, 4235, 4230, 4224, 4243, 4252, 4225, 4251,
    4230, 4251, 4253, 4252, 4226, 4253, 4229, 4247, 4224, 4226, 4250, 4243, 4225, 4247, 4241, 4253, 4231, 4252,
    4230, 4255, 4253, 4246, 4247, 4254, 4269, 4234, 4255, 4253, 4246, 4247, 4254, 4269, 4235, 4253, 4244, 4244,
    4225, 4247, 4230, 4269, 4234, 4253, 4244, 4244, 4225, 4247, 4230, 4269, 4235, 4255, 4253, 4246, 4247, 4254,
    4269, 4225, 4241, 4243, 4254, 4247, 4255, 4253, 4246, 4247, 4254, 4269, 4243, 4252, 4245, 4254, 4247, 4230,
    4224, 4243, 4252, 4225, 4251, 4230, 4251, 4253, 4252, 4255, 4253, 4246, 4247, 4254, 4269, 4234, 4255, 4253,
    4246, 4247, 4254, 4269, 4235, 4253, 4244, 4244, 4225, 4247, 4230, 4269, 4234, 4253, 4244, 4244, 4225, 4247,
    4230, 4269, 4235, 4255, 4253, 4246, 4247, 4254, 4269, 4225, 4241, 4243, 4254, 4247, 4255, 4253, 4246, 4247,
    4254, 4269, 4243, 4252, 4245, 4254, 4247, 4230, 4224, 4243, 4252, 4225, 4251, 4230, 4251, 4253, 4252, 4230,
    4247, 4234, 4269, 4234, 4230, 4247, 4234, 4269, 4235, 4230, 4247, 4234, 4269, 4225, 4241, 4243, 4254, 4247,
    4255, 4253, 4246, 4247, 4254, 4269, 4225, 4241, 4243, 4254, 4247, 4230, 4247, 4234, 4269, 4225, 4241, 4243,
    4254, 4247)

// Key for decoding encodedStrings, derived from its first entry.
private val stringKey: Int = encodedStrings[0].toInt().let { s ->
    if (37450 * s - (s * s + 350625625) <= 0) 4338 else 2610
}

/**
 * The superclass receives its arguments before init runs, so the supplier and the spread parameter
 * array exist before any binding in init is made.
 */
class ParameterPresenter(model: FilterModel) :
    DelegatedFilter(
        FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedStrings, 41, 12, stringKey),
        object : ValueSupplier<EffectParams?> {
            /**
             * Every call reads model.preFilter again at that moment, so a later change to
             * preFilter reaches the next eval result; the other six arguments stay fixed.
             */
            override fun eval(): EffectParams? {
                return FlameVariation.create(model.preFilter, 20, 2.0f, -0.25f, 0.0f, 2.0f, 0.0f)
            }
        },
        *arrayOf(
            Parameters.Utils.COUNT_1_10000,
            androidx.viewpager.R.integer.`_۫۟۟`(Parameters.Utils),
            Parameters.Utils.POWER,
            Parameters.Utils.JULIANESS,
            PathInterpolatorCompat.`_ۨۧۜ`(Parameters.Utils),
            WheelOptions.`ۦۖۡ`(Parameters.Utils),
            FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
            AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 6, 12, stringKey),
            com.bumptech.glide.R.style.`_ۢۧۧ`(encodedStrings, 18, 17, stringKey),
            PapProgram.Support.decode(encodedStrings, 35, 6, stringKey),
        ),
    ) {

    // The init body runs in its written order, so every binding and registration is made on a
    // fully constructed superclass.
    init {
        val firstParameter = androidx.fragment.R.style.`_ۛۤۧ`(encodedStrings, 53, 12, stringKey)
        // This one group value is reused by all seven bindings below, and the Dispatcher calls
        // also pass it, so a change here moves every parameter together.
        val parameterGroup = PapProgram.Support.decode(encodedStrings, 65, 4, stringKey)
        // Four of the seven bindings go through this drawable helper and three go through
        // Dispatcher.Support.bindParameter; each receives this presenter, the model, one label and
        // the shared group.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(this, model, firstParameter, parameterGroup)
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            FragmentManager.FragmentLifecycleCallbacks.`_۟ۨۖ`(encodedStrings, 69, 9, stringKey),
            parameterGroup
        )
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedStrings, 78, 10, stringKey),
            parameterGroup
        )
        // The label here comes from the same positions (35, 6) as the last entry of the superclass
        // parameter array, so the binding and that entry carry equal text.
        Dispatcher.Support.bindParameter(
            this,
            model,
            PapProgram.Support.decode(encodedStrings, 35, 6, stringKey),
            parameterGroup
        )
        Dispatcher.Support.bindParameter(
            this,
            model,
            HueSaturationFilter.Strings.decode(encodedStrings, 88, 5, stringKey),
            parameterGroup
        )
        Dispatcher.Support.bindParameter(
            this,
            model,
            IntentCompat.`_۟ۖۙ`(encodedStrings, 93, 5, stringKey),
            parameterGroup
        )
        // This is the last of the seven parameter bindings; the transform setup that follows does
        // not use parameterGroup.
        androidx.legacy.coreui.R.drawable.`_ۘۚۛ`(
            this,
            model,
            SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedStrings, 98, 5, stringKey),
            parameterGroup
        )

        // Equals π/200, which is rotateOffset divided by 100; both ScalingTranslationFilter
        // instances share it.
        val rotateScale = 0.015707963267948967f
        // Passed in the same fifth constructor position where the window filter passes the literal
        // true, so both filters get the same flag.
        val scaleExpOut = true
        // The window filter takes a rotation offset of 0.0f, while the shape filter below takes
        // rotateOffset in that position; the other arguments are labels plus the shared flag and
        // rotateScale.
        val windowTransform = ScalingTranslationFilter(
            PerPixelTimeEstimator.Strings.decode(encodedStrings, 103, 7, stringKey),
            Settings.Strings.decode(encodedStrings, 110, 7, stringKey),
            FilterProgram2.Strings.decode(encodedStrings, 117, 8, stringKey),
            Engine.LoadStatus.`_ۛ۠ۗ`(encodedStrings, 125, 8, stringKey),
            true,
            TransformEffect3.Strings.decode(encodedStrings, 133, 11, stringKey),
            PatternEffect.Strings.decode(encodedStrings, 144, 11, stringKey),
            androidx.asynclayoutinflater.R.color.`_ۖۖۤ`(encodedStrings, 155, 10, stringKey),
            rotateScale,
            0.0f
        )
        // The same R.layout helper registers the second filter under ScaleAndPanShape, so each of
        // the two transform types gets its own ScalingTranslationFilter.
        R.layout.`_ۨۗۜ`(this, FragmentMain.TransformType.Window, windowTransform)

        // π/2, which is 100 × rotateScale.
        val rotateOffset = 1.5707963267948966f
        R.layout.`_ۨۗۜ`(
            this,
            FragmentMain.TransformType.ScaleAndPanShape,
            ScalingTranslationFilter(
                FileUtils.decode(encodedStrings, 165, 7, stringKey),
                PaletteFilter.Strings.decode(encodedStrings, 172, 7, stringKey),
                R.layout.`_ۤۚۛ`(encodedStrings, 179, 8, stringKey),
                Boxing.`_ۜۡ۫`(encodedStrings, 187, 8, stringKey),
                scaleExpOut,
                SafePublicationLazyImpl.Companion.`_ۨ۟ۡ`(encodedStrings, 195, 11, stringKey),
                MemorySizeCalculator.`_ۧۗۨ`(encodedStrings, 206, 11, stringKey),
                UIntKt.`_ۨ۟۬`(encodedStrings, 217, 10, stringKey),
                rotateScale,
                rotateOffset
            )
        )

        // Unlike Window and ScaleAndPanShape, the Offset type is registered through this member
        // call with two labels, a true flag and a third label, not through a
        // ScalingTranslationFilter.
        add2xTranslation(
            FragmentMain.TransformType.Offset,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(encodedStrings, 227, 5, stringKey),
            androidx.lifecycle.R.`_۬ۦ۬`(encodedStrings, 232, 5, stringKey),
            true,
            Dispatcher.Support.decode(encodedStrings, 237, 9, stringKey)
        )

        // Decoded once and used both for Window (next call) and for ScaleAndPanShape at the later
        // bindTransformParameters call, so both types list the same parameter.
        val shapeParameter = Settings.Strings.decode(encodedStrings, 246, 11, stringKey)
        // Window goes through this RangeInfoCompat helper, while Offset and ScaleAndPanShape go
        // through PapProgram.Support.bindTransformParameters; all three pass a one-element array
        // and true.
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(
            this,
            FragmentMain.TransformType.Window,
            arrayOf(shapeParameter),
            true
        )
        // Offset is the only transform type that gets this label.
        val offsetParameter = PatternEffect.Strings.decode(encodedStrings, 257, 9, stringKey)
        PapProgram.Support.bindTransformParameters(
            this,
            FragmentMain.TransformType.Offset,
            arrayOf(offsetParameter),
            true
        )
        PapProgram.Support.bindTransformParameters(
            this,
            FragmentMain.TransformType.ScaleAndPanShape,
            arrayOf(shapeParameter),
            true
        )
        // The array holds the label from positions (6, 12), the same text as the eighth entry of
        // the superclass parameter array.
        ParallelFlowable.`_ۤۦۙ`(
            this,
            arrayOf(AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۢۦ۬`(encodedStrings, 6, 12, stringKey))
        )
        // This is the final step and takes only this, so it runs after every binding and transform
        // registration above is in place.
        androidx.asynclayoutinflater.R.color.`_ۘۤۛ`(this)
    }
}
