/*
 * Builds an editor for a filter whose effect comes from a model's preFilter, and describes that
 * filter's parameters, groups and sections. Every name it uses comes either from Parameters.Utils
 * or from a slice of the shared ENCODED table, read with STRING_KEY or PREVIEW_STRING_KEY. The
 * superclass constructor runs first and receives the name, the effect supplier and the parameter
 * list. Only then does init bind model parameters and sections to the already built instance, so
 * those calls can rely on `this`. getPreviewFilter is separate from that setup: it builds its own
 * program and sets fixed values on it.
 */
package app.filter.preview

import android.support.v4.media.MediaMetadataCompatApi21
import androidx.collection.SimpleArrayMap
import androidx.core.app.NotificationCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.legacy.coreui.R
import app.filter2.DelegatedFilter
import app.usage.FilterModel
import app.util.NameRegistry
import app.util.SectionLinks
import app.util.ValueSupplier
import com.airbnb.lottie.TextDelegate
import com.bigkoo.pickerview.view.WheelOptions
import com.bumptech.glide.gifdecoder.GifHeader
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.solrerex.prozs.ui.FragmentMain
import com.solrerex.prozs.ui.Parameters
import com.nostra13.universalimageloader.core.DisplayImageOptions
import kotlin.UIntKt
import kotlin.coroutines.jvm.internal.Boxing
import kotlin.jdk7.AutoCloseableKt
import welsaren.bytes.ByteCodec
import welsaren.bytes.ProgramTools
import welsaren.params.Labels
import welsaren.params.ModelBinding
import welsaren.params.Uniforms
import app.bookmarks.EffectParams
import app.bookmarks.PaintProgram
import welsaren.strings.StringCodec
import welsaren.support.ParamLookup
import welsaren.support.ParamSupport
import welsaren.text.Sections
import welsaren.text.TextCodec
import welsaren.transform.TransformProgram

class FilterPreviewEditor(model : FilterModel): DelegatedFilter(
    StringCodec.Decoder.decode(ENCODED, 48, 17, STRING_KEY),
    object : ValueSupplier<EffectParams?> {
        /**
         * model.preFilter is read inside eval, not in the constructor. So each evaluation sees the
         * model's current preFilter together with the fixed values 0.0, 0.0, 1.0 and 5.0.
         */
        override fun eval(): EffectParams? = TransformProgram.create(model.preFilter, 0.0f, 0.0f, 1.0f, 5.0f)
    },
    *arrayOf(
        ParamSupport.Names.parameterName(Parameters.Utils),
        ParamLookup.Names.parameterName(Parameters.Utils),
        FragmentManager.FragmentLifecycleCallbacks.`_۬ۢۥ`(Parameters.Utils),
        FingerprintManagerCompat.AuthenticationCallback.`_ۖۤۘ`(Parameters.Utils),
        Parameters.Utils.AMBIENT_COLOR,
        androidx.asynclayoutinflater.R.color.`_ۖۗۢ`(Parameters.Utils),
        Parameters.Utils.GAMMA,
        Parameters.Utils.SURFACE_SMOOTHNESS,
        Parameters.Utils.NORMAL_SMOOTHING,
        MediaMetadataCompatApi21.Builder.`_ۜۢۧ`(Parameters.Utils),
        NameRegistry.parameterName(Parameters.Utils),
        Parameters.Utils.LIGHT_SOURCE_DISTANCE,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_X,
        Parameters.Utils.LIGHT_SOURCE_ANGLE_Y,
        com.solrerex.app.R.decode(ENCODED, 6, 12, STRING_KEY),
        TextCodec.Decoder.decode(ENCODED, 18, 17, STRING_KEY),
        ParamSupport.Names.decode(ENCODED, 35, 13, STRING_KEY)
    )) {

    // The two numbers in each decode call follow on from one another: each first number is the
    // previous call's first plus its second. For example, 65+6 gives 71 and 71+4 gives 75.
    // Inserting or resizing an entry means shifting every later pair, including the preview ones
    // from 216 on.
    init {
        val name = com.solrerex.app.R.Codec.decode(ENCODED, 65, 6, STRING_KEY)
        val group = TextDelegate.`ۥ۠ۘ`(ENCODED, 71, 4, STRING_KEY)

        // Model parameters shown in the editor, all in the same group
        ModelBinding.Binder.bindParameter(this, model, name, group)
        // This call alternates with bindParameter and takes the same four kinds of argument:
        // editor, model, decoded name and shared group.
        R.drawable.`_ۘۚۛ`(this, model, SimpleArrayMap.`ۥۥۗ`(ENCODED, 75, 9, STRING_KEY), group)
        ModelBinding.Binder.bindParameter(this, model,
            androidx.drawerlayout.R.string.`_۟ۥ۟`(ENCODED, 84, 12, STRING_KEY), group)
        ModelBinding.Binder.bindParameter(this, model, UIntKt.`_ۨ۟۬`(ENCODED, 96, 5, STRING_KEY), group)
        R.drawable.`_ۘۚۛ`(this, model, WheelOptions.`ۥۜ۠`(ENCODED, 101, 5, STRING_KEY), group)
        ModelBinding.Binder.bindParameter(this, model,
            androidx.viewpager.R.integer.`_ۡ۬۟`(ENCODED, 106, 5, STRING_KEY), group)
        // The same decoder as the next call, applied to the neighbouring slice 118/8.
        R.drawable.`_ۘۚۛ`(this, model, MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 111, 7, STRING_KEY), group)
        ModelBinding.Binder.bindParameter(this, model,
            MemorySizeCalculator.`_ۧۗۨ`(ENCODED, 118, 8, STRING_KEY), group)
        R.drawable.`_ۘۚۛ`(this, model, Labels.Codec.decode(ENCODED, 126, 12, STRING_KEY), group)

        com.bumptech.glide.R.style.`_ۛۜۚ`(this, FragmentMain.Section.ModelRotation,
            ByteCodec.Decoder.decode(ENCODED, 138, 10, STRING_KEY),
            PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 148, 10, STRING_KEY))
        // rotationName is decoded once and reused for both the ModelRotation and the
        // ScaleAndPanShape section lists, so the two sections share that entry.
        val rotationName = ProgramTools.Tools.decode(ENCODED, 158, 11, STRING_KEY)
        Sections.Registry.addSection(this, FragmentMain.Section.ModelRotation, arrayOf(rotationName), true)

        SectionLinks.Binder.link(this, FragmentMain.Section.ScaleAndPanShape,
            MediaMetadataCompatApi21.Builder.`_۫۬ۘ`(ENCODED, 169, 7, STRING_KEY),
            FingerprintManagerCompat.AuthenticationCallback.`_ۤۙۦ`(ENCODED, 176, 7, STRING_KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.ScaleAndPanShape,
            arrayOf(rotationName), true)

        // windowName and windowLabel come from adjacent slices, 183/6 and 189/6, and are passed
        // together with a further slice at 195/10.
        val windowName = DisplayImageOptions.`_ۨۡۨ`(ENCODED, 183, 6, STRING_KEY)
        val windowLabel = PathInterpolatorCompat.`_ۤۜۜ`(ENCODED, 189, 6, STRING_KEY)
        SimpleArrayMap.`_ۗ۬۠`(this, FragmentMain.Section.Window, windowName, windowLabel, true,
            NotificationCompat.`_ۛۚۘ`(ENCODED, 195, 10, STRING_KEY))
        AccessibilityNodeInfoCompat.RangeInfoCompat.`_ۨۦ۠`(this, FragmentMain.Section.Window,
            arrayOf(com.bumptech.glide.R.style.`_ۢۧۧ`(ENCODED, 205, 10, STRING_KEY)), true)

        // This slice, 35/13, is the same one passed last in the constructor's parameter array.
        // Changing one without the other makes the registered name and the constructor list
        // disagree.
        NameRegistry.registerNames(this, arrayOf(ParamSupport.Names.decode(ENCODED, 35, 13, STRING_KEY)))
    }

    // Each call builds a program from this editor, then sets values on it in a fixed sequence
    // before returning it. Names here are decoded with PREVIEW_STRING_KEY and come from slices 216
    // to 258, after the ones init uses.
    override fun getPreviewFilter(): EffectParams? {
            val program = Boxing.`_ۖۛۙ`(com.bumptech.glide.R.style.`_۬ۧۗ`(this))
            GifHeader.`_۬ۢ۬`(program, AutoCloseableKt.`_ۖ۟ۛ`(ENCODED, 216, 10, PREVIEW_STRING_KEY), 0.1f)
            // The negative value -0.4 is passed unchanged, exactly like the positive values on the
            // neighbouring lines.
            Uniforms.Setter.setFloat(program, SimpleArrayMap.`ۥۥۗ`(ENCODED, 226, 10, PREVIEW_STRING_KEY), -0.4f)
            Uniforms.Setter.setFloat(program, Boxing.`_ۜۡ۫`(ENCODED, 236, 10, PREVIEW_STRING_KEY), 2.1f)
            Uniforms.Setter.setFloat(program, R.drawable.`_ۜ۬ۤ`(ENCODED, 246, 9, PREVIEW_STRING_KEY), 20.0f)
            // Naming happens last, after every value is set, and uses the final four-element slice
            // at 255.
            ProgramTools.Tools.setName(program, StringCodec.Decoder.decode(ENCODED, 255, 4, PREVIEW_STRING_KEY))
            return program
        }

    // ENCODED and both keys are private to the companion, so every instance shares one table.
    companion object {
        // Keys for the encoded string table
        private const val STRING_KEY = 28068
        /**
         * Used only in getPreviewFilter. Every other decode in this class uses STRING_KEY, so a
         * slice decoded with the wrong key of the two gives a different string.
         */
        private const val PREVIEW_STRING_KEY = 37435

        // Encoded string table
        private val ENCODED = shortArrayOf(8881, 28105, 28107, 28096, 28097, 28104, 28105, 28107, 28114, 28097, 28133,
            28106, 28096, 28151, 28103, 28101, 28104, 28097, 28105, 28107, 28114, 28097, 28133, 28106, 28096, 28151,
            28103, 28101, 28104, 28097, 28151, 28108, 28101, 28116, 28097, 28105, 28107, 28096, 28097, 28104, 28150,
            28107, 28112, 28101, 28112, 28109, 28107, 28106, 28140, 28097, 28109, 28099, 28108, 28112, 28036, 28137,
            28101, 28116, 28036, 28055, 28128, 28036, 28044, 28151, 28045, 28119, 28107, 28113, 28118, 28103, 28097,
            28112, 28108, 28109, 28119, 28109, 28106, 28112, 28097, 28106, 28119, 28109, 28112, 28125, 28103, 28107,
            28104, 28107, 28118, 28155, 28119, 28103, 28108, 28097, 28105, 28097, 28103, 28107, 28104, 28107, 28118,
            28099, 28101, 28105, 28105, 28101, 28116, 28108, 28101, 28119, 28097, 28119, 28108, 28101, 28096, 28107,
            28115, 28119, 28119, 28116, 28097, 28103, 28113, 28104, 28101, 28118, 28101, 28119, 28116, 28097, 28103,
            28112, 28155, 28118, 28101, 28112, 28109, 28107, 28118, 28107, 28112, 28101, 28112, 28109, 28107, 28106,
            28155, 28124, 28118, 28107, 28112, 28101, 28112, 28109, 28107, 28106, 28155, 28125, 28105, 28107, 28096,
            28097, 28104, 28155, 28119, 28103, 28101, 28104, 28097, 28105, 28107, 28096, 28097, 28104, 28155, 28124,
            28105, 28107, 28096, 28097, 28104, 28155, 28125, 28114, 28109, 28097, 28115, 28155, 28124, 28114, 28109,
            28097, 28115, 28155, 28125, 28114, 28109, 28097, 28115, 28155, 28119, 28103, 28101, 28104, 28097, 28114,
            28109, 28097, 28115, 28155, 28119, 28103, 28101, 28104, 28097, 4714, -28087, -28076, -28081, -28070, -28081,
            -28078, -28076, -28075, -28060, -28093, -28087, -28076, -28081, -28070, -28081, -28078, -28076, -28075,
            -28060, -28094, -28083, -28078, -28066, -28084, -28060, -28088, -28072, -28070, -28073, -28066, -28078,
            -28075, -28081, -28066, -28075, -28088, -28078, -28081, -28094, -28085, -28087, -28066, -28083)
    }
}
